/*
 * Value record of one cellular capability measurement. Every field except the build identity is
 * fixed at construction: a measurement date, a SIM state string, both modem probe results set to
 * REQUEST_NOT_SUPPORTED, and an evidence file name. Equality, hashing and text output follow the
 * data-class pattern, comparing and folding the six fields in declaration order.
 */
package app.cellinfo;

import kotlin.jvm.internal.Intrinsics;

import app.network.ui.DataClassSupport;

/** Dated cellular capability survey fact. */
public final class CellularCapabilityMeasurement {
    public final String measuredAt = "2026-09-19";
    public final DeviceBuildIdentity identity;
    public final String simState = "ABSENT,NOT_READY";
    public final ModemProbeResult nullCipherNotifications =
        ModemProbeResult.REQUEST_NOT_SUPPORTED;
    /**
     * Initialised from nullCipherNotifications, which is declared above and already holds
     * REQUEST_NOT_SUPPORTED, so the two probe results are always the same constant.
     */
    public final ModemProbeResult identifierDisclosureNotifications =
        nullCipherNotifications;
    public final String evidenceName =
        "2026-09-19-akita-cellular-security-survey.log";

    public CellularCapabilityMeasurement(
        DeviceBuildIdentity identity
    ) {
        // identity is stored without a null check, but hashCode calls identity.hashCode()
        // directly, so it must be non-null before hashing.
        this.identity = identity;
    }

    /**
     * Every field except identity holds the same constant in every instance, so two measurements
     * are equal exactly when their identities are equal under DeviceBuildIdentity.equals.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CellularCapabilityMeasurement)) {
            return false;
        }
        CellularCapabilityMeasurement other = (CellularCapabilityMeasurement) o;
        if (!Intrinsics.areEqual(measuredAt, other.measuredAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(identity, other.identity)) {
            return false;
        }
        if (!Intrinsics.areEqual(simState, other.simState)) {
            return false;
        }
        if (nullCipherNotifications != other.nullCipherNotifications) {
            return false;
        }
        if (identifierDisclosureNotifications != other.identifierDisclosureNotifications) {
            return false;
        }
        if (!Intrinsics.areEqual(evidenceName, other.evidenceName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = measuredAt.hashCode() * 31;
        result = (identity.hashCode() + result) * 31;
        result = DataClassSupport.hashString(simState, result, 31);
        result = (nullCipherNotifications.hashCode() + result) * 31;
        result = (identifierDisclosureNotifications.hashCode() + result) * 31;
        return evidenceName.hashCode() + result;
    }

    @Override
    public final String toString() {
        return DataClassSupport.closeString(
            new StringBuilder("CellularCapabilityMeasurement(measuredAt=").append(measuredAt)
                .append(", identity=").append(identity)
                .append(", simState=").append(simState)
                .append(", nullCipherNotifications=").append(nullCipherNotifications)
                .append(", identifierDisclosureNotifications=").append(identifierDisclosureNotifications)
                .append(", evidenceName="),
            evidenceName,
            ")"
        );
    }
}
