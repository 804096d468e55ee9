package app.gamepad.editor;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.datastore.DataStoreFile;
import app.session.ui.UiHelpers;
import app.gamepad.controls.ItemCopiesKt;
import fenlefen.games.LambdaDispatcher;
import fenlefen.compose.gamepad.ControlLayoutDto;
import fenlefen.compose.gamepad.GamepadConfigDto;
import fenlefen.compose.gamepad.OrientationLayoutDto;
import fenlefen.games.LoaderState;
import fenlefen.games.StateController;

/** Holds the stored gamepad layout and rebuilds control lists from it. */
public final class GamepadConfigLoader {

    public final LoaderState state;
    public final StateController controller;

    public GamepadConfigLoader(Context context) {
        LoaderState loaderState = new LoaderState();
        loaderState.context = context;
        loaderState.provider = kotlin.LazyKt.lazyOf(kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, new LambdaDispatcher(2)));
        // This file name identifies the stored layout. Changing it points the loader at a
        // different file.
        loaderState.storeFile = new DataStoreFile("gamepad_config_v1");
        kotlin.reflect.KProperty property = GamepadPrefs.properties[0];
        kotlinx.coroutines.flow.Flow flow = ((androidx.datastore.core.DataStore) GamepadPrefs.dataStore.getValue(context, property)).getData();
        loaderState.controller = new StateController(flow, 1, loaderState);
        this.state = loaderState;
        // Reads back the controller assigned to the state just above, so it must stay after that
        // assignment.
        this.controller = (StateController) this.state.controller;
    }

    /**
     * Reconstructs the live [GamepadControl] list for one orientation by overlaying [GamepadConfigDto] positions onto the canonical default list from
     * [UiHelpers.defaultControls]. Any control not present in the DTO keeps its compiled-in default coordinates.
     */
    public static ArrayList buildControls(GamepadConfigDto config, boolean isLandscape) {
        // Order and membership of the result always come from the default list. Saved entries
        // whose id matches no default control are dropped. The chosen orientation's layout in config
        // must not be null.
        Iterable buttons = UiHelpers.defaultControls(isLandscape);
        OrientationLayoutDto layout;
        if(isLandscape) {
            layout = config.landscape;
        } else {
            layout = config.portrait;
        }

        Iterable savedControls = layout.controls;
        int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(savedControls, 10));
        // Map capacity is never below 16.
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap byId = new LinkedHashMap<>(initialCapacity);
        // If two saved entries share an id, the later one replaces the earlier.
        for (Object saved : savedControls) {
            byId.put(((ControlLayoutDto) saved).id, saved);
        }

        ArrayList controls = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(buttons, 10));
        for (GamepadControl control : (Iterable<GamepadControl>) buttons) {
            // Matches by enum name, so a saved id must equal the constant's name() exactly.
            ControlLayoutDto dto = (ControlLayoutDto) byId.get(control.getId().name());
            if(dto != null) {
                // The saved scale is passed with bounds 0.5 and 3.0 before the copy. Position and
                // visibility are taken as saved.
                float scale = kotlin.ranges.RangesKt.coerceIn(dto.scale, 0.5F, 3.0F);
                control = ItemCopiesKt.copyWithLayout(control, dto.x, dto.y, scale, dto.visible);
            }

            controls.add(control);
        }

        return controls;
    }
}
