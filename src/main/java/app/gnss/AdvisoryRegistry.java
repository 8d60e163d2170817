package app.gnss;

import java.util.Collections;
import java.util.List;

import kotlin.collections.SetsKt;

/**
 * The regional advisories SatelliteLockTracker matches against the current country and MCC. One
 * ships: the Baltic Sea area around the Kaliningrad FIR, from EASA's safety information bulletin.
 */
public final class AdvisoryRegistry {
    public static final List<RegionalAdvisory> advisories = Collections.singletonList(new RegionalAdvisory(
            "baltic-kaliningrad-fir",
            "Baltic Sea GNSS jamming and spoofing",
            "GNSS jamming and spoofing is reported in the Baltic Sea area, in the airspace around the Kaliningrad FIR: the western part of FIR Vilnius, the north-eastern part of FIR Warszawa and the south-western part of FIR Riga.",
            "EASA Safety Information Bulletin 2022-02R3, 5 July 2024",
            "2027-12-31",
            1830297599999L, // 2027-12-31T23:59:59.999Z
            SetsKt.setOf("lt", "pl", "lv"),
            SetsKt.setOf("246", "260", "247")));

    private AdvisoryRegistry() {
    }
}
