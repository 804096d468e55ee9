package app.install;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Icon;
import android.net.Uri;

import java.io.File;
import java.util.List;

import app.gamepad.editor.ActionLambda;
import app.compat.SystemServices;
import app.compress.CompressHost;
import app.compress.CompressPackageJob;
import app.console.ConsoleScreenKt;
import app.console.ConsoleUpdate;
import app.console.ConsoleViewModel;
import app.console.ProfileEntry;
import app.coroutines.CoroutineBuilders;
import app.coroutines.flow.MutableStateFlow;
import app.coroutines.scope.CoroutineScope;
import app.functions.Function0;
import app.importing.ImportTask;
import app.kotlin.Unit;
import app.library.GameLaunchViewModel;
import app.settings.BoolPreference;
import app.settings.SettingsVisitor;
import app.state.MutableState;
import app.util.Intrinsics;

import fenlefen.compose.data.Game;
import fenlefen.compose.updater.GithubRelease;

/**
 * Zero-argument action whose behaviour is chosen by $caseInput. What $target, $context and $holder
 * hold depends on the case.
 */
public final class ActionRunner implements Function0 {
    public final int $caseInput;
    public final Object $target;
    public final Object $holder;
    public final Object $context;

    /**
     * Constructor for case 5 only. Here the second argument is stored in $holder, not in $context.
     */
    public ActionRunner(CoroutineScope coroutineScope, MutableState mutableState, Context context) {
        this.$caseInput = 5;
        this.$target = coroutineScope;
        this.$holder = mutableState;
        this.$context = context;
    }

    /**
     * The second argument becomes $context and the third becomes $holder, which is the reverse of
     * the parameter order in the case 5 constructor.
     */
    public ActionRunner(Object obj, Object obj2, Object obj3, int i) {
        this.$caseInput = i;
        this.$target = obj;
        this.$context = obj2;
        this.$holder = obj3;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.$holder;
        Object obj2 = this.$context;
        Object obj = this.$target;
        switch (this.$caseInput) {
            // Case 0: the done check is read from the UI state first. The loader is reset to idle
            // only if its state is still null. The callback runs only when the UI state was
            // DoneState2.
            case 0:
                boolean z = ((UiState) ((MutableState) obj3).getValue()) instanceof DoneState2;
                FileLoader fileLoader = (FileLoader) obj;
                IdleState idleState = IdleState.INSTANCE;
                MutableStateFlow mutableStateFlow = fileLoader.state;
                mutableStateFlow.getClass();
                mutableStateFlow.compareAndSet(null, idleState);
                if (z) {
                    ((ActionLambda) obj2).invoke();
                }
                return unit;
            // Case 1: pins a launcher shortcut only when pinning is supported and the launch
            // intent resolves to an activity. The icon falls back to a bundled resource when there
            // is no icon name, the file is missing or decoding fails. The third object is invoked
            // even when pinning is skipped.
            case 1:
                GameLaunchViewModel gameLaunchViewModel = (GameLaunchViewModel) obj;
                Game game = (Game) obj2;
                Context context = gameLaunchViewModel.appContext;
                ShortcutManager shortcutManager = SystemServices.getSystemService(context, ShortcutManager.class);
                if (shortcutManager != null && shortcutManager.isRequestPinShortcutSupported()) {
                    ShortcutManager shortcutManager2 = SystemServices.getSystemService(context, ShortcutManager.class);
                    if (shortcutManager2 != null) {
                        Intent intent = gameLaunchViewModel.createLaunchIntent(game);
                        intent.setAction("android.intent.action.VIEW");
                        if (intent.resolveActivity(context.getPackageManager()) != null) {
                            String str = game.iconName;
                            Icon createWithResource;
                            if (str != null) {
                                File file = gameLaunchViewModel.iconCache.resolve(str);
                                File file2 = file.exists() ? file : null;
                                if (file2 != null) {
                                    Bitmap decodeFile = BitmapFactory.decodeFile(file2.getAbsolutePath());
                                    Icon createWithBitmap = null;
                                    if (decodeFile != null) {
                                        createWithBitmap = Icon.createWithBitmap(decodeFile);
                                    }
                                    if (createWithBitmap == null) {
                                        createWithResource = Icon.createWithResource(context, 2131165263);
                                        Intrinsics.checkNotNullExpressionValue(createWithResource, "createWithResource(...)");
                                    } else {
                                        createWithResource = createWithBitmap;
                                    }
                                } else {
                                    createWithResource = Icon.createWithResource(context, 2131165263);
                                    Intrinsics.checkNotNullExpressionValue(createWithResource, "createWithResource(...)");
                                }
                            } else {
                                createWithResource = Icon.createWithResource(context, 2131165263);
                                Intrinsics.checkNotNullExpressionValue(createWithResource, "createWithResource(...)");
                            }
                            shortcutManager2.requestPinShortcut(new ShortcutInfo.Builder(context, game.launchUri).setShortLabel(game.title).setIcon(createWithResource).setIntent(intent).build(), null);
                        }
                    }
                }
                ((Function0) obj3).invoke();
                return unit;
            // Case 2: clears the held state first, then launches compression for the game's launch
            // URI in the host's own scope.
            case 2:
                ((MutableState) obj3).setValue(null);
                Game game2 = (Game) obj2;
                CompressHost compressHost = (CompressHost) obj;
                String str3 = game2.launchUri;
                Intrinsics.checkNotNullParameter(str3, "launchUri");
                CoroutineBuilders.launch(androidx.lifecycle.O_2.i(compressHost), null, null, new CompressPackageJob(compressHost, str3, null), 3);
                return unit;
            // Case 3: clears the held state first, then launches a console update for the
            // profile's xuid in the view model's scope.
            case 3:
                List items = ConsoleScreenKt.items;
                ((MutableState) obj3).setValue(null);
                String str4 = ((ProfileEntry) obj2).xuid;
                ConsoleViewModel consoleViewModel = (ConsoleViewModel) obj;
                CoroutineBuilders.launch(androidx.lifecycle.O_2.i(consoleViewModel), null, null, new ConsoleUpdate(consoleViewModel, str4, null), 3);
                return unit;
            // Case 4: flips the boolean, then writes the new value to the preference, so the
            // stored value always matches the state.
            case 4:
                MutableState mutableState = (MutableState) obj3;
                mutableState.setValue(!((Boolean) mutableState.getValue()));
                boolean value = (Boolean) mutableState.getValue();
                ((SettingsVisitor) obj).setBooleanValue((BoolPreference) obj2, value);
                return unit;
            // Case 5: sets the state to true before launching the import. The import receives the
            // same state object.
            case 5:
                MutableState mutableState2 = (MutableState) obj3;
                mutableState2.setValue(Boolean.TRUE);
                ImportTask importTask = new ImportTask((Context) obj2, mutableState2, null);
                CoroutineBuilders.launch((CoroutineScope) obj, null, null, importTask, 3);
                return unit;
            // Any other case opens the release URL in a viewer, then invokes the third object.
            default:
                Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(((GithubRelease) obj).getReleaseUrl()));
                ((Context) obj2).startActivity(intent2);
                ((Function0) obj3).invoke();
                return unit;
        }
    }
}
