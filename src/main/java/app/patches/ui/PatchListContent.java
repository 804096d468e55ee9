/*
 * Does one of two jobs, depending on kind. Kind 0 fills a LazyColumn with a leading notice item
 * and then, for each patch file, an optional header, one row per entry and a trailing divider. Any
 * other kind is a DisposableEffect body that sets the emulator host's surface-active flag,
 * attaches the SurfaceView when the flag is true, and returns a disposer that detaches it. The
 * constructor fields mean different things per kind, so their casts only succeed for the matching
 * kind.
 */
package app.patches.ui;

import android.view.SurfaceView;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.gamepad.editor.CallbackHolder;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import fenlefen.compose.EmulatorHostActivity;
import fenlefen.compose.patches.PatchFile;

public final class PatchListContent implements Function1<Object, Object> {
    public final int kind;
    public final Object onToggle;
    public final Object sections;
    /**
     * In kind 0 this turns the file headers on or off, and in the other kind it is the
     * surface-active flag.
     */
    public final boolean showHeaders;

    public PatchListContent(int kind, Object sections, Object onToggle, boolean showHeaders) {
        this.kind = kind;
        this.sections = sections;
        this.showHeaders = showHeaders;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (kind) {
            case 0:
                LazyListScope lazyListScope = (LazyListScope) scope;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                lazyListScope.item(null, null, (Function3) PatchComposables.noticeItemLambda);
                ArrayList files = (ArrayList) sections;
                int count = files.size();
                int index = 0;
                while (index < count) {
                    PatchFile patchFile = (PatchFile) files.get(index);
                    index++;
                    if (showHeaders) {
                        // Keys are prefixed, "hdr:" here and "div:" for dividers, so a file's
                        // header key and divider key differ. Two files with the same name would
                        // produce the same keys.
                        String headerKey = "hdr:".concat(patchFile.name);
                        PatchHeaderContent headerContent = new PatchHeaderContent(patchFile);
                        lazyListScope.item(headerKey, null, (Function3) new ComposableLambdaImpl(652634629, true, headerContent));
                    }
                    ArrayList entries = patchFile.entries;
                    CallbackHolder entryKey = new CallbackHolder(3, patchFile);
                    int size = entries.size();
                    // Entry keys come from entryKey applied to the entry at each index; items
                    // receives the count, key, type and content.
                    PatchDispatchLambda entryKeys = new PatchDispatchLambda(entryKey, 0, entries);
                    // Every entry row reports a null content type.
                    Function1 contentType = position -> null;
                    // Each row gets the whole entry list, the onToggle callback and the file that
                    // owns the entries.
                    PatchRowContent entryContent = new PatchRowContent(entries, (Function3) onToggle, patchFile);
                    ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(-632812321, true, entryContent);
                    lazyListScope.items(size, entryKeys, contentType, (Function4) composableLambda);
                    lazyListScope.item("div:".concat(patchFile.name), null, (Function3) PatchComposables.dividerItemLambda);
                }
                return Unit.INSTANCE;
            default:
                EmulatorHostActivity emulatorHostActivity = (EmulatorHostActivity) sections;
                boolean surfaceActive = showHeaders;
                SurfaceView surfaceView = (SurfaceView) onToggle;
                Intrinsics.checkNotNullParameter((DisposableEffectScope) scope, "$this$DisposableEffect");
                // The flag is written before any attach. When it is false no attach happens, but
                // the returned disposer still calls detach.
                emulatorHostActivity.surfaceActive = surfaceActive;
                if (surfaceActive) {
                    emulatorHostActivity.surfaceController.attach(surfaceView);
                }
                return (DisposableEffectResult) () -> emulatorHostActivity.surfaceController.detach();
        }
    }
}
