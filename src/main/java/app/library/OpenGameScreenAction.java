package app.library;

import D2.Intrinsics;

import o2.Unit;

import fenlefen.compose.data.Game;

import C2.Function0;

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

    @Override // C2.Function0
    public final Object invoke() {
        // 0 opens per-game settings and 1 opens patches. Any other value opens content management.
        switch (mode) {
            case 0: {
                GameLaunchViewModel viewModel = this.viewModel;
                // Calling getClass throws NullPointerException at once if viewModel is null.
                viewModel.getClass();
                Game game = this.game;
                Intrinsics.f(game, "game");
                viewModel.performAction(game, GameRepository.PER_GAME_SETTINGS);
                return Unit.INSTANCE;
            }
            case 1: {
                GameLaunchViewModel viewModel = this.viewModel;
                viewModel.getClass();
                Game game = this.game;
                Intrinsics.f(game, "game");
                viewModel.performAction(game, GameRepository.GAME_PATCHES);
                return Unit.INSTANCE;
            }
            default: {
                GameLaunchViewModel viewModel = this.viewModel;
                viewModel.getClass();
                Game game = this.game;
                Intrinsics.f(game, "game");
                viewModel.performAction(game, GameRepository.MANAGE_CONTENT);
                return Unit.INSTANCE;
            }
        }
    }
}
