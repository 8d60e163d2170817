/*
 * Holds two fixed lists of Capability title and description pairs, built once when the class
 * loads: one for what the satellite watch looks for and one for what it cannot tell. The class is
 * abstract and has only static fields, so callers read the lists directly.
 */
package app.gnss;

import app.cellinfo.Capability;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The About tab's text on the satellite watch: what SatelliteLockTracker looks for, and what it
 * cannot tell.
 */
public abstract class GnssGuidance {
    /**
     * Six detection entries, kept in the order written, so readers of the list get them in this
     * sequence.
     */
    public static final List<Capability> indicators = CollectionsKt.listOf(new Capability[]{
            new Capability("Satellite carrier signal collapse", "Shield tracks how many satellites pass carrier qualification. A sudden fall from a healthy lock, with satellites still in view, is how broadband jamming usually shows."),
            new Capability("Sustained signal loss", "A lock that stays degraded across several readings, and needs three healthy acquisitions in a row before Shield calls it recovered."),
            new Capability("Abrupt GNSS denial", "Every satellite gone at once after a good fix, rather than fading as you walk indoors."),
            new Capability("L1/L5 band disparity", "On dual-frequency phones, one band collapsing while the other stays strong points at narrowband interference rather than a roof overhead."),
            new Capability("Receiver gain (AGC) drop", "Where the chipset reports automatic gain control, a sharp drop means the receiver is turning itself down against extra RF noise."),
            new Capability("Regional interference advisories", "Known regional GNSS interference reported by civil aviation is shown as context for where you are. It is never counted as local evidence.")});
    /**
     * Four limitation entries, in written order. The "Phones that report little" entry bounds the
     * L1/L5 and AGC entries above: both checks depend on chipset data that many phones do not
     * give.
     */
    public static final List<Capability> limitations = CollectionsKt.listOf(new Capability[]{
            new Capability("Spoofing that keeps a clean lock", "A spoofer that feeds believable signals leaves the counts and strengths Android reports looking healthy. Shield never reads or checks your position."),
            new Capability("Shielding versus jamming", "Tunnels, car parks and thick walls look like interference. Shield reports the pattern; you judge the place."),
            new Capability("Phones that report little", "Many chipsets give no carrier frequency or AGC, so the band and gain checks stay silent on them."),
            new Capability("Anything while monitoring is off", "The watch only runs with Shield's foreground monitor; before you start it, it sees nothing.")});
}
