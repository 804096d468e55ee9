/*
 * Default for the lifecycle-owner local: one shared instance whose invoke always throws
 * IllegalStateException, so reading the local with no value provided fails at once.
 */
package app.lifecycle;

import app.util.Lambda;

import functions.Function0;

public final class DefaultLifecycleOwnerLocal extends Lambda implements Function0 {
    public static final DefaultLifecycleOwnerLocal INSTANCE = new DefaultLifecycleOwnerLocal(0);

    @Override
    public final Object invoke() {
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
    }

    public DefaultLifecycleOwnerLocal(int i) {
        super(i);
    }
}
