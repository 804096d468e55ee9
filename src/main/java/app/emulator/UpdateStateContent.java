/*
 * Composable content for the main activity. A non-zero kind wraps a kind-0 instance of this class
 * in the app theme. Kind 0 draws the container screen, launches the update check and shows
 * whichever update dialog matches the activity's updateInfo state. The check task is built with a
 * StateSetter over that same updateInfo state. Each dialog's dismiss callback, a
 * ClearStateCallback, sets the state back to null, so the next recomposition draws no dialog.
 */
package app.emulator;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.gamepad.editor.StateSetter;

import app.library.UpdateCheckTask;

import app.screens.ContainerScreenKt;

import app.theme.Themes;

import app.updater.UpdateAvailable;
import app.updater.UpdateCooldown;
import app.updater.UpToDate;
import app.updater.UpdateInfo;
import app.updater.Updater;

import fenlefen.compose.MainActivity;
import fenlefen.compose.updater.GithubRelease;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UpdateStateContent implements Function2 {
    public final int kind;
    public final AppContainer container;
    public final String tag;
    public final MainActivity activity;

    public UpdateStateContent(AppContainer container, String tag, MainActivity activity, int kind) {
        this.kind = kind;
        this.container = container;
        this.tag = tag;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        if (this.kind != 0) {
            Composer composer = (Composer) composerArg;
            if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                // The outer kind only adds the theme. The inner lambda is remembered by the
                // composer, so the kind-0 instance is not rebuilt on each recomposition.
                Themes.appTheme(false, (Function2) ComposableLambdaKt.rememberComposableLambda(-1526027259, true, new UpdateStateContent(this.container, this.tag, this.activity, 0), composer, 54), composer, 48);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        Unit unit = Unit.INSTANCE;
        // Draws unless the low two bits of the changed flags equal 2 while the composer is
        // skipping.
        if ((changedFlags & 3) != 2 || !composer.getSkipping()) {
            ContainerScreenKt.ContainerScreen(this.container, composer, 0);
            composer.startReplaceGroup(2071290658);
            boolean tagChanged = composer.changed(this.tag);
            MainActivity activity = this.activity;
            // The task is rebuilt when either the tag or the activity changed. The tag serves only
            // as a key and is not passed to the task.
            boolean changed = tagChanged | composer.changed(activity);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changed || remembered == empty) {
                remembered = new UpdateCheckTask(activity, new StateSetter(6, activity.updateInfo));
                composer.updateRememberedValue(remembered);
            }
            Function2 effect = (Function2) remembered;
            composer.endReplaceGroup();
            // Keyed on Unit, the effect starts once when this content enters composition and is
            // not restarted when a new task object is remembered later.
            EffectsKt.LaunchedEffect(unit, effect, composer, 6);
            // Show the dialog that matches the current update state
            UpdateInfo updateInfo = (UpdateInfo) activity.updateInfo.getValue();
            if (updateInfo instanceof UpdateAvailable) {
                composer.startReplaceGroup(-213482395);
                GithubRelease githubRelease = ((UpdateAvailable) updateInfo).release;
                composer.startReplaceGroup(2071327559);
                boolean activityChanged = composer.changed(activity);
                Object callback = composer.rememberedValue();
                // Each dialog branch remembers its own ClearStateCallback in its own group,
                // rebuilt only when the activity changes.
                if (activityChanged || callback == empty) {
                    callback = new ClearStateCallback(activity, 0);
                    composer.updateRememberedValue(callback);
                }
                Function0 onDismiss = (Function0) callback;
                composer.endReplaceGroup();
                Updater.showReleaseDialog(githubRelease, onDismiss, composer, 0);
                composer.endReplaceGroup();
            } else if (updateInfo instanceof UpToDate) {
                composer.startReplaceGroup(-213231016);
                composer.startReplaceGroup(2071336071);
                boolean activityChanged = composer.changed(activity);
                Object callback = composer.rememberedValue();
                if (activityChanged || callback == empty) {
                    callback = new ClearStateCallback(activity, 1);
                    composer.updateRememberedValue(callback);
                }
                Function0 onDismiss = (Function0) callback;
                composer.endReplaceGroup();
                Updater.showMessageDialog(onDismiss, composer, 0);
                composer.endReplaceGroup();
            } else if (updateInfo instanceof UpdateCooldown) {
                composer.startReplaceGroup(-212965005);
                // The remaining time goes to the countdown dialog unchanged.
                long remaining = ((UpdateCooldown) updateInfo).remaining;
                composer.startReplaceGroup(2071344807);
                boolean activityChanged = composer.changed(activity);
                Object callback = composer.rememberedValue();
                if (activityChanged || callback == empty) {
                    callback = new ClearStateCallback(activity, 2);
                    composer.updateRememberedValue(callback);
                }
                Function0 onDismiss = (Function0) callback;
                composer.endReplaceGroup();
                Updater.showCountdownDialog(remaining, onDismiss, composer, 0);
                composer.endReplaceGroup();
            } else {
                // A state of any other UpdateInfo subtype throws NoWhenBranchMatchedException;
                // only null falls through.
                if (updateInfo != null) {
                    composer.startReplaceGroup(2071321438);
                    composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                }
                // For a null state an empty group is opened and closed, and no dialog is drawn.
                composer.startReplaceGroup(-212720880);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
