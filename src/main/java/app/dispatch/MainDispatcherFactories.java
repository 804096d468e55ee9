/*
 * Builds the shared list of main-dispatcher factories once, during class initialisation, from a
 * single b_2 instance; any failure while creating it becomes a ServiceConfigurationError.
 */
package app.dispatch;

import K2.j_2;

import O2.v;

import P2.b_2;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class MainDispatcherFactories {
    public static final List factories;

    static {
        Iterator iterator;
        try {
            // The source list always holds exactly one b_2, created here.
            iterator = Arrays.asList(new v[]{new b_2()}).iterator();
        } catch (Throwable th) {
            // Whatever goes wrong in b_2's constructor is rewrapped, keeping its message and
            // cause, so class initialisation fails with one error type.
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        factories = j_2.A0(j_2.w0(iterator));
    }
}
