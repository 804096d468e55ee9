/*
 * Click handler for storage access, with its behavior fixed by mode at construction. Mode 0
 * records an already granted all-files permission in permissionState or, on Android 11 and newer,
 * opens the settings page to request it, falling back to the generic page. Other modes first mark
 * permissionState false, then try to open this app's documents provider root, then the listed file
 * manager activities in order, and finally show a toast.
 */
package app.library;

import androidx.compose.runtime.MutableState;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import java.util.Iterator;

// mode 0 asks for all-files access; any other mode opens this app's documents provider root in a file manager.
public final class ManageStorageAction implements Function0 {
    public final int mode;
    public final Context context;
    /**
     * Set to true by mode 0 only when access is already held; set to false by other modes before
     * anything is launched.
     */
    public final MutableState permissionState;

    public ManageStorageAction(Context context, MutableState permissionState, int mode) {
        this.mode = mode;
        this.context = context;
        this.permissionState = permissionState;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // The SDK check runs first, so isExternalStorageManager is called only on Android
                // 11 or newer.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) {
                    permissionState.setValue(Boolean.TRUE);
                } else {
                    Context context = this.context;
                    Intrinsics.checkNotNullParameter(context, "context");
                    int sdkInt = Build.VERSION.SDK_INT;
                    // Below Android 11 nothing is launched and permissionState is left as it was.
                    if (sdkInt >= Build.VERSION_CODES.R) {
                        Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                        // The package:<name> data points the settings page at this app's own
                        // entry.
                        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                        // FLAG_ACTIVITY_NEW_TASK is needed because the context is not required to
                        // be an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException notFound) {
                            // Fall back to the general all-files access screen
                            Intent fallbackIntent = new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
                            fallbackIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            try {
                                context.startActivity(fallbackIntent);
                            } catch (Throwable failure) {
                                // A failure of the fallback is caught and not rethrown, so the
                                // handler still returns Unit.
                                kotlin.ResultKt.createFailure(failure);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                this.permissionState.setValue(Boolean.FALSE);
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "context");
                // The authority is the package name plus .DocumentsProvider, with root id "root";
                // for example, package a.b gives authority a.b.DocumentsProvider.
                Uri rootUri = DocumentsContract.buildRootUri(context.getPackageName() + ".DocumentsProvider", "root");
                Intent viewIntent = new Intent("android.intent.action.VIEW");
                viewIntent.setDataAndType(rootUri, "vnd.android.document/root");
                // Read plus write URI grant for the app that opens the root.
                viewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                try {
                    context.startActivity(viewIntent);
                } catch (ActivityNotFoundException notFound) {
                    // Try the known DocumentsUI packages directly
                    Iterator iterator = kotlin.collections.CollectionsKt.listOf(new String[]{"com.android.documentsui",
                            "com.google.android.documentsui"}).iterator();
                    // Each package is tried in order, and the first start that succeeds ends the
                    // loop. Only ActivityNotFoundException moves on to the next package, and when
                    // the list runs out a toast is shown.
                    while (true) {
                        if (iterator.hasNext()) {
                            String packageName = (String) iterator.next();
                            Intent filesIntent = new Intent("android.intent.action.VIEW");
                            filesIntent.setClassName(packageName, "com.android.documentsui.files.FilesActivity");
                            filesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            try {
                                context.startActivity(filesIntent);
                                break;
                            } catch (ActivityNotFoundException ignored) {
                            }
                        } else {
                            Toast.makeText(context, "No file manager available", Toast.LENGTH_LONG).show();
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
