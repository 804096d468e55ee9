package app.keymap;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.editor.SwitchingLambda;
import common.LazyItemSpec;
import fenlefen.games.LambdaDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import java.util.List;

/**
 * The keymap list (LazyColumn content): one row per button of the rows in device, keyed by the button's index;
 * tapping a row puts it in keymapState (the capture dialog).
 */
public final class KeymapActions implements Function1 {
    public final MutableState keymapState;
    public final State device;
    public final KeymapViewModel viewModel;

    public KeymapActions(MutableState keymapState, State device, KeymapViewModel viewModel) {
        this.keymapState = keymapState;
        this.device = device;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope scope = (LazyListScope) obj;
        List rows = (List) this.device.getValue();
        Function4 row = (Function4) ComposableLambdaKt.composableLambdaInstance(-1139209432, true, new SwitchingLambda(rows, this.keymapState, this.viewModel, 1));
        scope.items(rows.size(), new LazyItemSpec(new LambdaDispatcher(8), 8, rows), index -> null, row);
        return Unit.INSTANCE;
    }
}
