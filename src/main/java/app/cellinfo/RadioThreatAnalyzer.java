/*
 * Scores cellular radio snapshots over a short rolling window and keeps a learned baseline of
 * areas, cells and operators. evaluate rejects unusable, stale, cached or out-of-order reads
 * through reportUnread, appends accepted reads to the window, scores them with scoreVisit and,
 * only for a fresh, complete, NORMAL read, rebuilds the baseline through learn. scoreVisit turns
 * independent findings (generation drop, unknown tower, identity mismatch, stationary churn,
 * signal jump, neighbour collapse) into weighted signals, then maps their total weight to a level
 * and a summary. All state lives in the public fields, so calls for one analyzer must come in time
 * order from a single caller.
 */
package app.cellinfo;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.LongRange;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.ArrayDeque;

import app.audit.Severity;
import com.bravinor.shield.baseband.AreaBaseline;
import com.bravinor.shield.baseband.CellBaseline;
import com.bravinor.shield.baseband.CellFingerprint;
import com.bravinor.shield.baseband.CellObservation;
import com.bravinor.shield.baseband.OperatorBaseline;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Turns a stream of radio observations into a verdict.
 *
 * Every anomaly here is a question, not a fact. A 2G attachment does not prove
 * an IMSI-catcher; it proves the phone is on a generation with no network
 * authentication. The finding texts say so.
 *
 * Samples are scored over a short window of recent reads against a learned
 * baseline of areas, cells and operators. An unusable or incomplete read never
 * produces an all-clear, and only a fresh, complete, benign read updates the
 * baseline.
 */
public final class RadioThreatAnalyzer {

    /**
     * Accepted observations for the current window; evaluate appends to it and trims from the
     * front past 12, and any clock reset or gap of more than 30 s clears it.
     */
    public final ArrayDeque<RadioObservation> history = new ArrayDeque<>();

    /**
     * Monotonic time of the most recent call to evaluate or reportUnread, usable or not; a later
     * call with a smaller time is treated as a clock reset.
     */
    public Long lastSampleTime;
    /** Time of the last accepted sample; a gap of more than 30 s restarts the window. */
    public Long lastAcceptedMs;
    /** Monotonic time of the newest accepted serving reading. Repeats and older
     *  reports are rejected against it. */
    public Long lastServingMonotonicMs;
    /**
     * Replaced wholesale by learn rather than edited in place, so a verdict scored against the old
     * baseline is not changed by the update that follows it.
     */
    public CellBaseline baseline;

    /** Whether the previous verdict was hostile, so a relapse after recovery
     *  alerts again. */
    public boolean wasHostile;
    /**
     * Verdict most recently returned by either evaluate or reportUnread, including the placeholder
     * reportUnread builds when nothing has been read yet; both methods read it to keep the
     * previous answer in place.
     */
    public BasebandVerdict lastVerdict;

    /**
     * The baseline is taken as given and only ever replaced by learn; the window and timing fields
     * start null, so the first read cannot be rejected as a repeat.
     */
    public RadioThreatAnalyzer(CellBaseline initialBaseline) {
        this.baseline = initialBaseline;
    }

    /** Ingest one snapshot and return the resulting verdict. */
    public final VerdictStep evaluate(RadioObservation raw, AnalyzerProfile profile) {
        // Only usable, fresh reads feed detection. An unusable read is not
        // evidence the radio is clean - the previous verdict stays in effect
        // instead of looking like an all-clear.
        long nowMs = raw.monotonicMs;
        // Checked before any usability test so a reset also clears the window for a read that
        // later turns out unusable; after clearing, the sample itself is not scored, and scoring
        // resumes from the next accepted read.
        if (lastSampleTime != null && nowMs < lastSampleTime) {
            // A backwards step means the monotonic clock was reset, so the
            // window no longer belongs to this series.
            history.clear();
            lastAcceptedMs = null;
            lastServingMonotonicMs = null;
            return reportUnread("monotonic clock changed; awaiting a new reading",
                    nowMs, profile);
        }
        // Recorded for every read, usable or not, so the reset check above always compares against
        // the latest call.
        lastSampleTime = nowMs;
        // The checks run in order and the first failure supplies the reason text, so a stale read
        // with no serving cell reports freshness, not the missing cell.
        Object usability;
        if (nowMs <= 0L) {
            usability = new UnusableResult("sample time base unknown");
        } else if (!raw.freshness.usable) {
            usability = new UnusableResult(raw.freshness.label);
        } else if (raw.serving == null) {
            usability = new UnusableResult("no serving cell in the read");
        } else if (raw.serving.ageMs == null) {
            usability = new UnusableResult("serving cell age unknown");
        } else if (raw.serving.ageMs < 0L || raw.serving.ageMs > nowMs) {
            usability = new UnusableResult("serving cell time base invalid");
        } else if (raw.serving.ageMs > 30000L) {
            usability = new UnusableResult(
                    "serving cell is " + (raw.serving.ageMs / 1000) + "s old");
        } else {
            // Neighbours older than 30 s, or without an age, are dropped.
            List<CellObservation> usableNeighbours = new ArrayList<>();
            // Capped by nowMs for the same reason as the serving-cell check: early in the time
            // base, a neighbour cannot be older than the clock itself.
            long neighbourFreshnessLimit = Math.min(30000L, nowMs);
            for (CellObservation neighbour : raw.neighbours) {
                if (neighbour.ageMs != null
                        && new LongRange(0L, neighbourFreshnessLimit)
                        .contains(neighbour.ageMs)) {
                    usableNeighbours.add(neighbour);
                }
            }
            // Count of neighbours lost to the age filter; any non-zero value marks the read
            // incomplete and blocks learning further down.
            int dropped = raw.neighbours.size() - usableNeighbours.size();
            // When nothing was dropped the original read is reused; otherwise a copy carries only
            // the kept neighbours so scoreVisit never sees a stale neighbour.
            RadioObservation observation = dropped == 0 ? raw : new RadioObservation(
                    raw.timestampMs,
                    raw.serving,
                    usableNeighbours,
                    raw.dataGeneration,
                    raw.countryIso,
                    raw.operatorNumeric,
                    raw.roaming,
                    raw.motion,
                    raw.freshness,
                    raw.monotonicMs,
                    false
            );
            usability = new UsableResult(observation, dropped);
        }
        if (usability instanceof UnusableResult unreadable) {
            return reportUnread(unreadable.reason, nowMs, profile);
        }
        UsableResult usable = (UsableResult) usability;
        RadioObservation included = usable.observation;
        long servingAge = included.serving.ageMs;
        // Moment the serving cell was measured, on the same monotonic clock; for example nowMs
        // 100000 with age 2000 gives 98000.
        long servingMonotonicMs = nowMs - servingAge;
        // Rejects a serving reading not newer than the last accepted one: continuing the example,
        // a read at nowMs 105000 with age 7000 also maps to 98000 and is reported as cached
        // instead of counted twice.
        if (lastServingMonotonicMs != null && servingMonotonicMs <= lastServingMonotonicMs) {
            return reportUnread("cached or out-of-order serving report",
                    nowMs, profile);
        }
        // A gap of more than 30 s between accepted samples restarts the window.
        if (lastAcceptedMs != null && (nowMs - lastAcceptedMs) > 30000L) {
            // For example, lastAcceptedMs 10000 and nowMs 45000 differ by 35000, which is over 30 s,
            // so the old samples are dropped and cannot pair with the new one in the downgrade,
            // churn or signal-jump checks.
            history.clear();
            lastAcceptedMs = null;
            lastServingMonotonicMs = null;
        }
        // lastAcceptedMs always holds the time of the latest accepted sample, which is what
        // reportUnread measures its gap against.
        lastAcceptedMs = nowMs;
        lastServingMonotonicMs = servingMonotonicMs;
        history.addLast(included);
        // Keep at most 12 samples.
        while (history.size() > 12) {
            history.removeFirst();
        }

        // scoreVisit reads the window only through this list, so the sample it treats as newest is
        // the one just added.
        List<RadioObservation> windowSamples = CollectionsKt.toList(history);

        BasebandVerdict scored = scoreVisit(windowSamples, baseline, profile);
        // A read is incomplete when the age filter dropped neighbours or the read itself says its
        // neighbour list is not complete; either way an all-clear built from it cannot be trusted.
        boolean incomplete = usable.droppedStaleCells > 0
                || !included.neighbourCoverageComplete;
        String unobservedDetail = incomplete
                ? usable.droppedStaleCells + " neighbour reading(s) stale or age unknown; coverage incomplete."
                : null;
        BasebandVerdict verdict;
        // Keeps a worse earlier verdict when the new read is incomplete: a HOSTILE previous
        // verdict followed by a NORMAL score from a read with two dropped neighbours still reports
        // HOSTILE, with the coverage note attached.
        if (incomplete && lastVerdict != null
                && lastVerdict.level.compareTo(scored.level) > 0) {
            // unobservedDetail is never null here, because this branch only runs when incomplete
            // is true.
            verdict = BasebandVerdict.withUnobservedNote(lastVerdict,
                    unobservedDetail + " Previous warning retained until a complete fresh reading.");
        } else {
            verdict = BasebandVerdict.withUnobservedNote(scored, unobservedDetail);
        }

        // Learn only from a fresh, complete, benign read whose serving and
        // neighbour cells all carry a valid age. A partial read must not teach
        // the baseline something a later alarm relies on.
        boolean learnable = !incomplete
                && raw.freshness == ReadFreshness.FRESH
                && raw.neighbourCoverageComplete
                && nowMs > 0
                && verdict.level == SuspicionLevel.NORMAL
                && raw.serving != null;
        // Second pass over the unfiltered read: the serving cell and every neighbour must carry an
        // age within zero and the capped 30 s limit, so one bad age anywhere blocks learning for
        // the whole read.
        if (learnable) {
            List<CellObservation> readings = new ArrayList<>(raw.neighbours);
            readings.add(raw.serving);
            long readingFreshnessLimit = Math.min(30000L, nowMs);
            for (CellObservation reading : readings) {
                if (reading.ageMs == null
                        || reading.ageMs < 0L
                        || reading.ageMs > readingFreshnessLimit) {
                    learnable = false;
                    break;
                }
            }
        }
        if (learnable) {
            // learn returns a new baseline; the next evaluate scores against it, while this step's
            // verdict was already scored against the old one.
            baseline = learn(baseline, raw);
        }

        // True only on the step that enters HOSTILE; reportUnread leaves wasHostile untouched, so
        // unreadable ticks between two hostile reads do not raise a second alert.
        boolean newlyHostile = verdict.level == SuspicionLevel.HOSTILE && !wasHostile;
        wasHostile = verdict.level == SuspicionLevel.HOSTILE;
        lastVerdict = verdict;
        // The learnable flag tells the caller whether the baseline changed on this step.
        return new VerdictStep(verdict, learnable, newlyHostile);
    }

    /**
     * There was no usable read for this tick.
     *
     * Being unable to read the radio is not evidence that it is clean, so the
     * previous verdict is kept and only its note changes. Once no sample has
     * been accepted for 20 s or more, the note says how long.
     */
    public final VerdictStep reportUnread(String reason, long nowMs, AnalyzerProfile profile) {
        // Repeats the reset handling so a direct call with an earlier time also discards the
        // window; when called from evaluate after a reset, the fields are already null and this
        // clears nothing new.
        if (lastSampleTime != null && nowMs < lastSampleTime) {
            history.clear();
            lastAcceptedMs = null;
            lastServingMonotonicMs = null;
        }
        lastSampleTime = nowMs;
        // Time since the last accepted sample, since lastAcceptedMs is set on every accepted read; it
        // is null before any acceptance or when nowMs is earlier than lastAcceptedMs.
        Long sinceLastAcceptedMs = lastAcceptedMs == null ? null
                : nowMs >= lastAcceptedMs ? nowMs - lastAcceptedMs : null;

        String gapNote;
        // A placeholder verdict from an earlier unread tick has observationCount 0, so repeated
        // failures before the first good read keep saying no usable reading yet.
        if (lastVerdict == null || lastVerdict.observationCount == 0) {
            gapNote = "Radio not observed: " + reason + ". No usable reading yet.";
        } else {
            long gapMs = sinceLastAcceptedMs == null ? 0L : sinceLastAcceptedMs;
            // For example, lastAcceptedMs 10000 and nowMs 35000 give 25000, which is at or above
            // 20000, so the note reads "Radio not read for 25s".
            gapNote = gapMs < 20000L
                    ? "Radio not read this sample: " + reason + ". Showing the last good reading."
                    : "Radio not read for " + (gapMs / 1000) + "s: " + reason
                            + ". Showing the last good reading, not a new all-clear.";
        }
        // Without a previous verdict, report a neutral placeholder carrying the note.
        BasebandVerdict verdict = lastVerdict != null
                ? BasebandVerdict.withUnobservedNote(lastVerdict, gapNote)
                : new BasebandVerdict(SuspicionLevel.NORMAL, 0, Collections.emptyList(),
                "No usable radio sample yet.", 0, profile.id, gapNote, 48);
        // Storing even the placeholder means later unread ticks reuse it and evaluate can compare
        // against it.
        lastVerdict = verdict;
        // Never learnable and never newly hostile: an unread tick changes only the note, not the
        // level.
        return new VerdictStep(verdict, false, false);
    }

    /**
     * Pure function of the window, baseline and profile: each check below builds at most one
     * BasebandSignal, signals are weighted and totalled, and the total picks the level and
     * summary.
     */
    private static BasebandVerdict scoreVisit(
            List<RadioObservation> samples,
            CellBaseline baseline,
            AnalyzerProfile profile
    ) {
        // Returns a NORMAL verdict with score 0 and an invitation to start monitoring rather than
        // scoring nothing.
        if (samples.isEmpty()) {
            return new BasebandVerdict(
                    SuspicionLevel.NORMAL,
                    0,
                    Collections.emptyList(),
                    "No radio samples yet. Start monitoring to begin checking your network.",
                    0,
                    profile.id,
                    null,
                    176
            );
        }

        List signals = CollectionsKt.createListBuilder();
        RadioObservation newest = samples.get(samples.size() - 1);
        // The newest sample's generation drives the attach checks, so a 2G read early in the
        // window that has since recovered no longer counts as attached.
        DataGeneration reference = newest.effectiveGeneration();

        // A drop from 4G or better straight to 2G between two consecutive
        // samples of the window.
        Pair downgradeAt = null;
        // Only the first qualifying consecutive pair is reported, and a drop from 3G to 2G does
        // not qualify because the before side must rank 4 or above.
        for (Object item : CollectionsKt.zipWithNext(samples)) {
            Pair pair = (Pair) item;
            RadioObservation before = (RadioObservation) pair.getFirst();
            RadioObservation after = (RadioObservation) pair.getSecond();
            if (before.effectiveGeneration().code >= 4 && after.effectiveGeneration() == DataGeneration.G2) {
                downgradeAt = pair;
                break;
            }
        }

        // An observed downgrade replaces the attach checks in the else branch, so one 2G event is
        // never weighted twice as both a drop and an attachment.
        if (downgradeAt != null) {
            RadioObservation before = (RadioObservation) downgradeAt.getFirst();
            RadioObservation after = (RadioObservation) downgradeAt.getSecond();
            signals.add(new BasebandSignal(
                    "radio.2g_downgrade_observed",
                    Severity.HIGH,
                    45,
                    "Your phone was pushed down to 2G",
                    "Your connection dropped from " + before.effectiveGeneration().label + " to 2G. On 2G the "
                            + "network never has to prove it is genuine to your phone, "
                            + "and calls and texts can be intercepted. Forcing this "
                            + "drop is the most common way a fake tower captures a "
                            + "handset. Real networks also fall back to 2G in poor "
                            + "coverage, so this is not proof.",
                    "Turn on airplane mode now if you are about to say anything "
                            + "sensitive. On GrapheneOS or Android 12+, turn off 2G "
                            + "entirely (Settings → Network & internet → SIMs → Allow "
                            + "2G). Use an encrypted messenger rather than SMS or a "
                            + "normal call.",
                    CollectionsKt.listOf(before.effectiveGeneration().label + " → 2G at " + after.timestampMs)
            ));
        } else {
            String operatorKey = newest.serving != null ? newest.serving.operatorKey() : null;
            // Empty both when the serving cell yields no operator key and when that operator has
            // never been learned; the checks below also test isOperatorReliable, so an empty set alone
            // does not raise the stronger findings.
            Set<DataGeneration> seenFromOperator = operatorKey == null
                    ? Collections.emptySet()
                    : baseline.operators.get(operatorKey) == null
                    ? Collections.emptySet()
                    : baseline.operators.get(operatorKey).generations;

            // Of the two 2G findings, the stronger one (weight 40, HIGH) needs learned evidence
            // that this operator serves 4G or better and has never served 2G; otherwise the weaker
            // one (weight 20, MEDIUM) applies.
            if (reference == DataGeneration.G2) {
                // On 2G the finding is stronger only when this operator is known
                // and has only ever served 4G or better.
                if (baseline.isOperatorReliable(operatorKey)
                        && seenFromOperator.stream().anyMatch(g -> g.code >= 4)
                        && !seenFromOperator.contains(DataGeneration.G2)) {
                    signals.add(new BasebandSignal(
                            "radio.2g_attach_anomalous",
                            Severity.HIGH,
                            40,
                            "You are on 2G — and this network has never given you 2G before",
                            "Your phone is attached to a 2G cell. In everything Shield "
                                    + "has learned about this operator it has only ever "
                                    + "served you "
                                    + CollectionsKt.joinToString(seenFromOperator, "/", "", "", -1, "...",
                                    generation -> ((DataGeneration) generation).label)
                                    + ". 2G has no mutual authentication, which is exactly "
                                    + "why a fake tower would want you on it.",
                            "Treat the area as hostile until you leave it. Airplane "
                                    + "mode, or turn off 2G in Settings → Network & "
                                    + "internet → SIMs → Allow 2G.",
                            CollectionsKt.listOf("operator=" + operatorKey
                                    + ", learned=" + CollectionsKt.joinToString(seenFromOperator, ",", "", "", -1, "...",
                                    generation -> ((DataGeneration) generation).label))
                    ));
                } else {
                    // The qualifier is added only when the operator has not been learned, so the
                    // text tells the user the weaker finding may simply reflect missing history.
                    String qualifier = baseline.isOperatorReliable(operatorKey) ? ""
                            : " (still learning this operator)";
                    signals.add(new BasebandSignal(
                            "radio.2g_attach",
                            Severity.MEDIUM,
                            20,
                            "You are connected over 2G",
                            "2G has no mutual authentication: your phone cannot tell a "
                                    + "real tower from a fake one, and 2G encryption is "
                                    + "weak or absent. Shield does not yet know enough "
                                    + "about this network to say whether 2G is normal "
                                    + "here" + qualifier + ".",
                            "Avoid sensitive calls and SMS while on 2G. Prefer an "
                                    + "encrypted messenger, which protects the content "
                                    + "regardless of the tower.",
                            CollectionsKt.listOf("generation=2G")
                    ));
                }
            } else if (reference == DataGeneration.G3
                    && baseline.isOperatorReliable(operatorKey)
                    && !seenFromOperator.contains(DataGeneration.G3)
                    && seenFromOperator.stream().anyMatch(g -> g.code >= 4)) {
                // 3G on an operator that has only ever served 4G or better.
                signals.add(new BasebandSignal(
                        "radio.3g_downgrade",
                        Severity.MEDIUM,
                        20,
                        "Dropped to 3G on a network that normally gives you 4G/5G",
                        "3G does authenticate the network, so this is much weaker "
                                + "evidence than a 2G drop — but many operators have "
                                + "switched 3G off entirely, and an unexpected 3G "
                                + "attachment can indicate a downgrade attempt.",
                        "Note it. If it repeats alongside other signals, move.",
                        CollectionsKt.listOf("operator=" + operatorKey
                                + ", learned=" + CollectionsKt.joinToString(seenFromOperator, ",", "", "", -1, "...",
                                generation -> ((DataGeneration) generation).label))
                ));
            }
        }

        // ─── A tower this area has never served you from before ──────────────
        CellObservation latest = newest.serving;

        BasebandSignal unknownCell = null;
        // Needs the profile to allow it, a serving cell with both an area key and a cell id, and
        // an area the baseline reports as known; in an unknown area every tower would be new.
        if (profile.unknownCellEnabled && latest != null) {
            String areaKey = latest.locationKey();
            String cellKey = latest.cellId == null ? null : String.valueOf(latest.cellId);
            if (areaKey != null && cellKey != null && baseline.isAreaReliable(areaKey)) {
                AreaBaseline areaBaseline = baseline.areas.get(areaKey);
                // A known area whose baseline entry is missing is treated the same as a missing
                // cell, and the text then reports 0 towers learned.
                CellFingerprint seen = areaBaseline == null
                        ? null : areaBaseline.cells.get(cellKey);
                if (seen == null) {
                    // Only worth saying if Shield actually knows this area. In a place
                    // it has never been, every tower is unknown by definition.
                    unknownCell = new BasebandSignal(
                            "cell.unknown_serving",
                            Severity.MEDIUM,
                            20,
                            "A tower you have never used before is serving you here",
                            "You are connected to a cell Shield has not seen in this "
                                    + "area, and this is an area it knows well ("
                                    + (areaBaseline == null ? 0 : areaBaseline.cells.size())
                                    + " towers learned). New masts, network changes and "
                                    + "re-planning all cause this legitimately.",
                            "On its own, note it. If it appears together with a 2G drop "
                                    + "or with towers changing while you stand still, leave "
                                    + "the area before saying anything sensitive.",
                            CollectionsKt.listOf("area=" + areaKey + ", cell=" + cellKey)
                    );
                }
            }
        }
        if (unknownCell != null) {
            signals.add(unknownCell);
        }

        // ─── A tower's identity does not match what it always has ────────────
        //
        // A physical cell ID belongs to a transmitter and is expected to stay the
        // same. If a cell learned in this area has only ever reported other
        // physical cell IDs, something is either reusing an identity or the site
        // was re-planned.
        BasebandSignal identity = null;
        CellObservation serving = newest.serving;
        // Unlike the unknown-cell check, this one looks up the area directly without isAreaReliable, so
        // a single learned fingerprint for the cell is enough to compare against.
        if (serving != null && serving.locationKey() != null
                && serving.cellId != null && serving.physicalCellId != null) {
            AreaBaseline area = baseline.areas.get(serving.locationKey());
            List<CellFingerprint> sameCell = area == null
                    ? Collections.emptyList()
                    : area.cells.values().stream()
                    .filter(f -> f.cellId == serving.cellId).collect(Collectors.toList());

            // Fingerprints learned without a physical cell ID are ignored; if none carries one,
            // there is nothing to contradict and no signal is raised.
            List<CellFingerprint> knowingPci = sameCell.stream()
                    .filter(f -> f.physicalCellId != null).collect(Collectors.toList());

            // Fires only when the current ID matches none of the learned ones: learned 101 and
            // serving 205 fires, while learned 101/205 and serving 205 stays silent.
            if (!knowingPci.isEmpty()
                    && knowingPci.stream().noneMatch(f -> eq(f.physicalCellId, serving.physicalCellId))) {
                identity = new BasebandSignal(
                        "cell.identity_inconsistent",
                        Severity.HIGH,
                        40,
                        "A tower's identity does not match what it used to be",
                        "Cell " + serving.cellId + " in this area has always "
                                + "identified itself with a different physical cell ID ("
                                + knowingPci.stream().map(f -> f.physicalCellId)
                                .map(String::valueOf)
                                .collect(Collectors.joining("/")) + ", now "
                                + serving.physicalCellId + "). A tower's identity should be "
                                + "stable. A mismatch can mean something is reusing a real "
                                + "tower's ID — or that the operator re-planned the site.",
                        "Treat as suspicious. Avoid sensitive calls/SMS here and prefer "
                                + "an encrypted messenger.",
                        CollectionsKt.listOf("area=" + serving.locationKey() + ", cellId=" + serving.cellId
                                + ", pci=" + serving.physicalCellId
                                + ", known=" + knowingPci.stream()
                                .map(f -> f.physicalCellId)
                                .collect(Collectors.toList()))
                );
            }
        }
        if (identity != null) {
            signals.add(identity);
        }

        // ─── Cells changing while the motion sensor says nothing moved ───────
        List<RadioObservation> stationary = new ArrayList<>();
        // Churn is judged only over samples flagged stationary; samples in motion are skipped, not
        // treated as a break.
        for (RadioObservation sample : samples) {
            if (sample.motion == MotionState.STATIONARY) {
                stationary.add(sample);
            }
        }
        BasebandSignal churn = null;
        // Needs at least three stationary samples; stationary samples with no serving cell id
        // still count toward this threshold but add no cell.
        if (stationary.size() >= 3) {
            ArrayList<String> cellIds = new ArrayList<>();
            for (RadioObservation sample : stationary) {
                CellObservation cell = sample.serving;
                String key = null;
                if (cell != null && cell.cellId != null) {
                    key = String.valueOf(cell.cellId);
                }
                if (key != null) {
                    cellIds.add(key);
                }
            }
            // Distinct serving cells seen while stationary.
            List<String> distinctCells = CollectionsKt.distinct(cellIds);
            // For example, four stationary samples served by A, B, A, C give three distinct cells,
            // which fires when the profile's churnThreshold is 3 or less.
            if (distinctCells.size() >= profile.churnThreshold) {
                churn = new BasebandSignal(
                        "cell.churn_stationary",
                        Severity.MEDIUM,
                        25,
                        "Towers keep changing while you are standing still",
                        "Your phone has moved between " + distinctCells.size()
                                + " different towers across " + stationary.size()
                                + " samples while the motion sensor says you have not "
                                + "moved. Handovers normally track movement. This also "
                                + "happens legitimately at the edge of two cells or in "
                                + "a busy, congested area.",
                        "Combined with a 2G drop or an unknown tower, move location "
                                + "and avoid sensitive communication until the picture "
                                + "settles.",
                        CollectionsKt.listOf("cells=" + distinctCells.size()
                                + " over " + stationary.size() + " stationary samples")
                );
            }
        }
        if (churn != null) {
            signals.add(churn);
        }

        // ─── A sudden large signal change while standing still ───────────────
        //
        // The largest change between consecutive stationary samples that carry a
        // signal strength is compared against the profile's threshold.
        List<RadioObservation> withSignal = new ArrayList<>();
        // Only stationary samples with a serving signal strength are kept, so a pair below may
        // straddle skipped samples and span more than one read.
        for (RadioObservation sample : samples) {
            if (sample.motion == MotionState.STATIONARY
                    && sample.serving != null && sample.serving.dbm != null) {
                withSignal.add(sample);
            }
        }
        BasebandSignal signalJump = null;
        if (withSignal.size() >= 2) {
            Pair bestJump = null;
            int bestDelta = 0;
            for (Object item : CollectionsKt.zipWithNext(withSignal)) {
                Pair pair = (Pair) item;
                int delta = Math.abs(((RadioObservation) pair.getSecond()).serving.dbm
                        - ((RadioObservation) pair.getFirst()).serving.dbm);
                // Strict comparison keeps the earliest pair on ties; the absolute value means a
                // drop counts as much as a rise.
                if (bestJump == null || delta > bestDelta) {
                    bestDelta = delta;
                    bestJump = pair;
                }
            }
            if (bestJump != null) {
                RadioObservation before = (RadioObservation) bestJump.getFirst();
                RadioObservation after = (RadioObservation) bestJump.getSecond();
                // Recomputed with its sign so the text and evidence show the direction, for
                // example -95 to -70 dBm gives +25.
                int delta = after.serving.dbm - before.serving.dbm;
                // The threshold is compared against the size of the change, so a 25 dB drop fires
                // just as a 25 dB rise does, given a profile minimum of 25 or less.
                if (Math.abs(delta) >= profile.signalJumpDb) {
                    signalJump = new BasebandSignal(
                            "cell.signal_jump",
                            Severity.MEDIUM,
                            15,
                            "The signal jumped sharply while you were still",
                            "Signal strength changed by " + Math.abs(delta)
                                    + " dB (" + before.serving.dbm + " → "
                                    + after.serving.dbm + " dBm) without you moving. "
                                    + "A rogue base station usually has to out-shout the "
                                    + "real network to attract handsets. Passing vehicles, "
                                    + "doors and bodies also cause this.",
                            "Weak signal on its own — only act if it lines up with "
                                    + "other flags.",
                            CollectionsKt.listOf("delta=" + delta + "dB")
                    );
                }
            }
        }
        if (signalJump != null) {
            signals.add(signalJump);
        }

        // ─── Coverage collapse ───────────────────────────────────────────────
        //
        // Some catchers suppress the list of neighbouring cells so the phone cannot
        // decide to leave. Many phones also simply stop reporting neighbours, so
        // this is a weak, supporting signal and is described that way. It runs only
        // when the newest sample's neighbour coverage is complete and the known
        // area normally shows at least three neighbours.
        BasebandSignal coverage = null;
        RadioObservation now = samples.get(samples.size() - 1);
        // Requires the newest read to claim complete neighbour coverage, so an empty list caused
        // by dropped stale neighbours never counts as a collapse.
        if (now.neighbourCoverageComplete && now.serving != null) {
            String areaKey = now.serving.locationKey();
            AreaBaseline here = areaKey == null ? null : baseline.areas.get(areaKey);
            if (areaKey != null && baseline.isAreaReliable(areaKey) && here != null) {
                // The baseline keeps the mean multiplied by 100 as an integer; 350 becomes 3.5,
                // which passes the 3.0 floor, and fires when the current read lists no neighbours
                // at all.
                double norm = here.neighbourMeanX100 / 100.0;
                if (norm >= 3.0 && now.neighbours.isEmpty()) {
                    coverage = new BasebandSignal(
                            "cell.neighbour_collapse",
                            Severity.LOW,
                            5,
                            "The neighbouring towers vanished from view",
                            "This area normally shows about "
                                    + String.format("%.1f", norm)
                                    + " neighbouring cells; right now your phone reports "
                                    + "none. Some catchers suppress the neighbour list to "
                                    + "stop handsets leaving. Many phones also simply stop "
                                    + "reporting neighbours — this is a weak, supporting "
                                    + "signal only.",
                            "No action on its own.",
                            CollectionsKt.listOf(String.format(
                                    "area=" + areaKey + ", mean=%.1f, now=0",
                                    norm))
                    );
                }
            }
        }
        if (coverage != null) {
            signals.add(coverage);
        }

        List signalList = CollectionsKt.build(signals);
        // The score is the plain sum of signal weights; for example a 2G downgrade (45) plus an
        // identity mismatch (40) gives 85.
        int score = 0;
        for (Object item : signalList) {
            score += ((BasebandSignal) item).weight;
        }

        boolean highPresent = false;
        for (Object item : signalList) {
            // Relies on the Severity enum order, treating HIGH and anything declared after it as
            // high.
            if (((BasebandSignal) item).severity.compareTo(Severity.HIGH) >= 0) {
                highPresent = true;
                break;
            }
        }

        final SuspicionLevel level;
        // Continuing the example, 85 reaches HOSTILE only if the profile's hostileScore is at most
        // 85 and a HIGH signal is present; otherwise it falls through to the suspicious threshold.
        if (score >= profile.hostileScore
                && highPresent
                && signalList.size() >= 2) {
            // A lone HIGH signal is just a finding; the traffic light answers a
            // different question - "how worried should I be?" - and should only
            // turn red for a pattern of signals rather than a single isolated one.
            level = SuspicionLevel.HOSTILE;
        } else if (score >= profile.suspiciousScore) {
            level = SuspicionLevel.SUSPICIOUS;
        } else {
            level = SuspicionLevel.NORMAL;
        }

        // The comparator compares the second signal's weight to the first, so heavier signals sort
        // ahead of lighter ones.
        List topSignals = CollectionsKt.sortedWith(
                signalList,
                (first, second) -> Integer.compare(
                        ((BasebandSignal) second).weight,
                        ((BasebandSignal) first).weight)
        );

        String summary;
        switch (level) {
            // A NORMAL level can still carry signals whose total stays below suspiciousScore;
            // their titles are listed so the user sees what was noticed.
            case NORMAL -> summary = signalList.isEmpty()
                    ? "No unusual patterns in the current cellular readings. Shield is monitoring for changes."
                    : "Minor anomalies only (" + CollectionsKt.joinToString(signalList, ", ", "", "", -1, "...",
                    signal -> ((BasebandSignal) signal).title) + "). Not enough to call this suspicious.";
            // The SUSPICIOUS level is reached only through a positive score, which needs at least
            // one signal, so the element taken here is present.
            case SUSPICIOUS -> {
                // Say what is observed, not what may be intended.
                String first = ((BasebandSignal) CollectionsKt.first(signalList)).title.toLowerCase(Locale.ROOT);
                summary = "Something here is off: " + first
                        + ". This has innocent explanations too. Avoid sensitive calls and SMS until it clears.";
            }
            case HOSTILE -> {
                String pattern = CollectionsKt.joinToString(
                        CollectionsKt.take(signalList, 2),
                        "; ",
                        "",
                        "",
                        -1, "...",
                        signal -> ((BasebandSignal) signal).title
                );
                summary = "Multiple independent signs of a hostile network at once ("
                        + pattern
                        + "). Shield still cannot prove an IMSI-catcher, but this is the pattern one produces. Assume the network is hostile: airplane mode, and no sensitive calls or SMS from here.";
            }
            default -> throw new NoWhenBranchMatchedException();
        }

        // The sample count is the window size, which reportUnread later reads to tell a real
        // previous reading from a placeholder.
        return new BasebandVerdict(level, score, topSignals, summary, samples.size(), profile.id, null, 144);
    }

    /**
     * Builds a new CellBaseline from the one given and one fresh read: only the serving cell is
     * recorded as a fingerprint, its area's neighbour average and read count advance, its
     * operator's generations grow, and the country is added.
     */
    private static CellBaseline learn(
            CellBaseline base,
            RadioObservation raw
    ) {
        CellObservation cell = raw.serving;
        // A read without a cell id, area code or area key returns the baseline unchanged, so
        // nothing about operators or countries is learned from it either.
        if (cell == null || cell.cellId == null || cell.areaCode == null) {
            return base;
        } else {
            String areaKey = cell.locationKey();
            if (areaKey == null) {
                return base;
            } else {
                String cellKey = String.valueOf(cell.cellId);
                Map<String, AreaBaseline> areas = base.areas;
                AreaBaseline previousArea = areas.get(areaKey);
                AreaBaseline thisArea = previousArea == null
                        ? new AreaBaseline(areaKey, Collections.emptyMap(), 0, 0)
                        : previousArea;
                int completedReads = thisArea.observations;

                Map<String, CellFingerprint> cells = thisArea.cells;
                CellFingerprint previousCell = cells.get(cellKey);
                // Fields missing from this read fall back to the previous fingerprint so one
                // partial report does not erase a learned physical cell ID or channel; first-seen
                // time is kept and sightings grow, for example from 3 to 4.
                CellFingerprint currentRead = new CellFingerprint(
                        cell.cellId,
                        cell.areaCode,
                        cell.physicalCellId != null ? cell.physicalCellId : previousCell == null ? null : previousCell.physicalCellId,
                        cell.channel != null ? cell.channel : previousCell == null ? null : previousCell.channel,
                        cell.generation,
                        previousCell != null ? previousCell.firstSeenMs : raw.timestampMs,
                        raw.timestampMs,
                        (previousCell != null ? previousCell.observations : 0) + 1
                );
                // Moving average of the neighbour count, scaled by 100; each read
                // moves it an eighth of the way towards the current count.
                int neighbourSum100 = raw.neighbours.size() * 100;
                int neighbourMean100;
                // The first read of an area seeds the average directly instead of drifting up from
                // zero.
                if (completedReads == 0) {
                    neighbourMean100 = neighbourSum100;
                } else {
                    neighbourMean100 = thisArea.neighbourMeanX100;
                    // Integer division truncates toward zero: a mean of 400 with no neighbours now
                    // becomes 400 + (-400 / 8) = 350, then 350 + (-350 / 8) = 307 on the next
                    // read.
                    neighbourMean100 = neighbourMean100 + ((neighbourSum100 - neighbourMean100) / 8);
                }

                Map<String, CellFingerprint> updatedCells;
                // An empty map is replaced by an immutable single-entry map; otherwise a copy gets
                // the new entry, so the maps of the baseline passed in are never modified.
                if (cells.isEmpty()) {
                    updatedCells = Collections.singletonMap(cellKey, currentRead);
                } else {
                    updatedCells = new LinkedHashMap<>(cells);
                    updatedCells.put(cellKey, currentRead);
                }

                AreaBaseline updatedArea = new AreaBaseline(
                        thisArea.areaKey,
                        updatedCells,
                        completedReads + 1,
                        neighbourMean100
                );

                // Defaults to the existing operator map, so a cell without an operator key leaves
                // operators as they were.
                Map<String, OperatorBaseline> operatorUpdates = base.operators;
                String operatorKey = cell.operatorKey();
                if (operatorKey != null) {
                    Map<String, OperatorBaseline> operators = base.operators;
                    OperatorBaseline operatorPrevious = operators.get(operatorKey);
                    OperatorBaseline thisOperator = operatorPrevious == null
                            ? new OperatorBaseline(operatorKey, Collections.emptySet(), 0)
                            : operatorPrevious;
                    Set<DataGeneration> seenGenerations = thisOperator.generations;
                    // An UNKNOWN generation is not recorded, but the operator's observation count
                    // still increases.
                    if (cell.generation != DataGeneration.UNKNOWN) {
                        Set<DataGeneration> grownGenerations =
                                new LinkedHashSet<>(MapsKt.mapCapacity(seenGenerations.size() + 1));
                        grownGenerations.addAll(seenGenerations);
                        grownGenerations.add(cell.generation);
                        seenGenerations = grownGenerations;
                    }
                    OperatorBaseline updatedOperator = new OperatorBaseline(
                            thisOperator.operatorKey, seenGenerations, thisOperator.observations + 1
                    );
                    // Same rebuild rule as for cells: a singleton for an empty map, otherwise a
                    // copied map, leaving the old baseline's operators unmodified.
                    if (operators.isEmpty()) {
                        operatorUpdates = Collections.singletonMap(operatorKey, updatedOperator);
                    } else {
                        operatorUpdates = new LinkedHashMap<>(operators);
                        operatorUpdates.put(operatorKey, updatedOperator);
                    }
                }

                Map<String, AreaBaseline> areaUpdates;
                // The area map follows the same rule, so the old baseline stays valid for anyone
                // still holding it.
                if (areas.isEmpty()) {
                    areaUpdates = Collections.singletonMap(areaKey, updatedArea);
                } else {
                    areaUpdates = new LinkedHashMap<>(areas);
                    areaUpdates.put(areaKey, updatedArea);
                }

                Set<String> oldCountries = base.countriesSeen;
                if (raw.countryIso != null) {
                    // Lower-cased with the root locale so the same country code produces the same
                    // key whatever the device language.
                    String lowerIso = raw.countryIso.toLowerCase(Locale.ROOT);
                    Set<String> grownCountries =
                            new LinkedHashSet<>(MapsKt.mapCapacity(oldCountries.size() + 1));
                    grownCountries.addAll(oldCountries);
                    grownCountries.add(lowerIso);
                    oldCountries = grownCountries;
                }

                // The version is carried over unchanged; learning never alters it.
                return new CellBaseline(
                        areaUpdates,
                        operatorUpdates,
                        oldCountries,
                        base.version
                );
            }
        }
    }

    /**
     * Null-safe equality used by the identity check: two nulls are equal, and a null never equals
     * a non-null value.
     */
    private static boolean eq(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
