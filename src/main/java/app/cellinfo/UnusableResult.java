/*
 * Holds the reason a read was judged unusable. Unlike FailedResult, it does not implement
 * ReadResult.
 */
package app.cellinfo;

import kotlin.jvm.internal.Intrinsics;

import app.network.ui.DataClassSupport;

public final class UnusableResult {
    public final String reason;

    public UnusableResult(String reason) {
        // reason goes through the null check before it is stored, and hashCode later calls
        // reason.hashCode() directly.
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UnusableResult)) {
            return false;
        }
        UnusableResult other = (UnusableResult) o;
        // Equality rests on the reason text alone, compared null-safely with Intrinsics.areEqual.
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
        // Prints as Unusable(reason=...) rather than with the class name.
        return DataClassSupport.closeString(new StringBuilder("Unusable(reason="), reason, ")");
    }
}
