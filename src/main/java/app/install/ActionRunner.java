/*
 * Packs several small UI callbacks into one Function0. invoke switches on $caseInput and casts the
 * three stored objects to the types that branch expects, so whoever builds it must pair each case
 * number with matching arguments or a ClassCastException follows. Depending on the branch, it
 * updates Compose or flow state directly, asks the system to pin a launcher shortcut, starts a
 * coroutine in a view model's scope without waiting for it, or starts an activity. Several
 * branches then invoke a Function0 held in $holder or $context as a completion callback.
 */
package app.install;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Icon;
import android.net.Uri;

import java.io.File;

import app.compress.CompressViewModel;
import app.compress.CompressPackageJob;
import app.console.DeleteProfileAction;
import app.console.ConsoleViewModel;
import app.console.ProfileEntry;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.library.GameLaunchViewModel;
import app.settings.Bool;
import app.settings.SettingsVisitor;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;

import fenlefen.compose.data.Game;
import fenlefen.compose.updater.GithubRelease;

public final class ActionRunner implements Function0 {
    /**
     * Selects the branch in invoke. The values 0 through 4 each have their own case, and every
     * other value, negative ones included, falls to default.
     */
    public final int $caseInput;
    public final Object $target;
    public final Object $holder;
    public final Object $context;

    /**
     * The second argument becomes $context and the third becomes $holder.
     */
    public ActionRunner(Object target, Object context, Object holder, int caseInput) {
        this.$caseInput = caseInput;
        this.$target = target;
        this.$context = context;
        this.$holder = holder;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.$holder;
        Object obj2 = this.$context;
        Object obj = this.$target;
        switch (this.$caseInput) {
            // Case 0: the done check is read from the UI state first. The loader is reset to idle.
            // The callback runs only when the UI state was DoneMessageState.
            case 0:
                // In this branch $holder must be a MutableState holding an InstallState, $target
                // an InstallContentViewModel and $context a Function0.
                boolean wasDone = ((InstallState) ((MutableState) obj3).getValue()) instanceof DoneMessageState;
                InstallContentViewModel installViewModel = (InstallContentViewModel) obj;
                IdleState idleState = IdleState.INSTANCE;
                MutableStateFlow loaderState = installViewModel.getState();
                loaderState.setValue(idleState);
                if (wasDone) {
                    ((Function0) obj2).invoke();
                }
                return unit;
            case 1:
                GameLaunchViewModel gameLaunchViewModel = (GameLaunchViewModel) obj;
                Game game = (Game) obj2;
                Context context = gameLaunchViewModel.appContext;
                // Pinning is tried only when a ShortcutManager exists and reports pin support.
                // Otherwise the branch goes straight to the $holder callback.
                ShortcutManager shortcutManager = ContextCompat.getSystemService(context, ShortcutManager.class);
                if (shortcutManager != null && shortcutManager.isRequestPinShortcutSupported()) {
                    ShortcutManager shortcutManager2 = ContextCompat.getSystemService(context, ShortcutManager.class);
                    if (shortcutManager2 != null) {
                        Intent intent = gameLaunchViewModel.createLaunchIntent(game);
                        intent.setAction("android.intent.action.VIEW");
                        // If no activity resolves the launch intent, nothing is pinned and no
                        // error is raised.
                        if (intent.resolveActivity(context.getPackageManager()) != null) {
                            String iconName = game.iconName;
                            Icon icon;
                            // The bundled resource icon is used in three cases: iconName is null,
                            // the cached file does not exist, or decodeFile returns null. For
                            // example, a set iconName whose file is missing still gets the
                            // resource icon.
                            if (iconName != null) {
                                File cachedIcon = gameLaunchViewModel.iconCache.resolve(iconName);
                                File iconFile = cachedIcon.exists() ? cachedIcon : null;
                                if (iconFile != null) {
                                    Bitmap bitmap = BitmapFactory.decodeFile(iconFile.getAbsolutePath());
                                    Icon bitmapIcon = null;
                                    if (bitmap != null) {
                                        bitmapIcon = Icon.createWithBitmap(bitmap);
                                    }
                                    if (bitmapIcon == null) {
                                        icon = Icon.createWithResource(context, 2131165263);
                                        Intrinsics.checkNotNullExpressionValue(icon, "createWithResource(...)");
                                    } else {
                                        icon = bitmapIcon;
                                    }
                                } else {
                                    icon = Icon.createWithResource(context, 2131165263);
                                    Intrinsics.checkNotNullExpressionValue(icon, "createWithResource(...)");
                                }
                            } else {
                                icon = Icon.createWithResource(context, 2131165263);
                                Intrinsics.checkNotNullExpressionValue(icon, "createWithResource(...)");
                            }
                            // The shortcut id is game.path and its label is game.name. No callback
                            // intent is passed, so the outcome of the request is not reported back
                            // here.
                            shortcutManager2.requestPinShortcut(new ShortcutInfo.Builder(context, game.path).setShortLabel(game.name).setIcon(icon).setIntent(intent).build(), null);
                        }
                    }
                }
                ((Function0) obj3).invoke();
                return unit;
            case 2:
                ((MutableState) obj3).setValue(null);
                Game game2 = (Game) obj2;
                CompressViewModel compressViewModel = (CompressViewModel) obj;
                String path = game2.path;
                // Throws if the game's path is null, before any job is launched.
                Intrinsics.checkNotNullParameter(path, "launchUri");
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(compressViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CompressPackageJob(compressViewModel, path, null));
                return unit;
            // Case 3: clears the held state first, then launches the deletion of the profile with
            // that xuid (DeleteProfileAction) in the view model's scope.
            case 3:
                ((MutableState) obj3).setValue(null);
                String xuid = ((ProfileEntry) obj2).xuid;
                ConsoleViewModel consoleViewModel = (ConsoleViewModel) obj;
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(consoleViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteProfileAction(consoleViewModel, xuid, null));
                return unit;
            case 4:
                // Flips the stored Boolean and reads it back, so the setting receives the new
                // value: false becomes true and setBooleanValue(key, true) is called. The state
                // must hold a non-null Boolean for the unboxing to succeed.
                MutableState flagState = (MutableState) obj3;
                flagState.setValue(!((Boolean) flagState.getValue()));
                boolean value = (Boolean) flagState.getValue();
                ((SettingsVisitor) obj).setBooleanValue((Bool) obj2, value);
                return unit;
            default:
                // Every unhandled $caseInput ends here. $target must supply getReleaseUrl and
                // $context must be a Context. The URL opens in a VIEW intent before $holder is
                // invoked.
                Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(((GithubRelease) obj).getReleaseUrl()));
                ((Context) obj2).startActivity(intent2);
                ((Function0) obj3).invoke();
                return unit;
        }
    }
}
