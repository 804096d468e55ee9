/*
 * Immutable value describing one game button by its index, a key code, a default Android key and a
 * label. Equality, hashing and the text form each use all four fields, so two buttons match only
 * when every field matches.
 */
package fenlefen.games;

public final class GameButton {
    public final int defaultAndroidKey;
    public final int index;
    public final int keyCode;
    public final String label;

    public GameButton(int index, int keyCode, int defaultAndroidKey, String label) {
        this.index = index;
        this.keyCode = keyCode;
        this.defaultAndroidKey = defaultAndroidKey;
        this.label = label;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameButton)) {
            return false;
        }
        GameButton gameButton = (GameButton) obj;
        return this.index == gameButton.index && this.keyCode == gameButton.keyCode && this.defaultAndroidKey == gameButton.defaultAndroidKey && this.label.equals(gameButton.label);
    }

    /**
     * Folds the fields in the order index, keyCode, defaultAndroidKey, label with multiplier 31;
     * index 1, keyCode 2, key 3 and label "A" (hash 65) give ((1*31+2)*31+3)*31+65 = 31871.
     */
    public final int hashCode() {
        return this.label.hashCode() + (Integer.hashCode(this.defaultAndroidKey) + (Integer.hashCode(this.keyCode) + Integer.hashCode(this.index) * 31) * 31) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("GameButton(index=");
        sb.append(this.index);
        sb.append(", keyCode=");
        sb.append(this.keyCode);
        sb.append(", defaultAndroidKey=");
        sb.append(this.defaultAndroidKey);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(")");
        return sb.toString();
    }
}
