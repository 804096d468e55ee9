package app.gamepad.editor;

import M.f3_2;

/**
 * Renders one of three labels: kind 0 landscape, 1 portrait, and any other value snap.
 */
public final class OrientationContent implements C2.e_2 {
    public static final OrientationContent Landscape = new OrientationContent(0);

    @Override
    public final Object i(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0:
                Q.p_2 composer = (Q.p_2) composerObject;
                // Only the lowest two bits of changed are tested here. The label is skipped only
                // when they equal 2 and composer.z() holds, so changed 3 or 1 always emits.
                if ((((Number) changedObject).intValue() & 3) != 2 || !composer.z()) {
                    f3_2.b("Landscape", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.M();
                }
                return o2.y_2.a;
            case 1:
                Q.p_2 composer2 = (Q.p_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) != 2 || !composer2.z()) {
                    f3_2.b("Portrait", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                } else {
                    composer2.M();
                }
                return o2.y_2.a;
            default:
                Q.p_2 composer3 = (Q.p_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) != 2 || !composer3.z()) {
                    f3_2.b("Snap", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer3, 6, 0, 131070);
                } else {
                    composer3.M();
                }
                return o2.y_2.a;
        }
    }

    public static final OrientationContent Portrait = new OrientationContent(1);
    public static final OrientationContent Snap = new OrientationContent(2);

    public final int kind;

    public OrientationContent(int kind) {
        this.kind = kind;
    }
}
