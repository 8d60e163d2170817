package app.gnss;

import app.cellinfo.SuspicionLevel;

import java.util.Collections;
import java.util.List;

/**
 * What SatelliteLockTracker concluded from one pass, as the satellite card shows it.
 * unavailableReason is set when there was nothing to analyse; the card then reads "Unobserved".
 */
public final class AnalysisResult {
    public final SuspicionLevel level;
    public final int score;
    public final List<GnssSignal> signals;
    public final String summary;
    public final int trackedSatellites;
    public final int usedInFix;
    public final String regionalAdvisory;
    public final String unavailableReason;
    /** Shown with a non-normal level; the card shows the first entry. */
    public final List<String> limitations = Collections.singletonList(
            "A phone cannot tell interference from a blocked sky (tunnel, garage, tall buildings); treat this as an indication, not proof.");

    public AnalysisResult(SuspicionLevel level, int score, List<GnssSignal> signals, String summary, int trackedSatellites, int usedInFix, String regionalAdvisory, String unavailableReason) {
        this.level = level;
        this.score = score;
        this.signals = signals;
        this.summary = summary;
        this.trackedSatellites = trackedSatellites;
        this.usedInFix = usedInFix;
        this.regionalAdvisory = regionalAdvisory;
        this.unavailableReason = unavailableReason;
    }
}
