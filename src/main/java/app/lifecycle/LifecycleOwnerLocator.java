/*
 * Decides once, during class initialisation, which provider local supplies the current
 * LifecycleOwner. The static block looks up the Compose UI accessor by reflection through the
 * lifecycle library's class loader and skips it if it carries DeprecatedApi. The chosen local, or
 * a StaticProvidableLocal built on the throwing default, goes into a final field, so the choice
 * cannot change afterwards.
 */
package app.lifecycle;

import androidx.lifecycle.LifecycleOwner;

import app.util.Intrinsics;

import core.DeprecatedApi;
import core.ResultFactory;
import core.ResultFailure;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import runtime.ProvidableLocal;
import runtime.StaticProvidableLocal;

public abstract class LifecycleOwnerLocator {
    public static final ProvidableLocal lifecycleOwnerLocal;

    // Reuses the Compose UI's own LocalLifecycleOwner when it exists and is not deprecated,
    // otherwise falls back to a local that throws when no value is provided.
    static {
        ProvidableLocal uiLocal;
        Object result;
        Object found = null;
        try {
            ClassLoader classLoader = LifecycleOwner.class.getClassLoader();
            Intrinsics.checkNotNull(classLoader);
            // If the class or method is absent, loadClass or getMethod throws, and the catch below
            // turns that into a failure value instead of letting initialisation fail.
            Method method = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt").getMethod("getLocalLifecycleOwner", new Class[0]);
            Annotation[] annotations = method.getAnnotations();
            int length = annotations.length;
            boolean deprecated = false;
            for (int i = 0; i < length; i++) {
                if (annotations[i] instanceof DeprecatedApi) {
                    deprecated = true;
                    break;
                }
            }
            uiLocal = null;
            if (!deprecated) {
                Object invoke = method.invoke(null, new Object[0]);
                // A result that is not a ProvidableLocal leaves uiLocal null, which selects the
                // fallback below.
                if (invoke instanceof ProvidableLocal) {
                    uiLocal = (ProvidableLocal) invoke;
                }
            }
            result = uiLocal;
        } catch (Throwable th) {
            result = ResultFactory.createFailure(th);
        }
        // Failure values are dropped here, so a reflection error and a null lookup end the same
        // way, with found still null.
        if (!(result instanceof ResultFailure)) {
            found = result;
        }
        ProvidableLocal local = (ProvidableLocal) found;
        lifecycleOwnerLocal = local == null ? new StaticProvidableLocal(DefaultLifecycleOwnerLocal.INSTANCE) : local;
    }
}
