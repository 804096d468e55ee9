package app.settings;

import R2.U_2;
import app.emulator2.EmulatorRuntime;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Launched by SettingsViewModel's constructor. It loads the store if needed, then replaces the
 * state with one entry for each preference that has a stored value.
 */
public final class SaveSettingsLambda extends v2.i implements C2.e_2 {
    public final SettingsViewModel owner;

    public SaveSettingsLambda(SettingsViewModel viewModel, t2.d_2 continuation) {
        super(2, continuation);
        this.owner = viewModel;
    }

    @Override
    public final Object i(Object arg0, Object arg1) {
        // Each run goes through a fresh instance from l, bound to the same owner.
        SaveSettingsLambda lambda = (SaveSettingsLambda) this.l((O2.x_2) arg0, (t2.d_2) arg1);
        o2.y_2 result = o2.y_2.a;
        lambda.n(result);
        return result;
    }

    @Override
    public final t2.d_2 l(Object arg1, t2.d_2 completion) {
        return new SaveSettingsLambda(this.owner, completion);
    }

    @Override
    public final Object n(Object result) {
        List list;
        Object obj;
        o2.a_2.e(result);
        EmulatorRuntime.INSTANCE.ensureLoaded();
        GameSettingsRepo repo = this.owner.store;
        // The loaded check sits inside the repo lock, so two callers cannot both run
        // loadAllIfNeeded.
        synchronized (repo) {
            if (!repo.loaded) {
                repo.loadAllIfNeeded();
            }
        }
        U_2 flowState = this.owner.state;
        ArrayList preferences = SettingsDefaults.PREFERENCES;
        ArrayList result2 = new ArrayList();
        int index = 0;
        int count = preferences.size();
        // Walks SettingsDefaults.PREFERENCES in list order. A preference with no stored entry adds
        // nothing, so an empty store yields an empty list.
        while (index < count) {
            Object curr = preferences.get(index);
            index++;
            Preference p = (Preference) curr;
            GameSettingsRepo store = this.owner.store;
            store.getClass();
            D2.l_2.f(p, "s");
            String n = (String) ((LinkedHashMap) store.entries).get(p.getKey());
            if (n != null) {
                o2.j_2 pair = new o2.j_2(p.getKey(), n);
                obj = pair;
            } else {
                obj = null;
            }
            if (obj != null) {
                result2.add(obj);
            }
        }
        list = result2;
        Map value = p2.y_2.E(list);
        flowState.getClass();
        flowState.l(null, value);
        return o2.y_2.a;
    }
}
