/*
 * Holds one StateStore, created with the holder and never replaced.
 */
package app.holder;

import store.StateStore;

public final class StateHolder {
    public final StateStore store = new StateStore();
}
