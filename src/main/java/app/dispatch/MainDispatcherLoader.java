/*
 * Builds the single main-thread dispatcher during class initialisation. It reads an optional
 * system property and takes a factory from a one-element a_2 list. It fails fast if no factory or
 * no main Looper exists, and otherwise wraps the main Looper through e_2.a into a d_2 stored in
 * mainDispatcher. Because all of this runs in the static block, any of these failures surfaces as
 * an error when the class is first used.
 */
package app.dispatch;

import K2.j_2;

import P2.a_2;

import P2.d_2;

import P2.e_2;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class MainDispatcherLoader {
    public static final d_2 mainDispatcher;

    static {
        // Reading this field makes sure T2.v is initialised first.
        int i = T2.v.a;
        Object obj = null;
        String property = null;
        // Without permission to read system properties, the SecurityException is swallowed and
        // property stays null.
        try {
            property = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException unused) {
        }
        if (property != null) {
            Boolean.parseBoolean(property);
        }
        Iterator iterator;
        try {
            iterator = Arrays.asList(new a_2[]{new a_2()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        // The first element taken from the list becomes the factory; if the list is empty, obj
        // stays null.
        Iterator it = j_2.A0(j_2.w0(iterator)).iterator();
        if (it.hasNext()) {
            obj = it.next();
            if (it.hasNext()) {
                ((a_2) obj).getClass();
                do {
                    ((a_2) it.next()).getClass();
                } while (it.hasNext());
            }
        }
        a_2 androidDispatcherFactory = (a_2) obj;
        // A null factory means nothing supplied one, so initialisation stops with an explanatory
        // message instead of failing later.
        if (androidDispatcherFactory == null) {
            throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
        Looper mainLooper = Looper.getMainLooper();
        // Off-device or before the platform has prepared the main thread, getMainLooper can return
        // null, and the dispatcher cannot be built without it.
        if (mainLooper == null) {
            throw new IllegalStateException("The main looper is not available");
        }
        mainDispatcher = new d_2(e_2.a(mainLooper));
    }
}
