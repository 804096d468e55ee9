package app.install;

import androidx.compose.runtime.Composer;

import app.compose.ValueClassCalls;
import app.library.GameError;

import fenlefen.compose.data.Game;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Texts of the library's game sheet: kind 2 the headline (the game's name), kind 3 the error of its
 * last action (GameError.message).
 */
public final class InstallLambda implements Function2 {
    public final int kind;
    public final Object value;

    public InstallLambda(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String text = this.kind == 2 ? ((Game) this.value).name : ((GameError) this.value).message;
        ValueClassCalls.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
