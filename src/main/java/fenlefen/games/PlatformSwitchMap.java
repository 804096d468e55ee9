/*
 * Filled once when the class loads and then read wherever code switches on a GameFormat value.
 */
package fenlefen.games;

// Maps GameFormat ordinals to the case labels of switches over GameFormat.
public abstract class PlatformSwitchMap {
    public static final int[] $SwitchMap$fenlefen$games$GameFormat;

    static {
        int[] labels = new int[GameFormat.values().length];
        try {
            labels[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            labels[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            labels[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            // Ordinals 3 and 4 map to labels 5 and 4, so label order is not ordinal order; any
            // ordinal past 4 keeps label 0.
            labels[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            labels[3] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fenlefen$games$GameFormat = labels;
    }
}
