/*
 * Tests SatelliteLockTracker by building a growing window of GnssSample values and calling
 * evaluate with a copy of that window, the newest sample, and an optional country and MCC. The
 * helper sample() builds each sample from counts of GPS and Galileo satellites sharing one
 * carrier-to-noise value and an optional AGC reading. The tests follow sequences of samples and
 * check the signal ids, levels, scores and summary: a collapse that turns into sustained loss and
 * then recovers, total denial, an AGC drop, and the regional advisory.
 */
package app.gnss;

import static org.junit.Assert.assertEquals;

import app.cellinfo.SuspicionLevel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The tracker fed as the monitor service feeds it: the window of fresh samples, ending with the current one. */
public class SatelliteLockTrackerTest {
    /**
     * Not final, so a test can swap in a fresh tracker to start a second sequence with no earlier
     * state.
     */
    private SatelliteLockTracker tracker = new SatelliteLockTracker();
    /**
     * Holds every sample fed so far; each evaluate call gets its own copy of it.
     */
    private final List<GnssSample> window = new ArrayList<>();

    @Test
    public void sustainedLossNeedsThreeHealthyAcquisitionsToRecover() {
        // Three healthy samples, each with 3 GPS and 3 Galileo satellites at 35 dB-Hz and no AGC
        // reading, set up the baseline.
        for (long id = 1; id <= 3; id++) {
            assertEquals(SuspicionLevel.NORMAL, feed(sample(id, 3, 3, 35f, null)).level);
        }
        // Sample 4 drops to one satellite per constellation at 10 dB-Hz, and the first such sample
        // is reported as a carrier collapse.
        AnalysisResult collapse = feed(sample(4, 1, 1, 10f, null));
        assertEquals(SuspicionLevel.SUSPICIOUS, collapse.level);
        assertEquals("[gnss.carrier_collapse]", ids(collapse));
        // A second lost sample in a row is reported as sustained loss instead of collapse.
        assertEquals("[gnss.sustained_signal_loss]", ids(feed(sample(5, 1, 1, 10f, null))));
        for (long id = 6; id <= 7; id++) {
            AnalysisResult stillLost = feed(sample(id, 3, 3, 35f, null));
            assertEquals("[gnss.sustained_signal_loss]", ids(stillLost));
            // Evidence entry 4 counts the healthy samples since the loss: id 6 gives
            // consecutiveHealthy=1 and id 7 gives 2.
            assertEquals("consecutiveHealthy=" + (id - 5), stillLost.signals.get(0).evidence.get(4));
        }
        // The third healthy sample in a row (id 8) ends the loss, with no signals left.
        AnalysisResult recovered = feed(sample(8, 3, 3, 35f, null));
        assertEquals(SuspicionLevel.NORMAL, recovered.level);
        assertEquals("[]", ids(recovered));
    }

    @Test
    public void totalDenialAndAnAgcDropWithCollapse() {
        // Four samples locking six GPS satellites, then the same six below carrier qualification.
        for (long id = 1; id <= 4; id++) {
            // Six GPS satellites and no Galileo at 30 dB-Hz, four times, form the baseline for the
            // denial case.
            feed(sample(id, 6, 0, 30f, null));
        }
        AnalysisResult denied = feed(sample(5, 6, 0, 20f, null));
        assertEquals(SuspicionLevel.SUSPICIOUS, denied.level);
        assertEquals("[gnss.total_denial]", ids(denied));

        // Three earlier AGC readings of 40 dB, then 27.5 dB as the lock collapses: both families, HOSTILE.
        tracker = new SatelliteLockTracker();
        // The window must be cleared along with the tracker, or the denial samples would still
        // reach the new tracker through its window argument.
        window.clear();
        for (long id = 1; id <= 3; id++) {
            feed(sample(id, 3, 3, 35f, 40.0));
        }
        AnalysisResult jammed = feed(sample(4, 1, 1, 10f, 27.5));
        assertEquals("[gnss.carrier_collapse, gnss.agc_attenuation_anomaly]", ids(jammed));
        assertEquals(65, jammed.score);
        assertEquals(SuspicionLevel.HOSTILE, jammed.level);
    }

    @Test
    public void aCountryOrMccInsideTheAdvisoryAreaAddsContextOnly() {
        GnssSample healthy = sample(1, 3, 3, 35f, null);
        window.add(healthy);
        // One row gives only a country and the other only an MCC, so either one alone raises the
        // advisory.
        for (String[] where : new String[][]{{"LT", null}, {null, "247"}}) {
            AnalysisResult result = tracker.evaluate(new ArrayList<>(window), healthy, where[0], where[1]);
            assertEquals("[gnss.osint_regional_advisory]", ids(result));
            assertEquals(SuspicionLevel.NORMAL, result.level);
            assertEquals(0, result.score);
            assertEquals("Baltic Sea GNSS jamming and spoofing", result.regionalAdvisory);
        }
        // Outside the advisory area ("de", "262"), a healthy sample yields no signals at all.
        assertEquals("[]", ids(tracker.evaluate(new ArrayList<>(window), healthy, "de", "262")));

        // Beside a collapse the advisory adds no points: the warning names the collapse.
        for (long id = 2; id <= 3; id++) {
            feed(sample(id, 3, 3, 35f, null));
        }
        GnssSample collapse = sample(4, 1, 1, 10f, null);
        window.add(collapse);
        // Called directly rather than through feed so that the country "LT" can be passed.
        AnalysisResult warned = tracker.evaluate(new ArrayList<>(window), collapse, "LT", null);
        assertEquals(SuspicionLevel.SUSPICIOUS, warned.level);
        assertEquals("WARNING: Anomalous GNSS reception detected (Satellite Carrier Signal Collapse). Possible RF "
                + "interference, physical shielding, or satellite geometry degradation.", warned.summary);
    }

    /**
     * Appends to the window and evaluates with no country or MCC, so samples fed this way never
     * raise the advisory.
     */
    private AnalysisResult feed(GnssSample sample) {
        window.add(sample);
        return tracker.evaluate(new ArrayList<>(window), sample, null, null);
    }

    /** gps GPS and galileo Galileo satellites, all at cn0 and in the fix. */
    private static GnssSample sample(long id, int gps, int galileo, float cn0, Double agcDb) {
        // SVIDs run from 1 across both constellations, and the first gps of them are GPS:
        // sample(1, 3, 3, …) gives GPS 1–3 and Galileo 4–6.
        List<SatelliteSample> sats = new ArrayList<>();
        for (int i = 0; i < gps + galileo; i++) {
            sats.add(new SatelliteSample(i + 1, i < gps ? Constellation.GPS : Constellation.GALILEO, cn0, false, null,
                    true, 45f, 0f));
        }
        // Both timestamps are 1000 × id, so samples are one second apart; for example, id 4 is
        // stamped 4000.
        return new GnssSample(id, MonitorState.ACTIVE, 1000 * id, 1000 * id, null, sats, agcDb, null);
    }

    /**
     * Gives the signal ids in order in List.toString form, such as "[gnss.total_denial]", or "[]"
     * when there are none.
     */
    private static String ids(AnalysisResult result) {
        List<String> out = new ArrayList<>();
        for (GnssSignal signal : result.signals) {
            out.add(signal.id);
        }
        return out.toString();
    }
}
