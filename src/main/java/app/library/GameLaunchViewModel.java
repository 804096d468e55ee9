/*
 * ViewModel that exposes three read-only StateFlows: library state, the current game action state
 * and a loading flag. Each is a view of a MutableStateFlow that this class writes. Construction
 * sets them to LoadingState, NoActionState and false, then calls refresh. refresh either sets
 * NoStorageState or raises the loading flag and starts LoadLibraryTask. performAction records
 * GameLoading and starts LoadTitleTask on the IO dispatcher, and createLaunchIntent reads the
 * current library state to find the discs that share a game's title id.
 */
package app.library;

import app.cache.IconCache;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import fenlefen.compose.Application;
import fenlefen.compose.data.Game;
import fenlefen.games.GameFormat;
import fenlefen.games.GameRepository;
import fenlefen.games.LambdaDispatcher;

public final class GameLaunchViewModel extends ViewModel {
    public final GameRepository repository;

    public final IconCache iconCache;

    public final Context appContext;

    /**
     * Written by refresh; state is its read-only view for observers.
     */
    public final MutableStateFlow mutableState;

    public final StateFlow state;

    /**
     * Starts as NoActionState; performAction sets it to GameLoading before launching its task.
     */
    public final MutableStateFlow mutableAction;

    public final StateFlow action;

    /**
     * Starts false; refresh sets it to true just before launching the load task.
     */
    public final MutableStateFlow mutableLoading;

    public final StateFlow loading;

    public GameLaunchViewModel(GameRepository repository, IconCache iconCache, Context context) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repo");
        Intrinsics.checkNotNullParameter(iconCache, "iconCache");
        Intrinsics.checkNotNullParameter(context, "appContext");
        this.repository = repository;
        this.iconCache = iconCache;
        this.appContext = context;
        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(LoadingState.INSTANCE);
        this.mutableState = stateFlow;
        this.state = FlowKt.asStateFlow(stateFlow);
        MutableStateFlow actionFlow = StateFlowKt.MutableStateFlow(NoActionState.INSTANCE);
        this.mutableAction = actionFlow;
        this.action = FlowKt.asStateFlow(actionFlow);
        MutableStateFlow loadingFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.mutableLoading = loadingFlow;
        this.loading = FlowKt.asStateFlow(loadingFlow);
        // Runs last, so all three flows exist before refresh reads or writes them.
        refresh();
    }

    /**
     * Builds an intent for this app's own package carrying the game path and parallel arrays of
     * disc labels and paths. A null, blank or "00000000" title id keeps discs at its default
     * empty list, and so does any state other than Loaded.
     */
    public final Intent createLaunchIntent(Game game) {
        Intrinsics.checkNotNullParameter(game, "game");
        Intent intent = new Intent("fenlefen.intent.action.fenlefen");
        // Restricts the intent to components in this app's own package.
        intent.setPackage(this.appContext.getPackageName());
        intent.putExtra("game_uri", game.path);
        Iterable discs = CollectionsKt.emptyList();
        String titleId = game.titleId;
        if (titleId != null) {
            // A blank or all-zero title id cannot be matched against other discs
            if (StringsKt.isBlank(titleId) || titleId.equals("00000000")) {
                titleId = null;
            }
            if (titleId != null) {
                // Reads a snapshot of the state at call time; any state other than LoadedState
                // adds no discs.
                Object state = this.mutableState.getValue();
                LoadedState loaded = null;
                if (state instanceof LoadedState) {
                    loaded = (LoadedState) state;
                }
                if (loaded != null) {
                    Iterable iterable = loaded.games;
                    ArrayList matches = new ArrayList<>();
                    // Other non-STFS entries sharing the same title id are discs of this game
                    for (Object item : iterable) {
                        Game candidate = (Game) item;
                        // STFS entries are skipped; the game itself is matched too when it is in
                        // the list, since it shares its own title id.
                        if (candidate.format != GameFormat.STFS) {
                            String candidateTitleId = candidate.titleId;
                            // The match ignores case, so title ids ABCD1234 and abcd1234 are
                            // treated as the same.
                            if (candidateTitleId != null && candidateTitleId.equalsIgnoreCase(titleId)) {
                                matches.add(candidate);
                            }
                        }
                    }
                    // compareBy orders by the first selector and uses the second only to break
                    // ties.
                    discs = CollectionsKt.sortedWith(matches, ComparisonsKt.compareBy(new Function1[]{new LambdaDispatcher(13), new LambdaDispatcher(14)}));
                }
            }
        }
        // Labels and paths are both built from the same sorted discs list, so index i of each
        // array refers to the same disc.
        ArrayList labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(discs, 10));
        for (Game disc : (Iterable<Game>) discs) {
            Intrinsics.checkNotNullParameter(disc, "game");
            int discNumber = disc.discNumber;
            int discCount;
            String label;
            // For example, disc 2 with count 3 gives "Disc 2 of 3", disc 2 with count 1 or 0 gives
            // "Disc 2", and disc 0 falls back to the file name of its path.
            if (discNumber > 0 && (discCount = disc.discCount) > 1) {
                label = "Disc " + discNumber + " of " + discCount;
            } else if (discNumber > 0) {
                label = "Disc " + discNumber;
            } else {
                label = new File(disc.path).getName();
                Intrinsics.checkNotNullExpressionValue(label, "getName(...)");
            }
            labels.add(label);
        }
        intent.putExtra("disc_labels", (String[]) labels.toArray(new String[0]));
        ArrayList paths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(discs, 10));
        for (Game disc : (Iterable<Game>) discs) {
            paths.add(disc.path);
        }
        intent.putExtra("disc_paths", (String[]) paths.toArray(new String[0]));
        return intent;
    }

    /**
     * If the state is already LoadedState, the current list stays visible during the reload; any
     * other state is replaced by LoadingState. wasLoaded is passed on to LoadLibraryTask.
     */
    public final void refresh() {
        int hasStorage;
        // Without a storage root the refresh ends at once, leaving the loading flag unchanged and
        // starting no task.
        if (Application.storageRoot != null) {
            hasStorage = 1;
        } else {
            hasStorage = 0;
        }
        MutableStateFlow stateFlow = this.mutableState;
        if (hasStorage == 0) {
            stateFlow.setValue(NoStorageState.INSTANCE);
            return;
        }
        boolean wasLoaded = stateFlow.getValue() instanceof LoadedState;
        if (!wasLoaded) {
            stateFlow.setValue(LoadingState.INSTANCE);
        }
        MutableStateFlow loadingFlow = this.mutableLoading;
        loadingFlow.setValue(Boolean.TRUE);
        // EmptyCoroutineContext keeps the viewModel scope's own dispatcher, and the task is
        // cancelled with that scope when the ViewModel is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LoadLibraryTask(this, wasLoaded).run(continuation));
    }

    /**
     * A null game throws inside the GameLoading constructor before any flow is written. Otherwise
     * observers see GameLoading immediately, and each call starts a new task even while an earlier
     * one is still running.
     */
    public final void performAction(Game game, GameAction gameAction) {
        GameLoading gameLoading = new GameLoading(game, gameAction);
        MutableStateFlow actionFlow = this.mutableAction;
        actionFlow.setValue(gameLoading);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new LoadTitleTask(this, game, gameAction).run(continuation));
    }
}
