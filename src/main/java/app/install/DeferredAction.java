/*
 * Wraps one pending action as a no-argument function for click handlers: kind picks the branch
 * invoke runs, and first and second are its operands, cast to the types that branch expects. Most
 * branches either store a value into a MutableState or pass a value to a one-argument callback.
 * Kind 2 instead launches a KeymapButtonJob in the view model's scope. Each branch returns Unit.
 */
package app.install;

import java.io.File;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.console.ProfileEntry;
import app.keymap.KeymapButtonJob;
import app.keymap.KeymapRow;
import app.keymap.KeymapViewModel;
import app.library.StorageRoot;
import kotlin.Unit;
import fenlefen.games.GameButton;

public final class DeferredAction implements Function0 {

    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Arguments come as first, kind, second; ItemListContent builds kind 5 as (onClick, 5, file).
     */
    public DeferredAction(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Operands are cast only here, so an operand of the wrong type for kind fails with
        // ClassCastException when invoked, not when built.
        switch (this.kind) {
            case 0: {
                ((Function1) this.first).invoke((ContentEntry) this.second);
                return Unit.INSTANCE;
            }
            case 1: {
                ((MutableState) this.second).setValue((KeymapRow) this.first);
                return Unit.INSTANCE;
            }
            case 2: {
                GameButton button = ((KeymapRow) this.second).button;
                KeymapViewModel viewModel = (KeymapViewModel) this.first;
                // Only the button index reaches the job, which is scheduled at once under the
                // default start mode.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new KeymapButtonJob(viewModel, button.index, null));
                return Unit.INSTANCE;
            }
            case 3: {
                File dir = ((StorageRoot) this.first).dir;
                ((MutableState) this.second).setValue(dir);
                return Unit.INSTANCE;
            }
            case 4: {
                ((MutableState) this.second).setValue((File) this.first);
                return Unit.INSTANCE;
            }
            case 5: {
                String absolutePath = ((File) this.second).getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                ((Function1) this.first).invoke(absolutePath);
                return Unit.INSTANCE;
            }
            // Kind 6.
            default: {
                String xuid = ((ProfileEntry) this.second).xuid;
                ((Function1) this.first).invoke(xuid);
                return Unit.INSTANCE;
            }
        }
    }
}
