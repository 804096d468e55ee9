package app.install;

import M.f3_2;

import C2.Function2;
import Q.p_2;
import o2.Unit;

import java.util.Arrays;

/**
 * Picks what to render by kind: 0 shows the item's name, any other kind shows its size as text.
 */
public final class FileSizeLabel implements Function2 {

    public final int kind;
    public final PackageFile item;

    public FileSizeLabel(PackageFile item, int kind) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object invoke(Object target, Object flags) {
        switch (this.kind) {
            case 0: {
                p_2 scope = (p_2) target;
                // Takes the scope.M() path only when the low two flag bits equal 2 and scope.z()
                // is true; otherwise it renders.
                if ((((Number) flags).intValue() & 3) == 2 && scope.z()) {
                    scope.M();
                } else {
                    f3_2.b(this.item.name, null, 0L, 0L, null, 0L, 0L, 2, false, 1, 0, null, scope, 0, 3120, 120830);
                }
                return Unit.INSTANCE;
            }
            default: {
                p_2 scope = (p_2) target;
                if ((((Number) flags).intValue() & 3) == 2 && scope.z()) {
                    scope.M();
                } else {
                    long size = this.item.size;
                    String text;
                    // Sizes under 1024 print as whole bytes, e.g. 512 gives "512 B"; 1536 gives
                    // "1.5 KB".
                    if (size < 1024L) {
                        text = size + " B";
                    } else {
                        String[] units = {"KB", "MB", "GB"};
                        double divisor = 1024;
                        double value = size / divisor;
                        int unitIndex = 0;
                        // Scale down until the value is below 1024 or the largest unit is reached
                        for (; value >= 1024.0 && unitIndex < 2; value /= divisor, unitIndex++) {
                        }
                        // String.format uses the default locale here, so the decimal separator
                        // follows the device.
                        text = String.format("%.1f %s", Arrays.copyOf(new Object[]{Double.valueOf(value), units[unitIndex]}, 2));
                    }
                    f3_2.b(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, scope, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
