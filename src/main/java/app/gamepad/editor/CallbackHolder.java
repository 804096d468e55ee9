package app.gamepad.editor;

import android.content.Context;
import android.view.SurfaceView;

import app.gamepad.controls.ItemCopiesKt;
import app.input.PointerEvent;
import app.input.PointerTarget;
import app.install.FileLoader;
import app.install.PackagePreparer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds one target whose expected type depends on variant. Passing a target of another type fails
 * with ClassCastException only when k runs.
 */
public final class CallbackHolder implements C2.c_2 {
    public final Object target;
    // Selects which merged lambda body runs.
    public final int variant;

    @Override
    public final Object k(final Object obj) {
        switch (variant) {
            case 0:
                {
                    final List list = (List) obj;
                    D2.l_2.f(list, "list");
                    final List<GamepadControl> list2 = list;
                    final ArrayList arrayList = new ArrayList(p2.n_2.J(list2, 10));
                    final Iterator<GamepadControl> iterator = list2.iterator();
                    while (iterator.hasNext()) {
                        final Object next = iterator.next();
                        final GamepadControl gamepadControl = (GamepadControl) next;
                        Object t = next;
                        if (gamepadControl.getId() == ((GamepadButton) this.target)) {
                            // `^ true` inverts isVisible, so each call toggles the selected
                            // control's visibility. Other controls are unchanged.
                            t = ItemCopiesKt.copy(gamepadControl, 0.0f, 0.0f, 0.0f, gamepadControl.isVisible() ^ true, 7);
                        }
                        arrayList.add(t);
                    }
                    return arrayList;
                }
            case 1:
                D2.l_2.f((Q.G_2) obj, "$this$DisposableEffect");
                return new A.t_2(4, (AxisKeyMapper) this.target);
            case 2:
                {
                    final String path = (String) obj;
                    D2.l_2.f(path, "path");
                    final FileLoader fileLoader = (FileLoader) this.target;
                    O2.z_2.o(androidx.lifecycle.O_2.i(fileLoader), null, null, new PackagePreparer(fileLoader, path, null), 3);
                    return o2.y_2.a;
                }
            case 3:
                {
                    final PointerEvent pointerEvent = (PointerEvent) obj;
                    D2.l_2.f(pointerEvent, "it");
                    final PointerTarget pointerTarget = (PointerTarget) this.target;
                    // Builds a key from the target id and the event id, e.g. ids 3 and 7 give
                    // "3#7".
                    final StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(pointerTarget.id);
                    stringBuilder.append('#');
                    stringBuilder.append(pointerEvent.id);
                    return stringBuilder.toString();
                }
            case 4:
                ((Q.d0_2) this.target).h(((Float) obj).floatValue());
                return o2.y_2.a;
            case 5:
                {
                    final G0.i receiver = (G0.i) obj;
                    G0.r_2.d(receiver, (String) this.target);
                    G0.r_2.f(receiver, 5);
                    return o2.y_2.a;
                }
            case 6:
                ((T1.f_2) this.target).n = true;
                return o2.y_2.a;
            case 7:
                {
                    // obj must be an Integer within the bounds of both e and f. Otherwise unboxing
                    // or indexing throws. The result has the form "name: description".
                    final int intValue = (int) obj;
                    final Z2.f_2 descriptor = (Z2.f_2) this.target;
                    return descriptor.e[intValue] + ": " + descriptor.f[intValue].d();
                }
            case 8:
                D2.l_2.f((Z2.a_2) obj, "$this$buildSerialDescriptor");
                ((b3.N_2) this.target).getClass();
                return o2.y_2.a;
            case 9:
                {
                    final int intValue2 = (int) obj;
                    final b3.Q_2 descriptor2 = (b3.Q_2) this.target;
                    // Same "name: description" format as variant 7, but the element is read
                    // through h(index) instead of an array.
                    return descriptor2.e[intValue2] + ": " + descriptor2.h(intValue2).d();
                }
            // Runs for any variant not listed above. It returns the same SurfaceView on every
            // call; the context is only checked.
            default:
                D2.l_2.f((Context) obj, "it");
                return (SurfaceView) this.target;
        }
    }

    public CallbackHolder(final int variant, final Object target) {
        this.variant = variant;
        this.target = target;
    }
}
