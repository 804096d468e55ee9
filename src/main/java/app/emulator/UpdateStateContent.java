package app.emulator;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.gamepad.editor.StateSetter;

import app.library.UpdateCheckTask;

import app.screens.ContainerScreenKt;

import app.theme.Themes;

import app.updater.UpdateAvailable;
import app.updater.UpdateCheckResult;
import app.updater.UpdateFailed;
import app.updater.UpdateInfo;
import app.updater.Updater;

import fenlefen.compose.MainActivity;
import fenlefen.compose.updater.GithubRelease;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 draws the app together with its update dialogs. Any other kind wraps kind 0 inside the
 * app theme.
 */
public final class UpdateStateContent implements Function2 {
    public final int kind;
    public final AppContainer container;
    public final String tag;
    public final MainActivity activity;

    public UpdateStateContent(AppContainer appContainer, String str, MainActivity mainActivity, int i5) {
        this.kind = i5;
        this.container = appContainer;
        this.tag = str;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if (this.kind != 0) {
            Composer composer = (Composer) obj;
            // The whole themed tree is skipped when the changed bits equal 2 and the composer is
            // skipping.
            if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                MainActivity mainActivity = this.activity;
                Themes.appTheme(false, (Function2) ComposableLambdaKt.rememberComposableLambda(-1526027259, true, new UpdateStateContent(this.container, this.tag, mainActivity, 0), composer, 54), composer, 48);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        Composer composer2 = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        Unit unit = Unit.INSTANCE;
        if ((intValue & 3) != 2 || !composer2.getSkipping()) {
            // App content is drawn on every pass. The update check and the matching dialog follow
            // it.
            ContainerScreenKt.ContainerScreen(this.container, composer2, 0);
            composer2.startReplaceGroup(2071290658);
            String str = this.tag;
            boolean tagChanged = composer2.changed(str);
            MainActivity mainActivity2 = this.activity;
            boolean changed = tagChanged | composer2.changed(mainActivity2);
            Object remembered = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The update check task is rebuilt when the tag or the activity changes. Otherwise the
            // remembered task is reused across recompositions.
            if (changed || remembered == empty) {
                remembered = new UpdateCheckTask(mainActivity2, new StateSetter(6, mainActivity2.discSwap));
                composer2.updateRememberedValue(remembered);
            }
            Function2 effect = (Function2) remembered;
            composer2.endReplaceGroup();
            EffectsKt.LaunchedEffect(unit, effect, composer2, 6);
            // Show the dialog that matches the current update state
            UpdateInfo updateInfo = (UpdateInfo) mainActivity2.discSwap.getValue();
            // Each branch opens its own replace group with a distinct key, so each dialog's
            // remembered dismiss callback stays apart from the others.
            if (updateInfo instanceof UpdateAvailable) {
                composer2.startReplaceGroup(-213482395);
                GithubRelease githubRelease = ((UpdateAvailable) updateInfo).release;
                composer2.startReplaceGroup(2071327559);
                boolean activityChanged = composer2.changed(mainActivity2);
                Object callback = composer2.rememberedValue();
                if (activityChanged || callback == empty) {
                    callback = new ClearStateCallback(mainActivity2, 0);
                    composer2.updateRememberedValue(callback);
                }
                Function0 onDismiss = (Function0) callback;
                composer2.endReplaceGroup();
                Updater.showReleaseDialog(githubRelease, onDismiss, composer2, 0);
                // This closes the outer branch group. Inner and outer groups must both end on
                // every path.
                composer2.endReplaceGroup();
            } else if (updateInfo instanceof UpdateFailed) {
                composer2.startReplaceGroup(-213231016);
                composer2.startReplaceGroup(2071336071);
                boolean activityChanged = composer2.changed(mainActivity2);
                Object callback = composer2.rememberedValue();
                if (activityChanged || callback == empty) {
                    callback = new ClearStateCallback(mainActivity2, 1);
                    composer2.updateRememberedValue(callback);
                }
                Function0 onDismiss = (Function0) callback;
                composer2.endReplaceGroup();
                Updater.showMessageDialog(onDismiss, composer2, 0);
                composer2.endReplaceGroup();
            } else if (updateInfo instanceof UpdateCheckResult) {
                composer2.startReplaceGroup(-212965005);
                // remaining is passed unchanged to the countdown dialog.
                long remaining = ((UpdateCheckResult) updateInfo).remaining;
                composer2.startReplaceGroup(2071344807);
                boolean activityChanged = composer2.changed(mainActivity2);
                Object callback = composer2.rememberedValue();
                if (activityChanged || callback == empty) {
                    callback = new ClearStateCallback(mainActivity2, 2);
                    composer2.updateRememberedValue(callback);
                }
                Function0 onDismiss = (Function0) callback;
                composer2.endReplaceGroup();
                Updater.showCountdownDialog(remaining, onDismiss, composer2, 0);
                composer2.endReplaceGroup();
            } else {
                // Any other non-null state type throws NoWhenBranchMatchedException. Its group is
                // closed first so the composer stays balanced.
                if (updateInfo != null) {
                    composer2.startReplaceGroup(2071321438);
                    composer2.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                }
                // With no state, an empty group keeps the group structure stable and no dialog is
                // shown.
                composer2.startReplaceGroup(-212720880);
                composer2.endReplaceGroup();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        return unit;
    }
}
