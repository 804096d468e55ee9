/*
 * Represents a cooldown update state holding the remaining time in milliseconds. Equality, hash
 * and text all depend only on that number.
 */
package app.updater.ui;

public final class CooldownState extends UpdateState {
    public final long remainingMillis;

    public CooldownState(long j) {
        this.remainingMillis = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CooldownState) {
            return this.remainingMillis == ((CooldownState) obj).remainingMillis;
        }
        return false;
    }

    public final int hashCode() {
        // Long.hashCode folds the high 32 bits into the low ones, so values below 2^31, such as
        // 1500, hash to themselves.
        return Long.hashCode(this.remainingMillis);
    }

    public final String toString() {
        return "Cooldown(remainingMillis=" + this.remainingMillis + ")";
    }
}
