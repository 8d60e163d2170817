/*
 * Holds static sample data: one measurement built from a fixed DeviceBuildIdentity, and a
 * two-entry list that pairs each SystemEventKind with its explanatory text, in the order the enum
 * declares them.
 */
package app.cellinfo;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class CellularSamples {
    public static final CellularCapabilityMeasurement sampleMeasurement =
        new CellularCapabilityMeasurement(
            new DeviceBuildIdentity(
                "Pixel 8a",
                "akita",
                "CP2A.260805.005",
                37,
                "2026-09-01",
                "g5300o-260317-260505-B-15346003"
            )
        );

    /**
     * This is a raw List of SystemEventMeaning, so callers must cast its elements; each entry's
     * resultLabel is the constant set by the SystemEventMeaning constructor.
     */
    public static final List systemEventMeanings =
        CollectionsKt.listOf(
            new SystemEventMeaning[]{
                new SystemEventMeaning(
                    SystemEventKind.UNENCRYPTED_CONNECTION,
                    "Android may post this modem-backed system warning on a supported handset. It is an Android-owned event; Shield does not read, copy or manufacture it."
                ),
                new SystemEventMeaning(
                    SystemEventKind.IDENTIFIER_DISCLOSURE,
                    "Android may warn when the network receives a device or SIM identifier on a supported handset. Normal network use can also disclose identifiers; the warning is evidence of disclosure, not proof of an IMSI catcher."
                )
            }
        );
}
