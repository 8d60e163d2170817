/*
 * Tracks GNSS satellite lock across successive samples and scores each new sample for signs of
 * interference. The caller passes evaluate a history window that ends with the current sample.
 * evaluate first updates the instance's key sets, id watermark, lock flag and alert flag. It then
 * builds at most one signal per family, sums their points, and maps the total to a suspicion level
 * with a summary text. Because that state carries over between calls, each result depends on the
 * samples evaluated before it. isRecentlyLocked reads the same state so that samples already
 * covered by a recovered lock do not raise new loss alerts.
 */
package app.gnss;

import app.cellinfo.SuspicionLevel;
import app.audit.Severity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.RandomAccess;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.LongRange;
import kotlin.text.StringsKt;

public final class SatelliteLockTracker {

    /**
     * Keys of healthy samples collected while an alert is active. Being a set, a key counts once
     * however often it arrives, and its size becomes consecutiveHealthy.
     */
    public final LinkedHashSet<Long> pendingKeys = new LinkedHashSet<>();
    /**
     * Keys of every window sample at the moment lock was confirmed or recovered. isRecentlyLocked
     * consults it, and rememberLocked caps it at 256 entries.
     */
    public final LinkedHashSet<Long> lockedKeys = new LinkedHashSet<>();
    /**
     * Keys of samples already handled. A seen key stops the backward healthy-run scan, and it
     * disables the prior-sample comparison for both the sudden-drop and carrier-collapse checks.
     */
    public final LinkedHashSet<Long> seenKeys = new LinkedHashSet<>();
    /**
     * Highest key recorded when lock was confirmed or recovered. It is compared with sample ids,
     * or with fallback keys for id-less samples, in isRecentlyLocked.
     */
    public Long lastLockKey;
    /**
     * Highest nonzero sampleId treated as processed, or null before any id has been recorded.
     * Samples with an id at or below it end the healthy-run scan and are skipped as the prior
     * sample.
     */
    public Long highWaterMark;
    /**
     * Set once an established multi-constellation lock is observed. Nothing in this class sets it
     * back to false.
     */
    public boolean multiConstellationLock;
    /**
     * True while a loss of lock is being reported. It is cleared only when three distinct healthy
     * keys are reached.
     */
    public boolean alertActive;
    /**
     * Number of distinct pending healthy keys during an alert. It is reset to 0 on every path that
     * does not accumulate them, and it appears in the sustained-loss text.
     */
    public int consecutiveHealthy;
    /**
     * An empty string means no reason is recorded. It is cleared on lock recovery, and the
     * persistent-loss text fills it only when it is still empty.
     */
    public String degradationReason = "";

    /**
     * The fallback order is sampleId, elapsedRealtimeMillis, wallTimeMillis, then identity hash. Zero means
     * absent, so keys of different kinds share one number space. An identity-hash key matches only
     * the same object.
     */
    public static long keyOf(GnssSample gnssSample) {
        // For example, sampleId 0, elapsedRealtimeMillis 0 and wallTimeMillis 1700 give key 1700.
        long sampleId = gnssSample.sampleId;
        if (sampleId == 0) {
            sampleId = gnssSample.elapsedRealtimeMillis;
            if (sampleId == 0) {
                sampleId = gnssSample.wallTimeMillis;
                if (sampleId == 0) {
                    // The int hash is widened to long, so it is never negative here and can
                    // collide with small ids or times.
                    return System.identityHashCode(gnssSample);
                }
            }
        }
        return sampleId;
    }

    /**
     * Adds a key to seenKeys and evicts the oldest entry when the size passes 256.
     */
    public final void rememberSeen(long key) {
        this.seenKeys.add(Long.valueOf(key));
        // Keep only the 256 most recent keys.
        if (this.seenKeys.size() > 256) {
            // LinkedHashSet keeps the first insertion position when a key is re-added. The entry
            // evicted is therefore the one inserted earliest, even if that key was re-added
            // recently.
            Iterator<Long> it = this.seenKeys.iterator();
            if (it.hasNext()) {
                it.next();
                it.remove();
            }
        }
    }

    /**
     * Same capped insertion as rememberSeen, but into lockedKeys.
     */
    public final void rememberLocked(long key) {
        this.lockedKeys.add(Long.valueOf(key));
        // Keep only the 256 most recent keys.
        if (this.lockedKeys.size() > 256) {
            Iterator<Long> it = this.lockedKeys.iterator();
            if (it.hasNext()) {
                it.next();
                it.remove();
            }
        }
    }

    /**
     * The prior sample is read as window.get(size - 2), so the window is expected to end with the
     * current sample.
     */
    public final AnalysisResult evaluate(List<GnssSample> window, GnssSample current, String country, String mobileCountryCode) {
        // The whole flow depends on current.state. State-only states return early, while the
        // others fall through to the lock bookkeeping and then to signal scoring.
        MonitorState state = current.state;
        switch (state.ordinal()) {
            // These states carry no satellite data: record the history and report the state itself.
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5: {
                // Any healthy streak in progress is abandoned, because these samples carry nothing
                // to count.
                this.consecutiveHealthy = 0;
                this.pendingKeys.clear();
                for (GnssSample previous : window) {
                    rememberSeen(keyOf(previous));
                }
                rememberSeen(keyOf(current));
                Long maxSampleId = null;
                Iterator<GnssSample> idIterator = window.iterator();
                if (idIterator.hasNext()) {
                    maxSampleId = idIterator.next().sampleId;
                    while (idIterator.hasNext()) {
                        Long nextSampleId = idIterator.next().sampleId;
                        if (maxSampleId.compareTo(nextSampleId) < 0) {
                            maxSampleId = nextSampleId;
                        }
                    }
                }
                // Id 0 means absent. For example, history ids 5, 9, 0 with current id 7 give newestId
                // 9, and a highWaterMark of 4 becomes 9. If no ids exist, highWaterMark is left
                // unchanged.
                long newestId = Math.max(maxSampleId != null ? maxSampleId.longValue() : 0L, current.sampleId);
                if (newestId > 0) {
                    Long watermark = this.highWaterMark;
                    this.highWaterMark = Long.valueOf(Math.max(watermark != null ? watermark.longValue() : 0L, newestId));
                }
                // No signals are computed on this path, so lock and alert flags keep their
                // previous values.
                return ObservationTextFactory.create(state.message);
            }
            case 6:
            case 7: {
                // Everything up to the newest sample that was not tracking is treated as already seen.
                ListIterator<GnssSample> listIterator = window.listIterator(window.size());
                int lastIndex = -1;
                while (listIterator.hasPrevious()) {
                    MonitorState previousState = listIterator.previous().state;
                    if (previousState != MonitorState.ACTIVE && previousState != MonitorState.FRESH_EMPTY) {
                        // After previous(), nextIndex() is the index of the element just returned.
                        // For states [ACTIVE, X, ACTIVE, ACTIVE] this gives 1, so samples 0 and 1
                        // are marked seen. When every sample is tracking, lastIndex stays -1 and
                        // nothing is marked.
                        lastIndex = listIterator.nextIndex();
                        break;
                    }
                }
                for (int i = 0; i <= lastIndex; i++) {
                    GnssSample seenSample = window.get(i);
                    rememberSeen(keyOf(seenSample));
                    long sampleId = seenSample.sampleId;
                    if (sampleId != 0) {
                        Long watermark = this.highWaterMark;
                        this.highWaterMark = Long.valueOf(Math.max(watermark != null ? watermark.longValue() : 0L, sampleId));
                    }
                }
                break;
            }
            default:
                break;
        }
        Double automaticGainControlDb = current.agcDb;
        List<SatelliteSample> satellites = current.satellites;
        // An empty window with no satellites and no gain reading has nothing to compare against,
        // so a fixed message is returned before any state changes.
        if (window.isEmpty() && satellites.isEmpty() && automaticGainControlDb == null) {
            return ObservationTextFactory.create("No GNSS satellite observations recorded yet.");
        }
        int visibleCount = satellites.size();
        int usedCount = current.usedSatelliteCount();
        int strongCount = current.strongSatelliteCount();
        // A healthy fix needs at least 4 used satellites, a mean carrier-to-noise of at least 22,
        // and at least 2 used constellations.
        boolean currentHealthy = current.usedSatelliteCount() >= 4 && current.averageCn0() >= 22.0f && current.usedConstellations().size() >= 2;
        long currentKey = keyOf(current);
        // Drops the last window element, which is taken to be the current sample, leaving only the
        // history.
        List<GnssSample> priorSamples = CollectionsKt.dropLast(window, 1);
        boolean priorLockSeen = false;
        for (GnssSample earlier : priorSamples) {
            // An earlier sample shows an established lock when at least 6 strong satellites span
            // at least 2 constellations.
            if (earlier.strongSatelliteCount() >= 6 && earlier.strongConstellations().size() >= 2) {
                priorLockSeen = true;
                break;
            }
        }
        if (priorLockSeen) {
            this.multiConstellationLock = true;
        }
        // Newest-first run of healthy samples that have not been processed yet.
        ArrayList<GnssSample> healthyRun = new ArrayList<>();
        // The scan starts at the last window element, so the current sample is included when the
        // window ends with it.
        for (int index = window.size() - 1; index >= 0; index--) {
            GnssSample runSample = window.get(index);
            if (this.seenKeys.contains(keyOf(runSample))) {
                break;
            }
            Long watermark = this.highWaterMark;
            if (watermark != null && runSample.sampleId != 0 && runSample.sampleId <= watermark.longValue()) {
                break;
            }
            MonitorState runState = runSample.state;
            // The negated comparison makes a NaN average count as unhealthy, because NaN fails >=
            // 22.
            if (runState != MonitorState.ACTIVE && runState != MonitorState.FRESH_EMPTY || runSample.usedSatelliteCount() < 4 || !(runSample.averageCn0() >= 22.0f) || runSample.usedConstellations().size() < 2) {
                break;
            }
            healthyRun.add(runSample);
        }
        ArrayList<Long> healthyKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(healthyRun, 10));
        for (GnssSample healthySample : healthyRun) {
            healthyKeys.add(Long.valueOf(keyOf(healthySample)));
        }
        // Duplicate keys collapse here, so repeated samples with the same id or time count once
        // toward the three needed for recovery.
        List<Long> distinctHealthyKeys = CollectionsKt.distinct(healthyKeys);
        if (priorLockSeen || this.multiConstellationLock) {
            // Only samples older than the healthy run are checked. Any of them that is not
            // recently locked and shows lost lock raises the alert: strong count at most 1 with
            // none used, a mean below 16 with satellites visible, or FRESH_EMPTY with none
            // visible.
            List<GnssSample> olderSamples = CollectionsKt.dropLast(window, healthyRun.size());
            for (GnssSample older : olderSamples) {
                if (!isRecentlyLocked(older)) {
                    if (older.strongSatelliteCount() > 1 || older.usedSatelliteCount() != 0) {
                        List<SatelliteSample> olderSatellites = older.satellites;
                        // The negated < 16 is written so that a NaN average does not by itself
                        // count as a drop.
                        if ((olderSatellites.isEmpty() || !(older.averageCn0() < 16.0f)) && (!olderSatellites.isEmpty() || older.state != MonitorState.FRESH_EMPTY)) {
                            continue;
                        }
                    }
                    this.alertActive = true;
                    break;
                }
            }
        }
        // Three distinct healthy keys confirm lock. This overrides any alert the loop above may
        // have just raised.
        if (distinctHealthyKeys.size() >= 3) {
            this.alertActive = false;
            Long newestKey = (Long) CollectionsKt.maxOrNull(distinctHealthyKeys);
            // For example, healthy keys 101, 102 and 103 with current key 103 give lastLockKey
            // 103. Samples with ids at or below it are then treated as recently locked.
            this.lastLockKey = Long.valueOf(Math.max(currentKey, newestKey != null ? newestKey.longValue() : 0L));
            for (GnssSample previous : window) {
                rememberLocked(keyOf(previous));
            }
            rememberLocked(currentKey);
            this.pendingKeys.clear();
            this.consecutiveHealthy = 0;
            this.degradationReason = "";
        } else if (currentHealthy) {
            this.multiConstellationLock = true;
            if (this.alertActive) {
                this.pendingKeys.addAll(distinctHealthyKeys);
                this.pendingKeys.add(Long.valueOf(currentKey));
                // For example, with the alert active and an empty healthy run, successive healthy
                // calls with keys 50, 51 and 52 give counts 1, 2 and 3, and the third recovers. If
                // key 50 repeats, the count does not grow.
                this.consecutiveHealthy = this.pendingKeys.size();
                if (this.consecutiveHealthy >= 3) {
                    this.alertActive = false;
                    Long newestPending = (Long) CollectionsKt.maxOrNull(this.pendingKeys);
                    this.lastLockKey = Long.valueOf(Math.max(currentKey, newestPending != null ? newestPending.longValue() : 0L));
                    for (GnssSample previous : window) {
                        rememberLocked(keyOf(previous));
                    }
                    rememberLocked(currentKey);
                    this.consecutiveHealthy = 0;
                    this.pendingKeys.clear();
                    this.degradationReason = "";
                }
            } else {
                // Without an active alert there is nothing to recover from, so no streak is kept.
                this.consecutiveHealthy = 0;
                this.pendingKeys.clear();
            }
        } else {
            // An unhealthy current sample breaks any recovery streak.
            this.consecutiveHealthy = 0;
            this.pendingKeys.clear();
            boolean suddenDrop = false;
            if (window.size() >= 2) {
                // The element before the last is the prior sample. It is used only if it was not
                // already seen, its id is above the watermark, and it was tracking.
                GnssSample prior = window.get(window.size() - 2);
                if (!this.seenKeys.contains(keyOf(prior))) {
                    Long watermark = this.highWaterMark;
                    if ((watermark == null || prior.sampleId == 0 || prior.sampleId > watermark.longValue()) && (prior.state == MonitorState.ACTIVE || prior.state == MonitorState.FRESH_EMPTY)) {
                        int priorStrong = prior.strongSatelliteCount();
                        boolean priorLocked = priorStrong >= 6 && prior.strongConstellations().size() >= 2;
                        // Integer division applies: a prior count of 9 gives 3, so 2 strong now is
                        // a drop and 3 is not. A prior count of 7 gives 2, and 1 strong is already
                        // caught by <= 1.
                        boolean countDropped = priorLocked && (strongCount <= 1 || strongCount < priorStrong / 3);
                        boolean cn0Dropped = priorLocked && current.averageCn0() < 16.0f && !satellites.isEmpty();
                        if (!isRecentlyLocked(current) && (countDropped || cn0Dropped)) {
                            this.alertActive = true;
                            this.degradationReason = "Sudden drop in satellite carrier lock from " + priorStrong + " to " + strongCount + " satellites.";
                            suddenDrop = true;
                        }
                    }
                }
            }
            // These are the same lost-lock tests used for older samples above, applied to the
            // current sample. They run only after a lock has been established and when no sudden
            // drop was found.
            if (!suddenDrop && this.multiConstellationLock) {
                boolean lockLost = (strongCount <= 1 && current.usedSatelliteCount() == 0) || (!satellites.isEmpty() && current.averageCn0() < 16.0f) || (satellites.isEmpty() && state == MonitorState.FRESH_EMPTY);
                boolean notRecentlyLocked = !isRecentlyLocked(current);
                if (lockLost && notRecentlyLocked) {
                    this.alertActive = true;
                    // A sudden-drop reason set on an earlier call is kept rather than overwritten.
                    if (this.degradationReason.length() == 0) {
                        this.degradationReason = "Persistent loss of satellite carrier lock following an established multi-constellation lock.";
                    }
                }
            }
        }
        ArrayList<GnssSignal> signals = new ArrayList<>();
        long currentTimeMillis = System.currentTimeMillis();
        String normalizedCountry;
        if (country != null) {
            // The country is lowercased with the root locale and trimmed. The mobile country code
            // below is only trimmed.
            normalizedCountry = StringsKt.trim(country.toLowerCase(Locale.ROOT)).toString();
        } else {
            normalizedCountry = null;
        }
        String normalizedCode;
        if (mobileCountryCode != null) {
            normalizedCode = StringsKt.trim(mobileCountryCode).toString();
        } else {
            normalizedCode = null;
        }
        RegionalAdvisory regionalAdvisory = null;
        for (RegionalAdvisory candidate : (List<RegionalAdvisory>) AdvisoryRegistry.advisories) {
            // Registry order decides: the first advisory matching either the country or the code
            // is taken.
            if ((normalizedCountry != null && candidate.countries.contains(normalizedCountry)) || (normalizedCode != null && candidate.mobileCountryCodes.contains(normalizedCode))) {
                regionalAdvisory = candidate;
                break;
            }
        }
        // Only that first match is checked for expiry. If it has expired, no advisory is used.
        if (regionalAdvisory == null || currentTimeMillis > regionalAdvisory.expiresAtMillis) {
            regionalAdvisory = null;
        }
        if (regionalAdvisory != null) {
            SignalFamily signalFamily = SignalFamily.REGIONAL_ADVISORY;
            Severity severity = Severity.LOW;
            String advisoryTitle = "Regional Advisory: " + regionalAdvisory.name;
            StringBuilder advisoryDetail = new StringBuilder().append(regionalAdvisory.description).append(" Source: ").append(regionalAdvisory.source).append(" (valid through ");
            // The advisory carries 0 points and LOW severity, so on its own it never lifts the
            // score.
            signals.add(new GnssSignal("gnss.osint_regional_advisory", signalFamily, severity, 0, advisoryTitle, advisoryDetail.append(regionalAdvisory.validThrough).append("). Civilian aviation reports indicate regional GNSS interference. This is broad context, not local handset confirmation. Record-level provenance unverified; treat as unconfirmed regional advisory.").toString(), "Verify critical navigation routes against offline maps and cellular landmarks.", CollectionsKt.listOf(new String[]{"region=" + regionalAdvisory.id, "country=" + (country != null ? country : "unknown"), "provenance=unverified_record_level"})));
        }
        int currentStrong = current.strongSatelliteCount();
        int currentUsed = current.usedSatelliteCount();
        SignalFamily signalLoss = SignalFamily.SIGNAL_LOSS;
        GnssSignal lossSignal = null;
        // This repeats the sudden-drop test against the same prior sample but does not consult
        // isRecentlyLocked. A collapse signal can therefore appear even when the alert flag was
        // not set.
        if (window.size() >= 2) {
            GnssSample prior = window.get(window.size() - 2);
            if (!this.seenKeys.contains(keyOf(prior))) {
                Long watermark = this.highWaterMark;
                if ((watermark == null || prior.sampleId == 0 || prior.sampleId > watermark.longValue()) && (prior.state == MonitorState.ACTIVE || prior.state == MonitorState.FRESH_EMPTY)) {
                    int priorStrong = prior.strongSatelliteCount();
                    boolean priorLocked = priorStrong >= 6 && prior.strongConstellations().size() >= 2;
                    boolean countDropped = priorLocked && (currentStrong <= 1 || currentStrong < priorStrong / 3);
                    boolean cn0Dropped = priorLocked && current.averageCn0() < 16.0f && !satellites.isEmpty();
                    if (countDropped || cn0Dropped) {
                        Severity collapseSeverity = Severity.HIGH;
                        // String.format without a locale uses the default format locale, so the
                        // decimal separator can vary by device.
                        String collapseDetail = "Simultaneous loss of satellite carrier lock across multiple constellations. Carrier-to-noise ratio dropped from " + String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(prior.averageCn0())}, 1)) + " dB-Hz to " + String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(current.averageCn0())}, 1)) + " dB-Hz across " + satellites.size() + " visible satellites. This pattern is consistent with localized RF interference or abrupt signal blockage.";
                        List collapseEvidence = CollectionsKt.listOf(new String[]{"prevLocked=" + priorStrong, "currLocked=" + currentStrong, "prevMeanCnr=" + prior.averageCn0(), "currMeanCnr=" + current.averageCn0()});
                        lossSignal = new GnssSignal("gnss.carrier_collapse", signalLoss, collapseSeverity, 35, "Satellite Carrier Signal Collapse", collapseDetail, "Satellite positioning degraded. Verify critical navigation with terrestrial landmarks and offline maps.", collapseEvidence);
                    }
                }
            }
        }
        if (lossSignal == null) {
            // The alert flag may come from this call or persist from earlier ones, so sustained
            // loss is reported on every call until recovery.
            if (this.alertActive) {
                Severity sustainedSeverity = Severity.HIGH;
                String sustainedDetail = "Persistent loss of satellite carrier lock following an established multi-constellation lock. " + satellites.size() + " satellites visible, " + currentUsed + " used in navigation fix, mean carrier power " + String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(current.averageCn0())}, 1)) + " dB-Hz. (Recovery requires 3 consecutive healthy acquisitions; currently " + this.consecutiveHealthy + ").";
                List sustainedEvidence = CollectionsKt.listOf(new String[]{"isDegradedSustained=true", "currLocked=" + currentStrong, "currUsed=" + currentUsed, "meanCnr=" + current.averageCn0(), "consecutiveHealthy=" + this.consecutiveHealthy});
                lossSignal = new GnssSignal("gnss.sustained_signal_loss", signalLoss, sustainedSeverity, 30, "Sustained Satellite Signal Loss", sustainedDetail, "Verify whether environment is physically shielded (tunnel, parking structure) or experiencing RF interference.", sustainedEvidence);
            } else if (window.size() >= 3) {
                List<GnssSample> earlierSamples = CollectionsKt.dropLast(window, 1);
                int previousCount = earlierSamples.size();
                // The last four samples before the current one.
                List<GnssSample> lastFour;
                // For example, a 10-sample window leaves 9 earlier samples, and indices 5 to 8 are
                // taken. With 4 or fewer, all are used.
                if (4 >= previousCount) {
                    lastFour = CollectionsKt.toList(earlierSamples);
                } else {
                    ArrayList<GnssSample> tail = new ArrayList<>(4);
                    if (earlierSamples instanceof RandomAccess) {
                        for (int index = previousCount - 4; index < previousCount; index++) {
                            tail.add(earlierSamples.get(index));
                        }
                    } else {
                        Iterator<GnssSample> tailIterator = earlierSamples.listIterator(previousCount - 4);
                        while (tailIterator.hasNext()) {
                            tail.add(tailIterator.next());
                        }
                    }
                    lastFour = tail;
                }
                boolean lastFourStrong = true;
                for (GnssSample recent : lastFour) {
                    if (recent.strongSatelliteCount() < 6) {
                        lastFourStrong = false;
                        break;
                    }
                }
                // Total denial needs at least 6 strong satellites in each of those samples, and
                // now none strong while some are still visible.
                boolean visibleButNoneStrong = currentStrong == 0 && !satellites.isEmpty();
                if (lastFourStrong && visibleButNoneStrong) {
                    Severity denialSeverity = Severity.MEDIUM;
                    String denialDetail = "Zero satellites meeting carrier qualification despite " + satellites.size() + " visible satellites.";
                    List denialEvidence = CollectionsKt.listOf(new String[]{"visible=" + satellites.size(), "locked=0"});
                    lossSignal = new GnssSignal("gnss.total_denial", signalLoss, denialSeverity, 25, "Abrupt GNSS Denial", denialDetail, "Check for immediate physical shielding; if open sky, investigate localized RF interference.", denialEvidence);
                }
            }
        }
        if (lossSignal != null) {
            signals.add(lossSignal);
        }
        SignalFamily frequencyDisparity = SignalFamily.FREQUENCY_DISPARITY;
        GnssSignal bandSignal = null;
        // L1 band: 1559-1610 MHz, L5 band: 1164-1189 MHz.
        boolean hasL1 = false;
        for (SatelliteSample satellite : satellites) {
            Long frequencyHz = satellite.frequencyHz;
            // LongRange bounds are inclusive, so the exact edge frequencies count as in band.
            if (frequencyHz != null && new LongRange(1559000000L, 1610000000L).contains(frequencyHz)) {
                hasL1 = true;
                break;
            }
        }
        // The L5 check runs only when some visible satellite is in L1. Both bands must be present
        // among visible satellites before strong counts are compared.
        if (hasL1) {
            boolean hasL5 = false;
            for (SatelliteSample satellite : satellites) {
                Long frequencyHz = satellite.frequencyHz;
                if (frequencyHz != null && new LongRange(1164000000L, 1189000000L).contains(frequencyHz)) {
                    hasL5 = true;
                    break;
                }
            }
            if (hasL5) {
                ArrayList<SatelliteSample> strongForL1 = current.strongSatellites();
                int strongL1 = 0;
                for (SatelliteSample satellite : strongForL1) {
                    Long frequencyHz = satellite.frequencyHz;
                    if (frequencyHz != null && new LongRange(1559000000L, 1610000000L).contains(frequencyHz)) {
                        strongL1++;
                    }
                }
                ArrayList<SatelliteSample> strongForL5 = current.strongSatellites();
                int strongL5 = 0;
                for (SatelliteSample satellite : strongForL5) {
                    Long frequencyHz = satellite.frequencyHz;
                    if (frequencyHz != null && new LongRange(1164000000L, 1189000000L).contains(frequencyHz)) {
                        strongL5++;
                    }
                }
                // For example, 0 strong L1 with 3 strong L5 qualifies. 1 strong L1, or only 1
                // strong L5, does not.
                if (strongL1 == 0 && strongL5 >= 2) {
                    Severity disparitySeverity = Severity.HIGH;
                    String disparityDetail = "L1 primary frequency (1575.42 MHz) carrier lock is absent, while L5 secondary frequency (1176.45 MHz) retains " + strongL5 + " qualified satellites. This narrowband disparity is consistent with selective L1 frequency interference.";
                    List disparityEvidence = CollectionsKt.listOf(new String[]{"l1Locked=0", "l5Locked=" + strongL5});
                    bandSignal = new GnssSignal("gnss.l1_selective_jamming", frequencyDisparity, disparitySeverity, 30, "L1/L5 Frequency Band Disparity", disparityDetail, "Narrowband carrier disparity observed. Inspect surroundings for immediate physical RF shielding or high-power electronics.", disparityEvidence);
                }
            }
        }
        if (bandSignal != null) {
            signals.add(bandSignal);
        }
        SignalFamily hardwareAgc = SignalFamily.HARDWARE_AGC;
        GnssSignal agcSignal = null;
        if (automaticGainControlDb != null) {
            double currentAgcDb = automaticGainControlDb.doubleValue();
            List<GnssSample> samplesBefore = CollectionsKt.dropLast(window, 1);
            ArrayList<Double> priorAgcReadings = new ArrayList<>();
            for (GnssSample agcSample : samplesBefore) {
                Double priorAgcDb = agcSample.agcDb;
                if (priorAgcDb != null) {
                    priorAgcReadings.add(priorAgcDb);
                }
            }
            // At least three earlier gain readings are needed before a baseline exists. Samples
            // without a reading are skipped, not counted as zero.
            if (priorAgcReadings.size() >= 3) {
                double baselineAgcDb = CollectionsKt.averageOfDouble(priorAgcReadings);
                double dropDb = baselineAgcDb - currentAgcDb;
                // For example, earlier readings 40, 42 and 44 average 42. A current reading of 29
                // is a 13 dB drop, so a signal is raised, while 31 (an 11 dB drop) is not.
                if (dropDb >= 12.0d) {
                    Severity agcSeverity = Severity.HIGH;
                    String agcDetail = "Hardware Automatic Gain Control reports front-end gain reduction (" + String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(currentAgcDb)}, 1)) + " dB vs baseline " + String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(baselineAgcDb)}, 1)) + " dB). Consistent with elevated RF noise or amplifier gain reduction.";
                    List agcEvidence = CollectionsKt.listOf(new String[]{"currentAgcDb=" + currentAgcDb, "baselineAgcDb=" + String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(baselineAgcDb)}, 1)), "dropDb=" + String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(dropDb)}, 1))});
                    agcSignal = new GnssSignal("gnss.agc_attenuation_anomaly", hardwareAgc, agcSeverity, 30, "Hardware AGC Gain Drop Anomaly", agcDetail, "Elevated RF noise suspected. Inspect immediate environment for unshielded electronics.", agcEvidence);
                }
            }
        }
        if (agcSignal != null) {
            signals.add(agcSignal);
        }
        // Keep the highest-scoring signal of each family.
        LinkedHashMap<SignalFamily, List<GnssSignal>> byFamily = new LinkedHashMap<>();
        for (GnssSignal signal : signals) {
            SignalFamily family = signal.family;
            List<GnssSignal> familySignals = byFamily.get(family);
            if (familySignals == null) {
                familySignals = new ArrayList<>();
                byFamily.put(family, familySignals);
            }
            familySignals.add(signal);
        }
        ArrayList<GnssSignal> bestPerFamily = new ArrayList<>();
        for (List<GnssSignal> group : byFamily.values()) {
            Iterator<GnssSignal> groupIterator = group.iterator();
            GnssSignal signal = null;
            // On equal points the earlier signal stays, because only a strictly higher score
            // replaces it. Each family receives at most one signal in this method.
            if (groupIterator.hasNext()) {
                signal = groupIterator.next();
                int bestPoints = signal.points;
                while (groupIterator.hasNext()) {
                    GnssSignal challenger = groupIterator.next();
                    int points = challenger.points;
                    if (bestPoints < points) {
                        signal = challenger;
                        bestPoints = points;
                    }
                }
            }
            if (signal != null) {
                bestPerFamily.add(signal);
            }
        }
        // With one signal per family the score ranges from 0 to 95: 0 for the advisory, up to 35
        // for loss, 30 for disparity and 30 for gain.
        int score = 0;
        for (GnssSignal signal : bestPerFamily) {
            score += signal.points;
        }
        ArrayList<SignalFamily> familyList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bestPerFamily, 10));
        for (GnssSignal signal : bestPerFamily) {
            familyList.add(signal.family);
        }
        Set<SignalFamily> families = CollectionsKt.toSet(familyList);
        boolean hasAgc = families.contains(hardwareAgc);
        boolean hasLossOrDisparity = families.contains(signalLoss) || families.contains(frequencyDisparity);
        boolean hasHigh = false;
        for (GnssSignal signal : bestPerFamily) {
            // Enum order decides: HIGH and any severity declared after it count as high.
            if (signal.severity.compareTo(Severity.HIGH) >= 0) {
                hasHigh = true;
                break;
            }
        }
        SuspicionLevel suspicionLevel;
        // HOSTILE needs gain corroboration plus a loss or disparity signal. For example, a
        // collapse at 35 plus a gain drop at 30 gives 65. Disparity 30 plus gain 30 gives only 60
        // and also qualifies, while sustained loss 30 without gain stays SUSPICIOUS.
        if (score >= 55 && hasAgc && hasLossOrDisparity && hasHigh) {
            suspicionLevel = SuspicionLevel.HOSTILE;
        } else if (score < 25 && !hasHigh) {
            suspicionLevel = SuspicionLevel.NORMAL;
        } else {
            suspicionLevel = SuspicionLevel.SUSPICIOUS;
        }
        // Signals are ordered by descending points. This order is returned in the result and
        // supplies the headline title for the ordinal-1 and ordinal-2 summaries.
        List<GnssSignal> byPoints = CollectionsKt.sortedWith(bestPerFamily, (first, second) -> Integer.compare(second.points, first.points));
        String summary;
        switch (suspicionLevel.ordinal()) {
            case 0:
                // The ordinal-0 branch takes its title from family insertion order, not from
                // byPoints.
                if (!bestPerFamily.isEmpty()) {
                    summary = "Advisory: " + ((GnssSignal) CollectionsKt.first(bestPerFamily)).title + ". Satellite tracking active (" + visibleCount + " visible, " + usedCount + " in fix).";
                } else {
                    // With no signals, the text depends on the current counts: at least 4 visible,
                    // at least 4 used and a mean of at least 20 reads as healthy; otherwise it
                    // reports whether any satellite is in view.
                    summary = (visibleCount >= 4 && usedCount >= 4 && current.averageCn0() >= 20.0f) ? "Normal: Satellite radio healthy. " + visibleCount + " satellites visible, " + usedCount + " used in navigation fix." : visibleCount > 0 ? "Searching: " + visibleCount + " satellites tracked (" + usedCount + " in navigation fix). Signal strength establishing." : "Searching: GNSS receiver active. Zero satellites currently in view.";
                }
                break;
            case 1:
                summary = "WARNING: Anomalous GNSS reception detected (" + ((GnssSignal) CollectionsKt.first(byPoints)).title + "). Possible RF interference, physical shielding, or satellite geometry degradation.";
                break;
            case 2:
                summary = "CRITICAL: GNSS RF interference suspected with hardware front-end corroboration. " + ((GnssSignal) CollectionsKt.first(byPoints)).title + ". Satellite positioning reliability is severely degraded.";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The advisory name is reported only when an unexpired advisory matched.
        String advisoryName = regionalAdvisory != null ? regionalAdvisory.name : null;
        return new AnalysisResult(suspicionLevel, score, byPoints, summary, visibleCount, usedCount, advisoryName, null);
    }

    /**
     * Id-less samples compare their fallback key, which may be a time or an identity hash, against
     * lastLockKey.
     */
    public final boolean isRecentlyLocked(GnssSample gnssSample) {
        // A sample is recently locked if its key was recorded at a lock, or if it is no newer than
        // lastLockKey.
        long key = keyOf(gnssSample);
        if (this.lockedKeys.contains(Long.valueOf(key))) {
            return true;
        }
        Long lastLockKey = this.lastLockKey;
        long sampleId = gnssSample.sampleId;
        // For example, with lastLockKey 120, a sample with id 118 is recently locked and one with
        // id 121 is not.
        if (lastLockKey != null && sampleId != 0 && sampleId <= lastLockKey.longValue()) {
            return true;
        }
        // For example, with lastLockKey 120, an id-less sample keyed by elapsed time 5000 is not
        // recently locked.
        return lastLockKey != null && sampleId == 0 && key <= lastLockKey.longValue();
    }
}
