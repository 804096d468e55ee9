/*
 * Runs one of five click-time actions chosen by kind, reading and writing Compose state holders
 * captured at construction. Kinds 1 and 3 only launch coroutines and return at once, while the
 * others change state synchronously. The untyped fields are cast per kind, so each constructor
 * call must pair kind with objects of the types its branch expects.
 */
package app.gamepad.editor;

import android.content.Context;

import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.MutableState;
import app.library.GameLaunchViewModel;
import app.library.NoActionState;
import app.library.UpdateCheckTask;
import app.session.ui.FileUtils;
import app.settings.IntRange;
import app.settings.SettingsVisitor;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;

import fenlefen.compose.data.Game;

public final class SettingsJob implements Function0 {
    public final int kind;
    public final MutableState state;
    public final Object owner;
    public final Object context;
    public final Object extra;

    /**
     * Always builds kind 0. Here owner and context are MutableStates, and extra is the list later
     * handed to FileUtils.updateItems.
     */
    public SettingsJob(MutableState state, MutableState owner, MutableState context, List extra) {
        this.kind = 0;
        this.state = state;
        this.extra = extra;
        this.owner = owner;
        this.context = context;
    }

    /**
     * Fills the same fields as the third constructor but takes them in a different argument order,
     * so callers must follow the order of the constructor they pick.
     */
    public SettingsJob(Object context, Object extra, MutableState state, MutableState owner, int kind) {
        this.kind = kind;
        this.context = context;
        this.extra = extra;
        this.state = state;
        this.owner = owner;
    }

    public SettingsJob(Object owner, Object context, Object extra, MutableState state, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
        this.extra = extra;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // A null selection makes the click do nothing. Otherwise the current button is
                // wrapped in a CallbackHolder and passed, with the list and both state holders, to
                // FileUtils.updateItems.
                GamepadButton current = (GamepadButton) state.getValue();
                if (current != null) {
                    CallbackHolder callback = new CallbackHolder(0, current);
                    FileUtils.updateItems((List) extra, (MutableState) owner, (MutableState) context, callback);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 onSaved = (Function0) extra;
                MutableState configState = state;
                GamepadConfigLoader loader = (GamepadConfigLoader) this.context;
                // The coroutine receives the loader, the onSaved callback and the config state.
                // launch returns at once, and the save runs in the scope held in owner.
                Function2 coroutine = SaveGamepadConfigCoroutineKt.SaveGamepadConfigCoroutine(loader, onSaved, configState);
                BuildersKt.launch((CoroutineScope) this.owner, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
                return Unit.INSTANCE;
            }
            case 2: {
                Game game = (Game) context;
                // The chosen game is stored and owner is cleared before the view model's action is
                // reset.
                state.setValue(game);
                ((MutableState) owner).setValue(null);
                GameLaunchViewModel viewModel = (GameLaunchViewModel) extra;
                NoActionState noAction = NoActionState.INSTANCE;
                MutableStateFlow mutableAction = viewModel.mutableAction;
                // Unconditionally replaces the current action with the idle state.
                mutableAction.setValue(noAction);
                return Unit.INSTANCE;
            }
            case 3: {
                // state is set false before the check is launched, and the task's result reaches
                // owner through a StateSetter of kind 6. A null context throws before anything is
                // launched.
                state.setValue(Boolean.FALSE);
                MutableState resultHolder = (MutableState) owner;
                StateSetter setter = new StateSetter(6, resultHolder);
                Context context = (Context) this.context;
                Intrinsics.checkNotNullParameter(context, "context");
                BuildersKt.launch((CoroutineScope) extra, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new UpdateCheckTask(context, setter));
                return Unit.INSTANCE;
            }
            default: {
                // The cast truncates toward zero, so 3.7 gives 3 and -2.5 gives -2. The setting is
                // written before state is set false.
                int intValue = (int) ((FloatState) extra).getFloatValue();
                ((SettingsVisitor) owner).setIntValue((IntRange) context, intValue);
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}
