/*
 * ReadResult variant that carries the text reason a read failed.
 */
package app.cellinfo;

import kotlin.jvm.internal.Intrinsics;

import app.network.ui.DataClassSupport;

public final class FailedResult implements ReadResult {
    public final String reason;

    /**
     * reason is stored without a null check, yet hashCode calls reason.hashCode() directly, so it
     * must be non-null before hashing.
     */
    public FailedResult(String reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FailedResult)) {
            return false;
        }
        FailedResult other = (FailedResult) o;
        if (!Intrinsics.areEqual(reason, other.reason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return reason.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as Failed(reason=...) rather than with the class name.
        return DataClassSupport.closeString(new StringBuilder("Failed(reason="), reason, ")");
    }
}
