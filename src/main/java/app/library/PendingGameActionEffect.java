/*
 * Coroutine body that turns a resolved game action into a callback and then resets the pending
 * state. invoke builds a fresh copy through create and runs invokeSuspend right away, ignoring its
 * result. invokeSuspend reads the action state once, so a change after that read is not seen by
 * the current run.
 */
package app.library;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import fenlefen.compose.data.Game;

// When the current action state is GameResolved, hands it to the callback chosen by its action,
// then clears pendingState and sets the view model's action flow to NoActionState.
public final class PendingGameActionEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State actionState;
    public final GameLaunchViewModel viewModel;
    public final MutableState pendingState;
    public final Function4 onGameAction;
    public final Function2 onPatchAction;
    public final Function2 onContentAction;

    public PendingGameActionEffect(State state, Function4 onGameAction, Function2 onPatchAction, Function2 onContentAction, GameLaunchViewModel viewModel, MutableState pendingState, Continuation completion) {
        super(2, completion);
        this.actionState = state;
        this.onGameAction = onGameAction;
        this.onPatchAction = onPatchAction;
        this.onContentAction = onContentAction;
        this.viewModel = viewModel;
        this.pendingState = pendingState;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A new instance is made for each run, so each run starts from the captured fields.
        PendingGameActionEffect effect = (PendingGameActionEffect) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies every field into the new instance; only the completion differs.
        return new PendingGameActionEffect(this.actionState, this.onGameAction, this.onPatchAction, this.onContentAction, this.viewModel, this.pendingState, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the incoming result carries a failure.
        kotlin.ResultKt.throwOnFailure(result);
        GameActionState currentAction = (GameActionState) this.actionState.getValue();
        // Any other state, or null, leaves pendingState and the action flow untouched.
        GameResolved gameResolved = currentAction instanceof GameResolved ? (GameResolved) currentAction : null;
        if (gameResolved != null) {
            Game game = gameResolved.game;
            String titleId = gameResolved.titleId;
            // Dispatch is by the action's ordinal: 0 passes title id, name, format and path; 1 and
            // 2 pass title id and name; any other ordinal throws before anything is cleared.
            switch (gameResolved.action.ordinal()) {
                case 0:
                    this.onGameAction.invoke(titleId, game.name, game.format, game.path);
                    break;
                case 1:
                    this.onPatchAction.invoke(titleId, game.name);
                    break;
                case 2:
                    this.onContentAction.invoke(titleId, game.name);
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            // Cleared only after the callback returns; if the callback throws, pendingState and
            // the action flow keep their values. pendingState is cleared before the flow is reset.
            this.pendingState.setValue(null);
            this.viewModel.mutableAction.setValue(NoActionState.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
