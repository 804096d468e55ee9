package app.keymap;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.editor.SwitchingLambda;
import app.settings.PreferencesViewModel;
import app.settings.SettingsCategory;
import app.settings.SettingsViewModel;
import common.LazyItemSpec;
import fenlefen.games.LambdaDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import java.util.List;
import java.util.Map;

/**
 * LazyColumn content of ui/screens/ScreenContent. The keymap list (first ctor): one row per button of the rows in
 * device, keyed by the button's index; tapping a row puts it in keymapState (the capture dialog). Kind 3: the
 * per-game settings of a category (SettingsViewModel, override map); kind 6: the global settings of a category
 * (value map, PreferencesViewModel); both keyed by the setting's key.
 */
public final class KeymapActions implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public KeymapActions(MutableState keymapState, State device, KeymapViewModel viewModel) {
        this(keymapState, device, viewModel, 0);
    }

    public KeymapActions(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        LazyListScope scope = (LazyListScope) scopeArg;
        if (this.kind == 3 || this.kind == 6) {
            List settings = ((SettingsCategory) this.first).settings;
            SwitchingLambda content = this.kind == 3
                    ? new SwitchingLambda(settings, (SettingsViewModel) this.second, (Map) this.third, 3)
                    : new SwitchingLambda(settings, (Map) this.second, (PreferencesViewModel) this.third, 4);
            Function4 row = (Function4) ComposableLambdaKt.composableLambdaInstance(this.kind == 3 ? -1421548862 : 1052707233, true, content);
            scope.items(settings.size(), new LazyItemSpec(new LambdaDispatcher(this.kind == 3 ? 17 : 20), this.kind, settings), index -> null, row);
            return Unit.INSTANCE;
        }
        List rows = (List) ((State) this.second).getValue();
        Function4 row = (Function4) ComposableLambdaKt.composableLambdaInstance(-1139209432, true, new SwitchingLambda(rows, this.first, this.third, 1));
        scope.items(rows.size(), new LazyItemSpec(new LambdaDispatcher(8), 8, rows), index -> null, row);
        return Unit.INSTANCE;
    }
}
