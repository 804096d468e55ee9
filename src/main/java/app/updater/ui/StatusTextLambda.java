/*
 * Supplies the status texts for the updater as one class whose variant field picks the message.
 * Each call reads the int flags and skips Text in favour of composer.skipToGroupEnd() when bit 2 is set, bit
 * 1 is clear and composer.getSkipping() is true. Three shared instances are created in the static block.
 */
package app.updater.ui;

import kotlin.jvm.functions.Function2;

import app.compose.ValueClassCalls;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import fenlefen.compose.BuildConfig;

public final class StatusTextLambda implements Function2 {
    public static final StatusTextLambda COOLDOWN;
    public static final StatusTextLambda NO_UPDATES;
    public static final StatusTextLambda UPDATE_AVAILABLE;
    /**
     * Selects the text: 0 for update available, 1 for no updates, 2 for cooldown, and any other
     * value for the latest-version text.
     */
    public final int variant;

    public StatusTextLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                // The mask 3 keeps the two lowest bits; 2 and 6 pass (6 & 3 = 2), while 3 and 0 go
                // straight to Text.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ValueClassCalls.Text("Update available", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ValueClassCalls.Text("No updates available", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    ValueClassCalls.Text("Updater cooldown", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            // None of the three constants reaches this branch; only an instance built with another
            // variant does.
            default:
                Composer composer4 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // This branch passes 0 where the other branches pass 6, and its text ends with
                    // the build's commit.
                    ValueClassCalls.Text("You're on latest version: " + BuildConfig.GIT_COMMIT, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }

    static {
        // The variant numbers given here must match the switch cases; there is no constant for the
        // default branch.
        UPDATE_AVAILABLE = new StatusTextLambda(0);
        NO_UPDATES = new StatusTextLambda(1);
        COOLDOWN = new StatusTextLambda(2);
    }
}
