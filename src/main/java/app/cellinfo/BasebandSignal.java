/*
 * Immutable record of one finding: an id, a Severity, an integer weight, three text fields and an
 * evidence list. Equality, hashing and the debug string use all seven fields.
 */
package app.cellinfo;

import kotlin.jvm.internal.Intrinsics;

import app.audit.Severity;
import app.network.ui.DataClassSupport;

import java.util.List;

/**
 * One detected signal, with its severity, weight, advice and evidence.
 */
public final class BasebandSignal {
    public final String id;
    public final Severity severity;
    public final int weight;
    public final String title;
    public final String detail;
    public final String recommendedAction;
    /**
     * Holds the list passed in, not a copy. List equality is order-sensitive, so the same evidence
     * in another order makes two signals unequal.
     */
    public final List evidence;

    /**
     * Only detail is null-checked; the other arguments are stored as given. hashCode dereferences
     * id, severity and evidence, so those must be non-null before a signal is hashed or put in a
     * hash-based collection.
     */
    public BasebandSignal(String id, Severity severity, int weight, String title, String detail, String recommendedAction, List evidence) {
        Intrinsics.checkNotNullParameter(detail, "detail");
        this.id = id;
        this.severity = severity;
        this.weight = weight;
        this.title = title;
        this.detail = detail;
        this.recommendedAction = recommendedAction;
        this.evidence = evidence;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BasebandSignal)) {
            return false;
        }
        BasebandSignal that = (BasebandSignal) other;
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (this.severity != that.severity) {
            return false;
        }
        if (this.weight != that.weight) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detail, that.detail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recommendedAction, that.recommendedAction)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.evidence, that.evidence)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from id, then mixes in severity, weight, title, detail and recommendedAction through
     * the helper chain, and adds evidence's hash last. This covers the same fields that equals
     * checks.
     */
    public final int hashCode() {
        int result = this.id.hashCode();
        return this.evidence.hashCode()
                + (DataClassSupport.hashString(this.recommendedAction,
                (DataClassSupport.hashString(this.detail, (DataClassSupport.hashString(this.title,
                        (DataClassSupport.hashInt(this.weight, ((result * 31) + this.severity.hashCode()) * 31, 31)),
                        31)), 31)), 31));
    }

    /**
     * Prints every field; evidence goes through List.toString.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("BasebandSignal(id=");
        sb.append(this.id);
        sb.append(", severity=");
        sb.append(this.severity);
        sb.append(", weight=");
        sb.append(this.weight);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", detail=");
        sb.append(this.detail);
        sb.append(", recommendedAction=");
        sb.append(this.recommendedAction);
        sb.append(", evidence=");
        sb.append(this.evidence);
        sb.append(')');
        return sb.toString();
    }
}
