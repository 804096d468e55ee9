/*
 * Packs six unrelated one-argument callbacks into one Function1, whose invoke picks a body by
 * variant and casts both its argument and the stored target to what that body expects. Variant 0
 * maps a control list, flipping visibility on controls whose id is the target. Variant 1 yields an
 * empty DisposableEffectResult, and variant 2 starts package preparation for a path in the target
 * view model's scope. Variant 3 joins a patch file id and an entry id into a key, variant 4 writes
 * a float into the target state, and any other variant hands back the stored SurfaceView.
 */
package app.gamepad.editor;

import android.content.Context;
import android.view.SurfaceView;

import app.gamepad.controls.ItemCopiesKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.lifecycle.ViewModelKt;
import app.install.InstallContentViewModel;
import app.install.PackagePreparer;
import fenlefen.compose.patches.PatchEntry;
import fenlefen.compose.patches.PatchFile;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds one target whose expected type depends on variant. Passing a target of another type fails
 * with ClassCastException only when invoke runs.
 */
public final class CallbackHolder implements Function1 {
    /**
     * Expected type per variant: GamepadButton for 0, InstallContentViewModel for 2, PatchFile for
     * 3, MutableFloatState for 4 and SurfaceView for any other value; variant 1 never reads it.
     */
    public final Object target;
    // Selects which callback body runs.
    public final int variant;

    @Override
    public final Object invoke(final Object obj) {
        switch (variant) {
            case 0:
                {
                    // Builds a new list of the same size and order and leaves the input untouched;
                    // a control matches only when its id is the very same object as the target,
                    // since == compares references.
                    final List<GamepadControl> controls = (List) obj;
                    Intrinsics.checkNotNullParameter(controls, "list");
                    final ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(controls, 10));
                    final Iterator<GamepadControl> iterator = controls.iterator();
                    while (iterator.hasNext()) {
                        final Object next = iterator.next();
                        final GamepadControl gamepadControl = (GamepadControl) next;
                        Object item = next;
                        if (gamepadControl.getId() == ((GamepadButton) this.target)) {
                            // isVisible() ^ true negates the flag, so a visible control comes back
                            // hidden and a hidden one visible; every matching control flips, not
                            // just the first.
                            item = ItemCopiesKt.copy(gamepadControl, 0.0f, 0.0f, 0.0f, gamepadControl.isVisible() ^ true, 7);
                        }
                        arrayList.add(item);
                    }
                    return arrayList;
                }
            case 1:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                // The mapper keeps no keys of its own, so disposing has nothing to release.
                return new DisposableEffectResult() {
                    @Override
                    public void dispose() {
                    }
                };
            case 2:
                {
                    final String path = (String) obj;
                    Intrinsics.checkNotNullParameter(path, "path");
                    final InstallContentViewModel installViewModel = (InstallContentViewModel) this.target;
                    // launch returns at once, so the path is prepared after invoke has already
                    // returned Unit; running in viewModelScope ties the job to the view model,
                    // which cancels it when the view model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(installViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new PackagePreparer(installViewModel, path, null));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    final PatchEntry entry = (PatchEntry) obj;
                    Intrinsics.checkNotNullParameter(entry, "it");
                    final PatchFile patchFile = (PatchFile) this.target;
                    // Builds a key from the patch file id and the entry id, e.g. ids 3 and 7 give
                    // "3#7".
                    final StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(patchFile.id);
                    stringBuilder.append('#');
                    stringBuilder.append(entry.id);
                    return stringBuilder.toString();
                }
            // Unboxing the Float argument throws NullPointerException when it is null.
            case 4:
                ((MutableFloatState) this.target).setFloatValue(((Float) obj).floatValue());
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((Context) obj, "it");
                // Every call returns the same stored SurfaceView instance; the Context is only
                // checked for null.
                return (SurfaceView) this.target;
        }
    }

    public CallbackHolder(final int variant, final Object target) {
        this.variant = variant;
        this.target = target;
    }
}
