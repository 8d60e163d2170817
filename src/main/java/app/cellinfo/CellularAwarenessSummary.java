/*
 * Immutable summary combining a WarningIndicator result, a headline, a detail text, a
 * SystemCapabilityResult and a list of system event meanings. Value equality covers all five.
 */
package app.cellinfo;

import kotlin.jvm.internal.Intrinsics;

import app.network.ui.DataClassSupport;

import java.util.List;

public final class CellularAwarenessSummary {
    public final WarningIndicator result;
    public final String headline;
    public final String detail;
    public final SystemCapabilityResult capability;
    /**
     * Stored as passed. List equality makes its order part of the summary's identity.
     */
    public final List systemEventMeanings;

    /**
     * Only headline and systemEventMeanings are null-checked. result and capability are stored as
     * given, but hashCode dereferences both, so they must be non-null before the summary is
     * hashed.
     */
    public CellularAwarenessSummary(WarningIndicator result, String headline, String detail, SystemCapabilityResult capability, List systemEventMeanings) {
        Intrinsics.checkNotNullParameter(headline, "headline");
        Intrinsics.checkNotNullParameter(systemEventMeanings, "systemEventMeanings");
        this.result = result;
        this.headline = headline;
        this.detail = detail;
        this.capability = capability;
        this.systemEventMeanings = systemEventMeanings;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CellularAwarenessSummary)) {
            return false;
        }
        CellularAwarenessSummary that = (CellularAwarenessSummary) other;
        // result is compared with !=, that is, by reference.
        if (this.result != that.result) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headline, that.headline)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detail, that.detail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.capability, that.capability)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.systemEventMeanings, that.systemEventMeanings)) {
            return false;
        }
        return true;
    }

    /**
     * Chains result, headline, detail, capability and systemEventMeanings in declaration order,
     * matching the fields equals compares, so equal summaries hash alike.
     */
    public final int hashCode() {
        int result = this.result.hashCode() * 31;
        int headlineHash = DataClassSupport.hashString(this.headline, result, 31);
        int detailHash = DataClassSupport.hashString(this.detail, headlineHash, 31);
        int capabilityHash = (detailHash + this.capability.hashCode()) * 31;
        return this.systemEventMeanings.hashCode() + capabilityHash;
    }

    /**
     * Prints all five fields; capability and the list use their own toString.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("CellularAwarenessSummary(result=");
        sb.append(this.result);
        sb.append(", headline=");
        sb.append(this.headline);
        sb.append(", detail=");
        sb.append(this.detail);
        sb.append(", capability=");
        sb.append(this.capability);
        sb.append(", systemEventMeanings=");
        sb.append(this.systemEventMeanings);
        sb.append(')');
        return sb.toString();
    }
}
