/*
 * Pairs one BasebandVerdict with two flags, learned and raiseAlert, as a single immutable value
 * compared over all three fields.
 */
package app.cellinfo;

import kotlin.jvm.internal.Intrinsics;

import app.network.ui.DataClassSupport;

public final class VerdictStep {
    public final BasebandVerdict verdict;
    public final boolean learned;
    public final boolean raiseAlert;

    /**
     * Nothing is null-checked, but hashCode calls verdict.hashCode(), so verdict must be non-null
     * before a step is hashed.
     */
    public VerdictStep(BasebandVerdict verdict, boolean learned, boolean raiseAlert) {
        this.verdict = verdict;
        this.learned = learned;
        this.raiseAlert = raiseAlert;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerdictStep)) {
            return false;
        }
        VerdictStep that = (VerdictStep) other;
        if (!Intrinsics.areEqual(this.verdict, that.verdict)) {
            return false;
        }
        if (this.learned != that.learned) {
            return false;
        }
        if (this.raiseAlert != that.raiseAlert) {
            return false;
        }
        return true;
    }

    /**
     * The verdict's hash times 31 starts the chain. learned goes through the helper, and
     * raiseAlert's Boolean hash is added last.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.raiseAlert)
                + ((DataClassSupport.hashBoolean(this.learned,
                (this.verdict.hashCode() * 31), 31)));
    }

    public final String toString() {
        // Prints with the prefix "Step(", not the class name, so debug output shows that shorter
        // form.
        StringBuilder sb = new StringBuilder("Step(verdict=");
        sb.append(this.verdict);
        sb.append(", learned=");
        sb.append(this.learned);
        sb.append(", raiseAlert=");
        sb.append(this.raiseAlert);
        sb.append(')');
        return sb.toString();
    }
}
