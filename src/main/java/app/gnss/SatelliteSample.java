/*
 * Immutable per-satellite record whose public final fields are set once by the constructor,
 * without checks.
 */
package app.gnss;

/**
 * One satellite from a GNSS status reading. frequencyHz is null when the status reports no
 * carrier frequency.
 */
public final class SatelliteSample {
    public final int svid;
    public final Constellation constellation;
    /**
     * GnssSample compares this with STRONG_CN0_DB_HZ (25) to decide whether the satellite counts
     * as strong.
     */
    public final float cn0DbHz;
    public final boolean hasCarrierFrequency;
    /**
     * Boxed so it can be null; hasCarrierFrequency is a separate flag, and the constructor does
     * not check that the two agree.
     */
    public final Long frequencyHz;
    public final boolean usedInFix;
    public final float elevation;
    public final float azimuth;

    public SatelliteSample(int svid, Constellation constellation, float cn0DbHz, boolean hasCarrierFrequency, Long frequencyHz, boolean usedInFix, float elevation, float azimuth) {
        this.svid = svid;
        this.constellation = constellation;
        this.cn0DbHz = cn0DbHz;
        this.hasCarrierFrequency = hasCarrierFrequency;
        this.frequencyHz = frequencyHz;
        this.usedInFix = usedInFix;
        this.elevation = elevation;
        this.azimuth = azimuth;
    }
}
