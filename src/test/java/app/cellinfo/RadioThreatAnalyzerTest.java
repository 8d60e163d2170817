/*
 * Drives RadioThreatAnalyzer directly, without Android, and checks each VerdictStep's level,
 * signal ids, unobserved note and its learned and raiseAlert flags. street builds a baseline with
 * one area, 262-01-4101, holding cells 21302 (PCI 101) and 21303 (PCI 102), and one operator,
 * 262-01, with chosen generations and read counts; cell and the read overloads build observations
 * against it, with THREE as the usual neighbours. Each test feeds reads to one analyzer in time
 * order, because the analyzer keeps a history window of recent reads and learns good reads into
 * its baseline, so an earlier read changes the verdict on a later one.
 */
package app.cellinfo;

import static org.junit.Assert.*;

import com.bravinor.shield.baseband.*;
import java.util.*;
import java.util.stream.Collectors;
import org.junit.Test;

/** The analyzer's rules, driven with plain reads against a street it knows (cells 21302/21303, operator 4G only). */
public class RadioThreatAnalyzerTest {

    /**
     * areaReads and operatorReads are the counts the rules weigh: 20 counts as known, while 18
     * area reads plus one learned read, or 19 operator reads, is still learning. Each cell's last
     * argument, 20, is its own read count, which a learned read raises to 21.
     */
    private static CellBaseline street(int areaReads, int operatorReads, DataGeneration... served) {
        Map<String, CellFingerprint> cells = Map.of(
                "21302", new CellFingerprint(21302, 4101, 101, 1300, DataGeneration.G4, 0, 0, 20),
                "21303", new CellFingerprint(21303, 4101, 102, 1300, DataGeneration.G4, 0, 0, 20));
        return new CellBaseline(Map.of("262-01-4101", new AreaBaseline("262-01-4101", cells, areaReads, 400)),
                Map.of("262-01", new OperatorBaseline("262-01", EnumSet.copyOf(Arrays.asList(served)), operatorReads)),
                Set.of(), 1);
    }

    /**
     * Every cell is registered on 262-01 in area 4101; a null ageMs leaves the cell's age unknown.
     */
    private static CellObservation cell(DataGeneration g, long id, int pci, int dbm, Long ageMs) {
        return new CellObservation(g, "262", "01", 4101, id, pci, 1300, dbm, true, ageMs);
    }

    /**
     * Of these neighbours only 21303 is in the baseline; 21304 and 21305 are new to it.
     */
    private static final List<CellObservation> THREE = List.of(cell(DataGeneration.G4, 21303, 102, -100, 0L),
            cell(DataGeneration.G4, 21304, 103, -105, 0L), cell(DataGeneration.G4, 21305, 104, -110, 0L));

    /**
     * The time doubles as the later timestamp argument, and the final true claims the neighbour
     * list is complete, which the collapse check relies on.
     */
    private static RadioObservation read(long t, CellObservation serving, List<CellObservation> neighbours,
                                         MotionState motion, ReadFreshness freshness) {
        return new RadioObservation(t, serving, neighbours, serving.generation, "de", "26201", false, motion,
                freshness, t, true);
    }

    private static RadioObservation read(long t, Long servingAgeMs, ReadFreshness freshness) {
        return read(t, cell(DataGeneration.G4, 21302, 101, -95, servingAgeMs), THREE, MotionState.MOVING, freshness);
    }

    /**
     * 21303 keeps its learned PCI 102 and any other tower gets 101, so these reads never mismatch
     * on identity; each is fresh, moving and has a zero-age serving cell.
     */
    private static RadioObservation read(long t, DataGeneration g, long id) {
        return read(t, cell(g, id, id == 21303 ? 102 : 101, -95, 0L), THREE, MotionState.MOVING, ReadFreshness.FRESH);
    }

    /**
     * Ids come back in the verdict's own order, so comparing lists checks the order too.
     */
    private static List<String> ids(VerdictStep step) {
        return step.verdict.signals.stream().map(s -> s.id).collect(Collectors.toList());
    }

    @Test
    public void unreadableReadsKeepTheLastVerdictAndNeverScore() {
        RadioThreatAnalyzer analyzer = new RadioThreatAnalyzer(street(20, 20, DataGeneration.G4));
        // A stale first read leaves the level NORMAL and the note says nothing usable has been
        // seen yet.
        VerdictStep step = analyzer.evaluate(read(1000, 0L, ReadFreshness.STALE), AnalyzerProfile.STANDARD);
        assertEquals(SuspicionLevel.NORMAL, step.verdict.level);
        assertEquals("Radio not observed: stale cell reading. No usable reading yet.", step.verdict.unobservedNote);

        // 2G on an operator that only ever served 4G: suspicious.
        step = analyzer.evaluate(read(10000, DataGeneration.G2, 21302), AnalyzerProfile.STANDARD);
        assertEquals(SuspicionLevel.SUSPICIOUS, step.verdict.level);
        assertFalse(step.learned);

        // A cached read, a serving cell measured at 10000 again, 25 s unread, no serving age: all keep SUSPICIOUS.
        String[] notes = {
                note(analyzer.evaluate(read(12000, 0L, ReadFreshness.CACHED), AnalyzerProfile.STANDARD)),
                note(analyzer.evaluate(read(15000, 5000L, ReadFreshness.FRESH), AnalyzerProfile.STANDARD)),
                note(analyzer.reportUnread("timed out", 35000, AnalyzerProfile.STANDARD)),
                note(analyzer.evaluate(read(36000, null, ReadFreshness.FRESH), AnalyzerProfile.STANDARD))};
        // The 25 s and 26 s are counted from the last usable read at 10000: 35000 - 10000 and
        // 36000 - 10000.
        assertTrue(notes[0], notes[0].startsWith("Radio not read this sample: cached (modem error)."));
        assertTrue(notes[1], notes[1].startsWith("Radio not read this sample: cached or out-of-order serving report."));
        assertTrue(notes[2], notes[2].startsWith("Radio not read for 25s: timed out."));
        assertTrue(notes[3], notes[3].startsWith("Radio not read for 26s: serving cell age unknown."));
        // Only the 2G read at 10000 entered the history; none of the four unusable reads were
        // added.
        assertEquals(1, analyzer.history.size());

        // A clock that steps back empties the window; the next good read starts a new one and clears the warning.
        assertTrue(note(analyzer.evaluate(read(3000, DataGeneration.G4, 21302), AnalyzerProfile.STANDARD))
                .contains("monotonic clock changed"));
        assertTrue(analyzer.history.isEmpty());
        // With the window empty, a plain 4G read on a known tower is NORMAL and is learned.
        step = analyzer.evaluate(read(4000, DataGeneration.G4, 21302), AnalyzerProfile.STANDARD);
        assertEquals(SuspicionLevel.NORMAL, step.verdict.level);
        assertTrue(step.learned);
    }

    /**
     * Each unusable read has to keep the SUSPICIOUS level and must neither learn nor alert.
     */
    private static String note(VerdictStep step) {
        assertEquals(SuspicionLevel.SUSPICIOUS, step.verdict.level);
        assertFalse(step.learned || step.raiseAlert);
        return step.verdict.unobservedNote;
    }

    @Test
    public void staleNeighboursArePrunedAndTheIncompleteReadNeitherClearsNorTeaches() {
        RadioThreatAnalyzer analyzer = new RadioThreatAnalyzer(street(20, 20, DataGeneration.G4));
        // The 2G read sets SUSPICIOUS, so the next read can show that an incomplete read does not
        // clear it.
        analyzer.evaluate(read(10000, DataGeneration.G2, 21302), AnalyzerProfile.STANDARD);
        // One fresh neighbour, one measured 40 s ago and one of unknown age: the last two count as
        // stale.
        List<CellObservation> mixed = List.of(THREE.get(0), cell(DataGeneration.G4, 21304, 103, -105, 40000L),
                cell(DataGeneration.G4, 21305, 104, -110, null));
        VerdictStep step = analyzer.evaluate(read(11000, cell(DataGeneration.G4, 21302, 101, -95, 0L), mixed,
                MotionState.MOVING, ReadFreshness.FRESH), AnalyzerProfile.STANDARD);
        assertEquals(SuspicionLevel.SUSPICIOUS, step.verdict.level);
        assertTrue(step.verdict.unobservedNote.startsWith("2 neighbour reading(s) stale"));
        assertFalse(step.learned);
        // The history keeps only the fresh neighbour of that read.
        assertEquals(List.of(THREE.get(0)), analyzer.history.last().neighbours);

        // The next complete fresh read clears it and is learned: one more read of the area.
        step = analyzer.evaluate(read(12000, DataGeneration.G4, 21302), AnalyzerProfile.STANDARD);
        assertEquals(SuspicionLevel.NORMAL, step.verdict.level);
        assertTrue(step.learned);
        // Learning added one read to the area and one to its serving cell 21302, so both go from
        // 20 to 21.
        assertEquals(21, analyzer.baseline.areas.get("262-01-4101").observations);
        assertEquals(21, analyzer.baseline.areas.get("262-01-4101").cells.get("21302").observations);
    }

    @Test
    public void travelTurnsTheUnknownTowerCheckOffButStillFlagsTheDowngrade() {
        // Known street: a 4G → 2G drop onto a tower never seen here is hostile under STANDARD.
        VerdictStep step = downgradeOntoNewTower(street(20, 20, DataGeneration.G4), AnalyzerProfile.STANDARD);
        assertEquals(SuspicionLevel.HOSTILE, step.verdict.level);
        // The HOSTILE level comes with raiseAlert set.
        assertTrue(step.raiseAlert);
        assertEquals(List.of("radio.2g_downgrade_observed", "cell.unknown_serving"), ids(step));

        // Under TRAVEL the unknown tower gives no finding, which leaves the downgrade alone at
        // SUSPICIOUS.
        step = downgradeOntoNewTower(street(20, 20, DataGeneration.G4), AnalyzerProfile.TRAVEL);
        assertEquals(SuspicionLevel.SUSPICIOUS, step.verdict.level);
        assertEquals(List.of("radio.2g_downgrade_observed"), ids(step));

        // An area read fewer than 20 times (18, plus the read before the drop) is not known yet.
        step = downgradeOntoNewTower(street(18, 20, DataGeneration.G4), AnalyzerProfile.STANDARD);
        assertEquals(List.of("radio.2g_downgrade_observed"), ids(step));

        // A 4G read more than 30 s before the 2G one has left the window: no observed drop.
        RadioThreatAnalyzer analyzer = new RadioThreatAnalyzer(street(20, 20, DataGeneration.G4));
        analyzer.evaluate(read(1000, DataGeneration.G4, 21302), AnalyzerProfile.STANDARD);
        // The reads are 30001 ms apart, so the 4G read is out of the window and the 2G read is
        // judged as an attach, not as a downgrade.
        assertEquals(List.of("radio.2g_attach_anomalous"),
                ids(analyzer.evaluate(read(31001, DataGeneration.G2, 21302), AnalyzerProfile.STANDARD)));
    }

    /**
     * Feeds a 4G read on 21302 at 1000, then a 2G read one second later on tower 77001, which the
     * baseline does not hold.
     */
    private static VerdictStep downgradeOntoNewTower(CellBaseline baseline, AnalyzerProfile profile) {
        RadioThreatAnalyzer analyzer = new RadioThreatAnalyzer(baseline);
        analyzer.evaluate(read(1000, DataGeneration.G4, 21302), profile);
        return analyzer.evaluate(read(2000, DataGeneration.G2, 77001), profile);
    }

    @Test
    public void attachAndIdentityChecksWeighWhatWasLearned() {
        // A 2G attach on an operator read 20 times and only ever on 4G counts as anomalous.
        assertEquals(List.of("radio.2g_attach_anomalous"), ids(once(street(20, 20, DataGeneration.G4),
                read(1000, DataGeneration.G2, 21302))));
        // An operator already seen on 2G, or not learned enough, gives only the weak 2G finding.
        VerdictStep weak = once(street(20, 20, DataGeneration.G2, DataGeneration.G4), read(1000, DataGeneration.G2, 21302));
        assertEquals(SuspicionLevel.NORMAL, weak.verdict.level);
        assertEquals(List.of("radio.2g_attach"), ids(weak));
        // 19 operator reads is below the 20 needed, so the finding stays weak and says the
        // operator is still being learned.
        weak = once(street(20, 19, DataGeneration.G4), read(1000, DataGeneration.G2, 21302));
        assertEquals(List.of("radio.2g_attach"), ids(weak));
        assertTrue(weak.verdict.signals.get(0).detail.contains("(still learning this operator)"));
        // A 3G serving cell on the 4G-only operator gives the 3G downgrade signal.
        assertEquals(List.of("radio.3g_downgrade"), ids(once(street(20, 20, DataGeneration.G4),
                read(1000, DataGeneration.G3, 21302))));

        // Cell 21302 has always been PCI 101; 205 now is an identity mismatch, 101 is not.
        VerdictStep other = once(street(20, 20, DataGeneration.G4),
                read(1000, cell(DataGeneration.G4, 21302, 205, -95, 0L), THREE, MotionState.MOVING, ReadFreshness.FRESH));
        assertEquals(List.of("cell.identity_inconsistent"), ids(other));
        assertEquals(SuspicionLevel.SUSPICIOUS, other.verdict.level);
        // The baseline's own tower with its own PCI on 4G gives no signals at all.
        assertTrue(ids(once(street(20, 20, DataGeneration.G4), read(1000, DataGeneration.G4, 21302))).isEmpty());
    }

    /**
     * A fresh analyzer has no history, so a single read is judged against the baseline alone.
     */
    private static VerdictStep once(CellBaseline baseline, RadioObservation read) {
        return new RadioThreatAnalyzer(baseline).evaluate(read, AnalyzerProfile.STANDARD);
    }

    @Test
    public void standingStillChurnSignalJumpAndNeighbourCollapse() {
        RadioThreatAnalyzer analyzer = new RadioThreatAnalyzer(street(20, 20, DataGeneration.G4));
        // Reads at 1000 to 4000; the third is moving, so the still reads see 21302, 21303 and
        // 21304.
        long[] towers = {21302, 21303, 21302, 21304};
        int[] dbm = {-95, -96, -60, -94};
        MotionState[] motion = {MotionState.STATIONARY, MotionState.STATIONARY, MotionState.MOVING, MotionState.STATIONARY};
        VerdictStep step = null;
        for (int i = 0; i < 4; i++) {
            // 21303 keeps PCI 102 and the others 101, and only the last read has an empty
            // neighbour list.
            step = analyzer.evaluate(read(1000 * (i + 1), cell(DataGeneration.G4, towers[i], towers[i] == 21303 ? 102 : 101, dbm[i], 0L),
                    i == 3 ? List.of() : THREE, motion[i], ReadFreshness.FRESH), AnalyzerProfile.TRAVEL);
        }
        // Three towers over three still reads (the moving one is skipped, its -60 dBm too); no
        // neighbours where four are usual. Under TRAVEL the new tower itself is no finding.
        assertEquals(List.of("cell.churn_stationary", "cell.neighbour_collapse"), ids(step));
        // The two findings together give SUSPICIOUS.
        assertEquals(SuspicionLevel.SUSPICIOUS, step.verdict.level);

        // 21302 still at -95, then at -70: a 25 dB jump; a read that does not claim complete coverage is no collapse.
        analyzer = new RadioThreatAnalyzer(street(20, 20, DataGeneration.G4));
        // A still read at -95 dBm gives the level the next read is compared with.
        analyzer.evaluate(read(1000, cell(DataGeneration.G4, 21302, 101, -95, 0L), THREE, MotionState.STATIONARY,
                ReadFreshness.FRESH), AnalyzerProfile.STANDARD);
        // Built directly to pass false for complete coverage, so its empty neighbour list is not a
        // collapse.
        step = analyzer.evaluate(new RadioObservation(2000, cell(DataGeneration.G4, 21302, 101, -70, 0L), List.of(),
                DataGeneration.G4, "de", "26201", false, MotionState.STATIONARY, ReadFreshness.FRESH, 2000, false),
                AnalyzerProfile.STANDARD);
        assertEquals(List.of("cell.signal_jump"), ids(step));
        // The detail quotes both levels: -95 to -70 dBm is a rise of 25 dB.
        assertTrue(step.verdict.signals.get(0).detail.contains("(-95 → -70 dBm)"));
        assertFalse(step.learned);
    }
}
