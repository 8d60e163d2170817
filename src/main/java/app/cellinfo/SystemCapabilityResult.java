/*
 * Value record of whether the handset supports the two system cellular security notifications,
 * null-cipher and identifier-disclosure, each held as a ModemProbeResult. It also carries a
 * display title and detail, plus a measurement date and evidence name that hashCode treats as
 * nullable. equals, hashCode and toString cover the six fields in declaration order, in the
 * data-class pattern.
 */
package app.cellinfo;

import kotlin.jvm.internal.Intrinsics;

import app.network.ui.DataClassSupport;

/** Handset support for the system cellular security notifications. */
public final class SystemCapabilityResult {
    public final ModemProbeResult nullCipherNotifications;
    public final ModemProbeResult identifierDisclosureNotifications;
    public final String title;
    public final String detail;
    public final String measuredAt;
    public final String evidenceName;

    public SystemCapabilityResult(
        ModemProbeResult nullCipherNotifications,
        ModemProbeResult identifierDisclosureNotifications,
        String title,
        String detail,
        String measuredAt,
        String evidenceName
    ) {
        // Only these three arguments go through the null check; title, measuredAt and evidenceName are
        // stored as given.
        Intrinsics.checkNotNullParameter(nullCipherNotifications, "nullCipherNotifications");
        Intrinsics.checkNotNullParameter(identifierDisclosureNotifications, "identifierDisclosureNotifications");
        Intrinsics.checkNotNullParameter(detail, "detail");
        this.nullCipherNotifications = nullCipherNotifications;
        this.identifierDisclosureNotifications = identifierDisclosureNotifications;
        this.title = title;
        this.detail = detail;
        this.measuredAt = measuredAt;
        this.evidenceName = evidenceName;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SystemCapabilityResult)) {
            return false;
        }
        SystemCapabilityResult other = (SystemCapabilityResult) o;
        // Probe results are enum constants, so identity comparison is exact. The string fields go
        // through Intrinsics.areEqual, which treats two nulls as equal.
        if (nullCipherNotifications != other.nullCipherNotifications) {
            return false;
        }
        if (identifierDisclosureNotifications != other.identifierDisclosureNotifications) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(detail, other.detail)) {
            return false;
        }
        if (!Intrinsics.areEqual(measuredAt, other.measuredAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(evidenceName, other.evidenceName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields fold in declaration order with multiplier 31. A null measuredAt or evidenceName
        // adds 0 instead of throwing, while the two enums are dereferenced directly, which the
        // constructor's null checks allow.
        int result = nullCipherNotifications.hashCode() * 31;
        result = (identifierDisclosureNotifications.hashCode() + result) * 31;
        result = DataClassSupport.hashString(title, result, 31);
        result = DataClassSupport.hashString(detail, result, 31);
        // Local copies let each nullable field be read once for both the null test and the hash.
        String measuredAt = this.measuredAt;
        result = (result + (measuredAt == null ? 0 : measuredAt.hashCode())) * 31;
        String evidenceName = this.evidenceName;
        return result + (evidenceName != null ? evidenceName.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // measuredAt goes through StringBuilder.append, which prints a null as the word null.
        return DataClassSupport.closeString(
            new StringBuilder("SystemCapabilityResult(nullCipherNotifications=").append(nullCipherNotifications)
                .append(", identifierDisclosureNotifications=").append(identifierDisclosureNotifications)
                .append(", title=").append(title)
                .append(", detail=").append(detail)
                .append(", measuredAt=").append(measuredAt)
                .append(", evidenceName="),
            evidenceName,
            ")"
        );
    }
}
