/*
 * Stateless OperationState: INSTANCE is the shared value, and any two IdleState objects are equal.
 */
package app.console;

public final class IdleState implements OperationState {
    public static final IdleState INSTANCE;

    static {
        INSTANCE = new IdleState();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdleState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed value keeps the hash consistent with equals, since every IdleState equals every
        // other.
        return 337599024;
    }

    @Override
    public final String toString() {
        return "Idle";
    }
}
