/*
 * Loads a settings view model's stored values into its state flow, as the body of a coroutine.
 * invokeSuspend first makes sure the shared repo has loaded its entries. It then builds a map
 * holding the stored string of each default preference that has one, keyed by that preference's
 * key. Last, it sets that map as the flow's value.
 */
package app.settings;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LoadSettingsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsViewModel owner;

    public LoadSettingsLambda(SettingsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each run goes through a fresh instance from create, bound to the same owner.
        LoadSettingsLambda lambda = (LoadSettingsLambda) this.create((CoroutineScope) scope, (Continuation) completion);
        Unit result = Unit.INSTANCE;
        lambda.invokeSuspend(result);
        return result;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope argument is ignored; only the completion is passed on, and the new instance
        // keeps the same owner.
        return new LoadSettingsLambda(this.owner, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object entry;
        // If the coroutine was resumed with a failure, this rethrows it before any work is done.
        ResultKt.throwOnFailure(result);
        GameSettingsRepo repo = this.owner.store;
        // The check and the load run under the repo's lock, so concurrent runs that lock the same
        // repo never call loadAll at the same time.
        synchronized (repo) {
            if (!repo.loaded) {
                repo.loadAll();
            }
        }
        MutableStateFlow flowState = this.owner.state;
        ArrayList preferences = SettingsDefaults.all;
        ArrayList entries = new ArrayList();
        int index = 0;
        int count = preferences.size();
        // Walks SettingsDefaults.all in list order. A preference with no stored entry adds
        // nothing, so an empty store yields an empty list.
        while (index < count) {
            Object item = preferences.get(index);
            index++;
            Preference preference = (Preference) item;
            GameSettingsRepo store = this.owner.store;
            store.getClass();
            Intrinsics.checkNotNullParameter(preference, "s");
            // A missing key and a stored null both give null, and either way the preference is
            // skipped.
            String stored = (String) ((LinkedHashMap) store.entries).get(preference.getKey());
            if (stored != null) {
                entry = new Pair(preference.getKey(), stored);
            } else {
                entry = null;
            }
            if (entry != null) {
                entries.add(entry);
            }
        }
        // toMap keeps the list's order, and with duplicate keys the later pair wins.
        Map value = MapsKt.toMap(entries);
        flowState.getClass();
        flowState.setValue(value);
        return Unit.INSTANCE;
    }
}
