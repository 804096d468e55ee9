/*
 * Provides seven shared Function3 instances that each draw the label of a dialog text button. Each
 * instance stores a fixed variant number, and invoke switches on it to choose the label string.
 * Callers pass a RowScope, a Composer and a changed-flags Number, and every path returns Unit.
 * Variants 0 and 3 both draw "Cancel" and variants 4 and 5 both draw "OK". Any variant outside 0–5
 * falls to the default branch and draws "Quit".
 */
package app.library;

import androidx.compose.runtime.Composer;

import app.compose.ValueClassCalls;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonLambda implements Function3 {
    public static final DialogButtonLambda cancelFirst;
    public static final DialogButtonLambda useFolder;
    public static final DialogButtonLambda compress;
    public static final DialogButtonLambda cancelSecond;
    public static final DialogButtonLambda okFirst;
    public static final DialogButtonLambda okSecond;
    public static final DialogButtonLambda quit;
    /**
     * Selects the switch branch in invoke; only 0 to 5 have their own case, so 6 and every other
     * value take the default branch.
     */
    public final int variant;

    static {
        // The instances are created once when the class loads, so each constant is a single shared
        // object whose variant number matches a switch case in invoke.
        cancelFirst = new DialogButtonLambda(0);
        useFolder = new DialogButtonLambda(1);
        compress = new DialogButtonLambda(2);
        cancelSecond = new DialogButtonLambda(3);
        okFirst = new DialogButtonLambda(4);
        okSecond = new DialogButtonLambda(5);
        quit = new DialogButtonLambda(6);
    }

    /**
     * The constructor is public and accepts any int; a value outside 0..5 behaves exactly like
     * quit.
     */
    public DialogButtonLambda(int variant) {
        this.variant = variant;
    }

    // Each variant renders the label of a dialog text button; skips when the composer can reuse the last result
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Every branch performs the same steps and differs only in the label string passed to
        // Text.
        switch (variant) {
            case 0: {
                // The casts throw ClassCastException if the arguments are not a RowScope, a
                // Composer and a Number; the scope is null-checked but otherwise never used.
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Throws, naming $this$TextButton, when the receiver scope is null, before
                // anything is drawn or skipped.
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                // With changed = 16, 16 & 17 equals 16, so drawing is skipped when composer.getSkipping() is
                // true. With changed = 17 or 0 the test fails and the label is drawn.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    // skipToGroupEnd lets the composer keep what it recorded for this group last
                    // time, so the label is not emitted again.
                    composer.skipToGroupEnd();
                } else {
                    // Only the label differs between branches; every other argument, including the
                    // trailing ints, is identical in each case.
                    ValueClassCalls.Text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                // Returns Unit on both the skip path and the draw path, because Function3 must
                // return an Object.
                return Unit.INSTANCE;
            }
            case 1: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ValueClassCalls.Text("Use this folder", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ValueClassCalls.Text("Compress", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same label as variant 0, so cancelFirst and cancelSecond behave identically.
                    ValueClassCalls.Text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ValueClassCalls.Text("OK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same label as variant 4, so okFirst and okSecond behave identically.
                    ValueClassCalls.Text("OK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Reached by variant 6 (quit) and by any other value outside 0–5.
            default: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ValueClassCalls.Text("Quit", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
