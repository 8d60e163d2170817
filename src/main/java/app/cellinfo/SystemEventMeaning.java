/*
 * Pairs a SystemEventKind with explanatory detail text. Every instance carries the same fixed
 * resultLabel, so equality and hashing in practice depend on kind and detail.
 */
package app.cellinfo;

import kotlin.jvm.internal.Intrinsics;

import app.network.ui.DataClassSupport;

/** Static description of a system cellular security event. */
public final class SystemEventMeaning {
    public final SystemEventKind kind;
    public final String resultLabel;
    public final String detail;

    public SystemEventMeaning(
        SystemEventKind kind,
        String detail
    ) {
        // kind and detail are stored without null checks, but hashCode calls kind.hashCode() and
        // detail.hashCode() directly, so both must be non-null before hashing.
        this.kind = kind;
        this.resultLabel = "Confirmed cellular security event";
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SystemEventMeaning)) {
            return false;
        }
        SystemEventMeaning other = (SystemEventMeaning) o;
        // kind is an enum, so reference comparison is exact; the strings use Intrinsics.areEqual.
        if (kind != other.kind) {
            return false;
        }
        if (!Intrinsics.areEqual(resultLabel, other.resultLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(detail, other.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = kind.hashCode() * 31;
        result = DataClassSupport.hashString(resultLabel, result, 31);
        return detail.hashCode() + result;
    }

    @Override
    public final String toString() {
        return DataClassSupport.closeString(
            new StringBuilder("SystemEventMeaning(kind=").append(kind)
                .append(", resultLabel=").append(resultLabel)
                .append(", detail="),
            detail,
            ")"
        );
    }
}
