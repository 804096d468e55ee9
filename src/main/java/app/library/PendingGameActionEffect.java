package app.library;

import Q.a0_2;

import C2.Function2;
import C2.Function4;

import O2.CoroutineScope;

import o2.Unit;

import t2.Continuation;

import v2.SuspendLambda;

import fenlefen.compose.data.Game;

// When the current LaunchEvent is GameResolved, hands it to the callback chosen by its action,
// then clears pendingState and sets the view model's action flow to NoActionState.
public final class PendingGameActionEffect extends SuspendLambda implements Function2 {
    public final a0_2 actionState;
    public final GameLaunchViewModel viewModel;
    public final a0_2 pendingState;
    public final Function4 onGameAction;
    public final Function2 onPatchAction;
    public final Function2 onContentAction;

    public PendingGameActionEffect(a0_2 state, Function4 onGameAction, Function2 onPatchAction, Function2 onContentAction, GameLaunchViewModel viewModel, a0_2 pendingState, Continuation completion) {
        super(2, completion);
        this.actionState = state;
        this.onGameAction = onGameAction;
        this.onPatchAction = onPatchAction;
        this.onContentAction = onContentAction;
        this.viewModel = viewModel;
        this.pendingState = pendingState;
    }

    @Override // C2.Function2
    public final Object invoke(Object scope, Object continuation) {
        // invokeSuspend has no suspension point, so the whole effect runs before invoke returns
        // Unit.
        PendingGameActionEffect effect = (PendingGameActionEffect) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The copy carries every captured value. The value argument is ignored.
        return new PendingGameActionEffect(this.actionState, this.onGameAction, this.onPatchAction, this.onContentAction, this.viewModel, this.pendingState, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        o2.a_2.e(result);
        LaunchEvent launchEvent = (LaunchEvent) this.actionState.getValue();
        // Any other event, or null, leaves pendingState and the action flow untouched.
        GameResolved gameResolved = launchEvent instanceof GameResolved ? (GameResolved) launchEvent : null;
        if (gameResolved != null) {
            Game game = gameResolved.game;
            String titleId = gameResolved.titleId;
            // Routing uses the ordinal, so reordering the action enum changes which callback runs.
            // Only the first case receives format and path. A constant without a case reaches the
            // throw.
            switch (gameResolved.action.ordinal()) {
                case 0:
                    this.onGameAction.invoke(titleId, game.title, game.format, game.path);
                    break;
                case 1:
                    this.onPatchAction.invoke(titleId, game.title);
                    break;
                case 2:
                    this.onContentAction.invoke(titleId, game.title);
                    break;
                default:
                    throw new M1.c_2();
            }
            // Both are cleared only after the callback returns. If it throws, pendingState and the
            // action flow keep their values.
            this.pendingState.setValue(null);
            this.viewModel.mutableAction.l(null, NoActionState.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
