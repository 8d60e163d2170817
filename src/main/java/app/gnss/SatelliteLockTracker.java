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

/**
 * Fields carry state between evaluate calls, so each sample stream needs its own instance.
 */
public final class SatelliteLockTracker {

    public final LinkedHashSet<Long> pendingKeys = new LinkedHashSet<>();
    public final LinkedHashSet<Long> lockedKeys = new LinkedHashSet<>();
    public final LinkedHashSet<Long> seenKeys = new LinkedHashSet<>();
    public Long lastLockTime;
    public Long highWaterMark;
    public boolean multiConstellationLock;
    public boolean alertActive;
    public int consecutiveHealthy;
    public String degradationReason = "";

    /**
     * The fallback order is sampleId, elapsedRealtimeMillis, wallTimeMillis, then identity hash. Zero means
     * absent, so keys of different kinds share one number space. An identity-hash key matches only
     * the same object.
     */
    public static long keyOf(GnssSample gnssSample) {
        long sampleId = gnssSample.sampleId;
        if (sampleId == 0) {
            sampleId = gnssSample.elapsedRealtimeMillis;
            if (sampleId == 0) {
                sampleId = gnssSample.wallTimeMillis;
                if (sampleId == 0) {
                    return System.identityHashCode(gnssSample);
                }
            }
        }
        return sampleId;
    }

    /**
     * Re-adding an existing key does not move it, so eviction follows first insertion. One removal
     * per call keeps the size at or below 256, since each call adds at most one key.
     */
    public final void rememberSeen(long key) {
        this.seenKeys.add(Long.valueOf(key));
        // Keep only the 256 most recent keys.
        if (this.seenKeys.size() > 256) {
            Iterator<Long> it = this.seenKeys.iterator();
            if (it.hasNext()) {
                it.next();
                it.remove();
            }
        }
    }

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
     * The prior sample is read as list.get(size - 2), so the list is expected to end with the
     * current sample.
     */
    public final AnalysisResult evaluate(List<GnssSample> list, GnssSample gnssSample, String country, String mobileCountryCode) {
        MonitorState state = gnssSample.state;
        // This switches on ordinals, so reordering MonitorState constants changes which branch
        // runs.
        switch (state.ordinal()) {
            // These states carry no satellite data: record the history and report the state itself.
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5: {
                // Any non-tracking state breaks a recovery streak.
                this.consecutiveHealthy = 0;
                this.pendingKeys.clear();
                for (GnssSample previous : list) {
                    rememberSeen(keyOf(previous));
                }
                rememberSeen(keyOf(gnssSample));
                Long maxSampleId = null;
                Iterator<GnssSample> it2 = list.iterator();
                if (it2.hasNext()) {
                    maxSampleId = it2.next().sampleId;
                    while (it2.hasNext()) {
                        Long nextSampleId = it2.next().sampleId;
                        if (maxSampleId.compareTo(nextSampleId) < 0) {
                            maxSampleId = nextSampleId;
                        }
                    }
                }
                // Id 0 means absent. For example, history ids 5, 9, 0 with current id 7 give jMax
                // 9, and a highWaterMark of 4 becomes 9. If no ids exist, highWaterMark is left
                // unchanged.
                long jMax = Math.max(maxSampleId != null ? maxSampleId.longValue() : 0L, gnssSample.sampleId);
                if (jMax > 0) {
                    Long l2 = this.highWaterMark;
                    this.highWaterMark = Long.valueOf(Math.max(l2 != null ? l2.longValue() : 0L, jMax));
                }
                // The signal analysis below never runs for these states.
                return ObservationTextFactory.create(state.message);
            }
            case 6:
            case 7: {
                // Everything up to the newest sample that was not tracking is treated as already seen.
                ListIterator<GnssSample> listIterator = list.listIterator(list.size());
                int lastIndex = -1;
                while (listIterator.hasPrevious()) {
                    MonitorState previousState = listIterator.previous().state;
                    if (previousState != MonitorState.ACTIVE && previousState != MonitorState.FRESH_EMPTY) {
                        lastIndex = listIterator.nextIndex();
                        break;
                    }
                }
                for (int i = 0; i <= lastIndex; i++) {
                    GnssSample gnssSample2 = list.get(i);
                    rememberSeen(keyOf(gnssSample2));
                    long sampleId = gnssSample2.sampleId;
                    if (sampleId != 0) {
                        Long l3 = this.highWaterMark;
                        this.highWaterMark = Long.valueOf(Math.max(l3 != null ? l3.longValue() : 0L, sampleId));
                    }
                }
                // Unlike the cases above, this falls through to the full analysis.
                break;
            }
            default:
                break;
        }
        Double automaticGainControlDb = gnssSample.agcDb;
        List<SatelliteSample> satellites = gnssSample.satellites;
        if (list.isEmpty() && satellites.isEmpty() && automaticGainControlDb == null) {
            return ObservationTextFactory.create("No GNSS satellite observations recorded yet.");
        }
        int size = satellites.size();
        int iUsedSatelliteCount = gnssSample.usedSatelliteCount();
        int iSatelliteCount = gnssSample.satelliteCount();
        // These are the same health criteria as the run scan below: at least 4 used, mean C/N0 of
        // at least 22, and at least 2 used constellations.
        boolean z = gnssSample.usedSatelliteCount() >= 4 && gnssSample.averageCn0() >= 22.0f && gnssSample.usedConstellations().size() >= 2;
        long jKeyOf = keyOf(gnssSample);
        List<GnssSample> listR13 = CollectionsKt.dropLast(list, 1);
        boolean z2 = false;
        // Any qualifying sample sets multiConstellationLock. Nothing in this class clears it
        // afterwards.
        for (GnssSample gnssSample3 : listR13) {
            if (gnssSample3.satelliteCount() >= 6 && gnssSample3.strongConstellations().size() >= 2) {
                z2 = true;
                break;
            }
        }
        if (z2) {
            this.multiConstellationLock = true;
        }
        // Newest-first run of healthy samples that have not been processed yet.
        ArrayList<GnssSample> arrayList = new ArrayList<>();
        // This builds the run newest first. It stops at a key already seen, at an id at or below
        // highWaterMark, or at the first unhealthy sample. Samples with id 0 skip the watermark
        // test and rely on seenKeys alone.
        for (int size2 = list.size() - 1; size2 >= 0; size2--) {
            GnssSample gnssSample4 = list.get(size2);
            if (this.seenKeys.contains(keyOf(gnssSample4))) {
                break;
            }
            Long l4 = this.highWaterMark;
            if (l4 != null && gnssSample4.sampleId != 0 && gnssSample4.sampleId <= l4.longValue()) {
                break;
            }
            MonitorState state4 = gnssSample4.state;
            // The negated comparison makes a NaN mean C/N0 fail the health check, since every
            // comparison with NaN is false.
            if (state4 != MonitorState.ACTIVE && state4 != MonitorState.FRESH_EMPTY || gnssSample4.usedSatelliteCount() < 4 || !(gnssSample4.averageCn0() >= 22.0f) || gnssSample4.usedConstellations().size() < 2) {
                break;
            }
            arrayList.add(gnssSample4);
        }
        ArrayList<Long> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (GnssSample healthySample : arrayList) {
            arrayList2.add(Long.valueOf(keyOf(healthySample)));
        }
        List<Long> listQ1 = CollectionsKt.distinct(arrayList2);
        // Once a lock has ever been established, an older sample that is not recently locked
        // raises the alert if it has at most one satellite and none used, or satellites with mean
        // C/N0 below 16, or FRESH_EMPTY with no satellites. These are the same three tests as the
        // persistent-loss check further down. The alert stays on until a recovery path clears it.
        if (z2 || this.multiConstellationLock) {
            List<GnssSample> olderSamples = CollectionsKt.dropLast(list, arrayList.size());
            for (GnssSample gnssSample5 : olderSamples) {
                if (!isRecentlyLocked(gnssSample5)) {
                    if (gnssSample5.satelliteCount() > 1 || gnssSample5.usedSatelliteCount() != 0) {
                        List<SatelliteSample> satellites5 = gnssSample5.satellites;
                        if ((satellites5.isEmpty() || !(gnssSample5.averageCn0() < 16.0f)) && (!satellites5.isEmpty() || gnssSample5.state != MonitorState.FRESH_EMPTY)) {
                            continue;
                        }
                    }
                    this.alertActive = true;
                    break;
                }
            }
        }
        // Three or more keys from the healthy run clear the alert at once, without waiting for
        // pending keys from earlier calls.
        if (listQ1.size() >= 3) {
            this.alertActive = false;
            Long newestKey = (Long) CollectionsKt.maxOrNull(listQ1);
            this.lastLockTime = Long.valueOf(Math.max(jKeyOf, newestKey != null ? newestKey.longValue() : 0L));
            // Every history key goes into lockedKeys, so isRecentlyLocked suppresses later alerts
            // for these samples.
            for (GnssSample previous : list) {
                rememberLocked(keyOf(previous));
            }
            rememberLocked(jKeyOf);
            this.pendingKeys.clear();
            this.consecutiveHealthy = 0;
            this.degradationReason = "";
        } else if (z) {
            this.multiConstellationLock = true;
            if (this.alertActive) {
                this.pendingKeys.addAll(listQ1);
                this.pendingKeys.add(Long.valueOf(jKeyOf));
                this.consecutiveHealthy = this.pendingKeys.size();
                if (this.consecutiveHealthy >= 3) {
                    this.alertActive = false;
                    Long l5 = (Long) CollectionsKt.maxOrNull(this.pendingKeys);
                    this.lastLockTime = Long.valueOf(Math.max(jKeyOf, l5 != null ? l5.longValue() : 0L));
                    for (GnssSample previous : list) {
                        rememberLocked(keyOf(previous));
                    }
                    rememberLocked(jKeyOf);
                    this.consecutiveHealthy = 0;
                    this.pendingKeys.clear();
                    this.degradationReason = "";
                }
            } else {
                // A healthy sample with no active alert has nothing to recover from.
                this.consecutiveHealthy = 0;
                this.pendingKeys.clear();
            }
        } else {
            this.consecutiveHealthy = 0;
            this.pendingKeys.clear();
            boolean suddenDrop = false;
            if (list.size() >= 2) {
                GnssSample gnssSample6 = list.get(list.size() - 2);
                if (!this.seenKeys.contains(keyOf(gnssSample6))) {
                    Long l6 = this.highWaterMark;
                    if ((l6 == null || gnssSample6.sampleId == 0 || gnssSample6.sampleId > l6.longValue()) && (gnssSample6.state == MonitorState.ACTIVE || gnssSample6.state == MonitorState.FRESH_EMPTY)) {
                        int iSatelliteCount2 = gnssSample6.satelliteCount();
                        boolean z3 = iSatelliteCount2 >= 6 && gnssSample6.strongConstellations().size() >= 2;
                        // Integer division sets the threshold. A prior count of 10 gives 10/3 = 3,
                        // so 2 or fewer current satellites count as a drop, as does a count of 1
                        // or less.
                        boolean z5 = z3 && (iSatelliteCount <= 1 || iSatelliteCount < iSatelliteCount2 / 3);
                        boolean z6 = z3 && gnssSample.averageCn0() < 16.0f && !satellites.isEmpty();
                        if (!isRecentlyLocked(gnssSample) && (z5 || z6)) {
                            this.alertActive = true;
                            this.degradationReason = "Sudden drop in satellite carrier lock from " + iSatelliteCount2 + " to " + iSatelliteCount + " satellites.";
                            suddenDrop = true;
                        }
                    }
                }
            }
            // The sudden-drop message takes precedence, so the persistent-loss text is stored only
            // when no reason is set. The reason is reset only on recovery.
            if (!suddenDrop && this.multiConstellationLock) {
                boolean z7 = (iSatelliteCount <= 1 && gnssSample.usedSatelliteCount() == 0) || (!satellites.isEmpty() && gnssSample.averageCn0() < 16.0f) || (satellites.isEmpty() && state == MonitorState.FRESH_EMPTY);
                boolean z8 = !isRecentlyLocked(gnssSample);
                if (z7 && z8) {
                    this.alertActive = true;
                    if (this.degradationReason.length() == 0) {
                        this.degradationReason = "Persistent loss of satellite carrier lock following an established multi-constellation lock.";
                    }
                }
            }
        }
        ArrayList<GnssSignal> arrayList3 = new ArrayList<>();
        long currentTimeMillis = System.currentTimeMillis();
        String normalizedCountry;
        if (country != null) {
            // Locale.ROOT keeps the lowercasing independent of the device locale.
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
            if ((normalizedCountry != null && candidate.countries.contains(normalizedCountry)) || (normalizedCode != null && candidate.mobileCountryCodes.contains(normalizedCode))) {
                regionalAdvisory = candidate;
                break;
            }
        }
        // Expiry is checked only on the first match. An expired entry earlier in the registry
        // yields no advisory even when a later entry matches.
        if (regionalAdvisory == null || currentTimeMillis > regionalAdvisory.expiresAtMillis) {
            regionalAdvisory = null;
        }
        if (regionalAdvisory != null) {
            SignalFamily signalFamily = SignalFamily.REGIONAL_ADVISORY;
            Severity severity = Severity.LOW;
            String str3 = "Regional Advisory: " + regionalAdvisory.name;
            StringBuilder sbAppend = new StringBuilder().append(regionalAdvisory.description).append(" Source: ").append(regionalAdvisory.source).append(" (valid through ");
            // This adds 0 points at LOW severity. It shows in the text but never moves the level
            // or counts toward HOSTILE.
            arrayList3.add(new GnssSignal("gnss.osint_regional_advisory", signalFamily, severity, 0, str3, sbAppend.append(regionalAdvisory.validThrough).append("). Civilian aviation reports indicate regional GNSS interference. This is broad context, not local handset confirmation. Record-level provenance unverified; treat as unconfirmed regional advisory.").toString(), "Verify critical navigation routes against offline maps and cellular landmarks.", CollectionsKt.listOf(new String[]{"region=" + regionalAdvisory.id, "country=" + (country != null ? country : "unknown"), "provenance=unverified_record_level"})));
        }
        int iSatelliteCount3 = gnssSample.satelliteCount();
        int iUsedSatelliteCount2 = gnssSample.usedSatelliteCount();
        SignalFamily signalLoss = SignalFamily.SIGNAL_LOSS;
        GnssSignal lossSignal = null;
        // This repeats the sudden-drop test, but without the isRecentlyLocked check and whichever
        // branch ran above. A collapse signal can therefore appear while alertActive stays false.
        if (list.size() >= 2) {
            GnssSample gnssSample7 = list.get(list.size() - 2);
            if (!this.seenKeys.contains(keyOf(gnssSample7))) {
                Long l7 = this.highWaterMark;
                if ((l7 == null || gnssSample7.sampleId == 0 || gnssSample7.sampleId > l7.longValue()) && (gnssSample7.state == MonitorState.ACTIVE || gnssSample7.state == MonitorState.FRESH_EMPTY)) {
                    int iSatelliteCount4 = gnssSample7.satelliteCount();
                    boolean z9 = iSatelliteCount4 >= 6 && gnssSample7.strongConstellations().size() >= 2;
                    boolean z13 = z9 && (iSatelliteCount3 <= 1 || iSatelliteCount3 < iSatelliteCount4 / 3);
                    boolean z14 = z9 && gnssSample.averageCn0() < 16.0f && !satellites.isEmpty();
                    if (z13 || z14) {
                        Severity severity2 = Severity.HIGH;
                        String str4 = "Simultaneous loss of satellite carrier lock across multiple constellations. Carrier-to-noise ratio dropped from " + String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(gnssSample7.averageCn0())}, 1)) + " dB-Hz to " + String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(gnssSample.averageCn0())}, 1)) + " dB-Hz across " + satellites.size() + " visible satellites. This pattern is consistent with localized RF interference or abrupt signal blockage.";
                        List listV0 = CollectionsKt.listOf(new String[]{"prevLocked=" + iSatelliteCount4, "currLocked=" + iSatelliteCount3, "prevMeanCnr=" + gnssSample7.averageCn0(), "currMeanCnr=" + gnssSample.averageCn0()});
                        lossSignal = new GnssSignal("gnss.carrier_collapse", signalLoss, severity2, 35, "Satellite Carrier Signal Collapse", str4, "Satellite positioning degraded. Verify critical navigation with terrestrial landmarks and offline maps.", listV0);
                    }
                }
            }
        }
        // Only one SIGNAL_LOSS signal is built. Collapse (35) is tried first, then sustained loss
        // (30), then total denial (25).
        if (lossSignal == null) {
            if (this.alertActive) {
                Severity severity3 = Severity.HIGH;
                String str5 = "Persistent loss of satellite carrier lock following an established multi-constellation lock. " + satellites.size() + " satellites visible, " + iUsedSatelliteCount2 + " used in navigation fix, mean carrier power " + String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(gnssSample.averageCn0())}, 1)) + " dB-Hz. (Recovery requires 3 consecutive healthy acquisitions; currently " + this.consecutiveHealthy + ").";
                List listV02 = CollectionsKt.listOf(new String[]{"isDegradedSustained=true", "currLocked=" + iSatelliteCount3, "currUsed=" + iUsedSatelliteCount2, "meanCnr=" + gnssSample.averageCn0(), "consecutiveHealthy=" + this.consecutiveHealthy});
                lossSignal = new GnssSignal("gnss.sustained_signal_loss", signalLoss, severity3, 30, "Sustained Satellite Signal Loss", str5, "Verify whether environment is physically shielded (tunnel, parking structure) or experiencing RF interference.", listV02);
            } else if (list.size() >= 3) {
                List<GnssSample> listR14 = CollectionsKt.dropLast(list, 1);
                int previousCount = listR14.size();
                // The last four samples before the current one.
                List<GnssSample> lastFour;
                if (4 >= previousCount) {
                    lastFour = CollectionsKt.toList(listR14);
                } else {
                    ArrayList<GnssSample> tail = new ArrayList<>(4);
                    // Indexed access is used only on random-access lists. Other lists are iterated
                    // from the start offset instead.
                    if (listR14 instanceof RandomAccess) {
                        for (int index = previousCount - 4; index < previousCount; index++) {
                            tail.add(listR14.get(index));
                        }
                    } else {
                        Iterator<GnssSample> tailIterator = listR14.listIterator(previousCount - 4);
                        while (tailIterator.hasNext()) {
                            tail.add(tailIterator.next());
                        }
                    }
                    lastFour = tail;
                }
                boolean z10 = true;
                for (GnssSample recent : lastFour) {
                    if (recent.satelliteCount() < 6) {
                        z10 = false;
                        break;
                    }
                }
                boolean z15 = iSatelliteCount3 == 0 && !satellites.isEmpty();
                if (z10 && z15) {
                    Severity severity4 = Severity.MEDIUM;
                    String str6 = "Zero satellites meeting carrier qualification despite " + satellites.size() + " visible satellites.";
                    List listV03 = CollectionsKt.listOf(new String[]{"visible=" + satellites.size(), "locked=0"});
                    lossSignal = new GnssSignal("gnss.total_denial", signalLoss, severity4, 25, "Abrupt GNSS Denial", str6, "Check for immediate physical shielding; if open sky, investigate localized RF interference.", listV03);
                }
            }
        }
        if (lossSignal != null) {
            arrayList3.add(lossSignal);
        }
        SignalFamily frequencyDisparity = SignalFamily.FREQUENCY_DISPARITY;
        GnssSignal bandSignal = null;
        // L1 band: 1559-1610 MHz, L5 band: 1164-1189 MHz.
        boolean hasL1 = false;
        for (SatelliteSample satellite : satellites) {
            Long frequencyHz = satellite.frequencyHz;
            if (frequencyHz != null && new LongRange(1559000000L, 1610000000L).contains(frequencyHz)) {
                hasL1 = true;
                break;
            }
        }
        if (hasL1) {
            boolean hasL5 = false;
            for (SatelliteSample satellite : satellites) {
                Long frequencyHz2 = satellite.frequencyHz;
                if (frequencyHz2 != null && new LongRange(1164000000L, 1189000000L).contains(frequencyHz2)) {
                    hasL5 = true;
                    break;
                }
            }
            if (hasL5) {
                ArrayList<SatelliteSample> strongSatellites = gnssSample.strongSatellites();
                int i = 0;
                for (SatelliteSample satellite : strongSatellites) {
                    Long frequencyHz3 = satellite.frequencyHz;
                    if (frequencyHz3 != null && new LongRange(1559000000L, 1610000000L).contains(frequencyHz3)) {
                        i++;
                    }
                }
                ArrayList<SatelliteSample> strongSatellites2 = gnssSample.strongSatellites();
                int i2 = 0;
                for (SatelliteSample satellite : strongSatellites2) {
                    Long frequencyHz4 = satellite.frequencyHz;
                    if (frequencyHz4 != null && new LongRange(1164000000L, 1189000000L).contains(frequencyHz4)) {
                        i2++;
                    }
                }
                // For example, 3 strong L5 satellites and 0 strong L1 fire the signal. Satellites
                // with no frequency never count for either band.
                if (i == 0 && i2 >= 2) {
                    Severity severity5 = Severity.HIGH;
                    String str7 = "L1 primary frequency (1575.42 MHz) carrier lock is absent, while L5 secondary frequency (1176.45 MHz) retains " + i2 + " qualified satellites. This narrowband disparity is consistent with selective L1 frequency interference.";
                    List listV04 = CollectionsKt.listOf(new String[]{"l1Locked=0", "l5Locked=" + i2});
                    bandSignal = new GnssSignal("gnss.l1_selective_jamming", frequencyDisparity, severity5, 30, "L1/L5 Frequency Band Disparity", str7, "Narrowband carrier disparity observed. Inspect surroundings for immediate physical RF shielding or high-power electronics.", listV04);
                }
            }
        }
        if (bandSignal != null) {
            arrayList3.add(bandSignal);
        }
        SignalFamily hardwareAgc = SignalFamily.HARDWARE_AGC;
        GnssSignal agcSignal = null;
        if (automaticGainControlDb != null) {
            double dDoubleValue = automaticGainControlDb.doubleValue();
            List<GnssSample> listR15 = CollectionsKt.dropLast(list, 1);
            ArrayList<Double> arrayList5 = new ArrayList<>();
            for (GnssSample gnssSample8 : listR15) {
                Double automaticGainControlDb2 = gnssSample8.agcDb;
                if (automaticGainControlDb2 != null) {
                    arrayList5.add(automaticGainControlDb2);
                }
            }
            // This needs at least three earlier AGC readings. For example, a baseline of 40.0 with
            // a current reading of 27.5 is a 12.5 dB drop and fires.
            if (arrayList5.size() >= 3) {
                double dO1 = CollectionsKt.averageOfDouble(arrayList5);
                double d = dO1 - dDoubleValue;
                if (d >= 12.0d) {
                    Severity severity6 = Severity.HIGH;
                    String str8 = "Hardware Automatic Gain Control reports front-end gain reduction (" + String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(dDoubleValue)}, 1)) + " dB vs baseline " + String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(dO1)}, 1)) + " dB). Consistent with elevated RF noise or amplifier gain reduction.";
                    List listV05 = CollectionsKt.listOf(new String[]{"currentAgcDb=" + dDoubleValue, "baselineAgcDb=" + String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(dO1)}, 1)), "dropDb=" + String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1))});
                    agcSignal = new GnssSignal("gnss.agc_attenuation_anomaly", hardwareAgc, severity6, 30, "Hardware AGC Gain Drop Anomaly", str8, "Elevated RF noise suspected. Inspect immediate environment for unshielded electronics.", listV05);
                }
            }
        }
        if (agcSignal != null) {
            arrayList3.add(agcSignal);
        }
        // Keep the highest-scoring signal of each family.
        LinkedHashMap<SignalFamily, List<GnssSignal>> linkedHashMap = new LinkedHashMap<>();
        for (GnssSignal next3 : arrayList3) {
            SignalFamily signalFamily7 = next3.family;
            List<GnssSignal> arrayList6 = linkedHashMap.get(signalFamily7);
            if (arrayList6 == null) {
                arrayList6 = new ArrayList<>();
                linkedHashMap.put(signalFamily7, arrayList6);
            }
            arrayList6.add(next3);
        }
        ArrayList<GnssSignal> arrayList7 = new ArrayList<>();
        for (List<GnssSignal> group : linkedHashMap.values()) {
            Iterator<GnssSignal> it17 = group.iterator();
            GnssSignal signal = null;
            if (it17.hasNext()) {
                signal = it17.next();
                int bestPoints = signal.points;
                while (it17.hasNext()) {
                    GnssSignal signal2 = it17.next();
                    int points = signal2.points;
                    // The strict comparison keeps the earliest signal on a points tie.
                    if (bestPoints < points) {
                        signal = signal2;
                        bestPoints = points;
                    }
                }
            }
            if (signal != null) {
                arrayList7.add(signal);
            }
        }
        int iSumOf = 0;
        for (GnssSignal signal : arrayList7) {
            iSumOf += signal.points;
        }
        ArrayList<SignalFamily> arrayList8 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList7, 10));
        for (GnssSignal signal : arrayList7) {
            arrayList8.add(signal.family);
        }
        Set<SignalFamily> setJ2 = CollectionsKt.toSet(arrayList8);
        boolean zContains = setJ2.contains(hardwareAgc);
        boolean zContains2 = setJ2.contains(signalLoss) || setJ2.contains(frequencyDisparity);
        boolean z12 = false;
        for (GnssSignal signal : arrayList7) {
            // This relies on Severity declaration order, with stronger levels after HIGH.
            if (signal.severity.compareTo(Severity.HIGH) >= 0) {
                z12 = true;
                break;
            }
        }
        SuspicionLevel suspicionLevel;
        // The score sums only the best signal per family, so it can reach at most 95. For example,
        // AGC 30 plus collapse 35 gives 65, and AGC 30 plus denial 25 gives 55. Both have a HIGH
        // signal, so both are HOSTILE. Denial alone gives 25 at MEDIUM, which is SUSPICIOUS.
        if (iSumOf >= 55 && zContains && zContains2 && z12) {
            suspicionLevel = SuspicionLevel.HOSTILE;
        } else if (iSumOf < 25 && !z12) {
            suspicionLevel = SuspicionLevel.NORMAL;
        } else {
            suspicionLevel = SuspicionLevel.SUSPICIOUS;
        }
        List<GnssSignal> listE2 = CollectionsKt.sortedWith(arrayList7, (first, second) -> Integer.compare(second.points, first.points));
        String strTextSentence;
        // This relies on SuspicionLevel ordinals matching the order normal, warning, critical.
        switch (suspicionLevel.ordinal()) {
            case 0:
                if (!arrayList7.isEmpty()) {
                    strTextSentence = "Advisory: " + ((GnssSignal) CollectionsKt.first(arrayList7)).title + ". Satellite tracking active (" + size + " visible, " + iUsedSatelliteCount + " in fix).";
                } else {
                    // This uses a 20 dB-Hz threshold, looser than the 22 used for lock health.
                    strTextSentence = (size >= 4 && iUsedSatelliteCount >= 4 && gnssSample.averageCn0() >= 20.0f) ? "Normal: Satellite radio healthy. " + size + " satellites visible, " + iUsedSatelliteCount + " used in navigation fix." : size > 0 ? "Searching: " + size + " satellites tracked (" + iUsedSatelliteCount + " in navigation fix). Signal strength establishing." : "Searching: GNSS receiver active. Zero satellites currently in view.";
                }
                break;
            case 1:
                // A signal always exists here, because this level needs 25 points or a HIGH
                // signal.
                strTextSentence = "WARNING: Anomalous GNSS reception detected (" + ((GnssSignal) CollectionsKt.first(listE2)).title + "). Possible RF interference, physical shielding, or satellite geometry degradation.";
                break;
            case 2:
                strTextSentence = "CRITICAL: GNSS RF interference suspected with hardware front-end corroboration. " + ((GnssSignal) CollectionsKt.first(listE2)).title + ". Satellite positioning reliability is severely degraded.";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        String name2 = regionalAdvisory != null ? regionalAdvisory.name : null;
        return new AnalysisResult(suspicionLevel, iSumOf, listE2, strTextSentence, size, iUsedSatelliteCount, name2, null);
    }

    /**
     * Id-less samples compare their fallback key, which may be a time or an identity hash, against
     * lastLockTime.
     */
    public final boolean isRecentlyLocked(GnssSample gnssSample) {
        long jKeyOf = keyOf(gnssSample);
        if (this.lockedKeys.contains(Long.valueOf(jKeyOf))) {
            return true;
        }
        Long lastLockTime = this.lastLockTime;
        long sampleId = gnssSample.sampleId;
        if (lastLockTime != null && sampleId != 0 && sampleId <= lastLockTime.longValue()) {
            return true;
        }
        return lastLockTime != null && sampleId == 0 && jKeyOf <= lastLockTime.longValue();
    }
}
