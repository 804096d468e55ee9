/*
 * Click action that tells the view model to run one game action, picked by mode: 0 runs per-game
 * settings, 1 runs game patches, and any other value runs content management.
 */
package app.library;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import fenlefen.compose.data.Game;

import kotlin.jvm.functions.Function0;

// Asks the view model to open the screen chosen by mode for the given game.
public final class OpenGameScreenAction implements Function0 {
    public final int mode;
    public final GameLaunchViewModel viewModel;
    public final Game game;

    public OpenGameScreenAction(GameLaunchViewModel viewModel, Game game, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.game = game;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                GameLaunchViewModel viewModel = this.viewModel;
                // Throws NullPointerException when the view model is null, before the game check
                // runs.
                viewModel.getClass();
                Game game = this.game;
                // Throws if game is null, so performAction never receives a null game.
                Intrinsics.checkNotNullParameter(game, "game");
                viewModel.performAction(game, GameAction.PER_GAME_SETTINGS);
                return Unit.INSTANCE;
            }
            case 1: {
                GameLaunchViewModel viewModel = this.viewModel;
                viewModel.getClass();
                Game game = this.game;
                Intrinsics.checkNotNullParameter(game, "game");
                viewModel.performAction(game, GameAction.GAME_PATCHES);
                return Unit.INSTANCE;
            }
            default: {
                GameLaunchViewModel viewModel = this.viewModel;
                viewModel.getClass();
                Game game = this.game;
                Intrinsics.checkNotNullParameter(game, "game");
                viewModel.performAction(game, GameAction.MANAGE_CONTENT);
                return Unit.INSTANCE;
            }
        }
    }
}
