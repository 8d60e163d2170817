/*
 * Stateless ReadResult variant, used through the singleton INSTANCE.
 */
package app.cellinfo;

public final class NoTelephonyResult implements ReadResult {
    public static final NoTelephonyResult INSTANCE =
        new NoTelephonyResult();

    @Override
    public final boolean equals(Object o) {
        // Any NoTelephonyResult equals any other, so the fixed hash code keeps equals and hashCode
        // consistent.
        if (this == o) {
            return true;
        }
        if (!(o instanceof NoTelephonyResult)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1707960847;
    }

    @Override
    public final String toString() {
        return "NoTelephony";
    }
}
