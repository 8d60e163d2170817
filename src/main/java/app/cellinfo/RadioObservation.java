/*
 * Immutable snapshot of one radio read. effectiveGeneration reconciles the serving cell's own
 * generation with the separately reported one. Equality and hashing cover all eleven fields,
 * including both time values, so two reads with identical cells but different times are different
 * observations.
 */
package app.cellinfo;

import kotlin.jvm.internal.Intrinsics;

import app.network.ui.DataClassSupport;

import com.bravinor.shield.baseband.CellObservation;

import java.util.List;

/**
 * Everything returned by one read of the radio: the serving and neighbour
 * cells, the data generation, operator details, motion and how fresh the
 * read is. No location coordinates are held.
 */
public final class RadioObservation {
    /**
     * May be null; effectiveGeneration and hashCode both allow for that.
     */
    public final CellObservation serving;
    /**
     * Stored as passed. List equality is order-sensitive, so the same neighbours listed in another
     * order make two observations unequal.
     */
    public final List<CellObservation> neighbours;
    /**
     * The generation reported apart from the serving cell. effectiveGeneration uses it only when
     * the serving cell's own generation is missing or UNKNOWN.
     */
    public final DataGeneration dataGeneration;
    public final String countryIso;
    public final String operatorNumeric;
    public final boolean roaming;
    public final MotionState motion;
    /**
     * Only FRESH has usable set to true in ReadFreshness. This record stores any value without
     * checking it.
     */
    public final ReadFreshness freshness;
    public final long monotonicMs;
    public final long timestampMs;
    /**
     * Part of equality like every other field; nothing else in this class reads it.
     */
    public final boolean neighbourCoverageComplete;

    /**
     * Only neighbours, dataGeneration, motion and freshness are null-checked. serving, countryIso
     * and operatorNumeric may be null.
     */
    public RadioObservation(long timestampMs,
                            CellObservation serving,
                            List neighbours,
                            DataGeneration dataGeneration,
                            String countryIso,
                            String operatorNumeric,
                            boolean roaming,
                            MotionState motion,
                            ReadFreshness freshness,
                            long monotonicMs,
                            boolean neighbourCoverageComplete) {
        Intrinsics.checkNotNullParameter(neighbours, "neighbours");
        Intrinsics.checkNotNullParameter(dataGeneration, "dataGeneration");
        Intrinsics.checkNotNullParameter(motion, "motion");
        Intrinsics.checkNotNullParameter(freshness, "freshness");
        this.timestampMs = timestampMs;
        this.serving = serving;
        this.neighbours = neighbours;
        this.dataGeneration = dataGeneration;
        this.countryIso = countryIso;
        this.operatorNumeric = operatorNumeric;
        this.roaming = roaming;
        this.motion = motion;
        this.freshness = freshness;
        this.monotonicMs = monotonicMs;
        this.neighbourCoverageComplete = neighbourCoverageComplete;
    }

    /**
     * Prefers the serving cell's generation and falls back to dataGeneration when there is no
     * serving cell or it reports UNKNOWN. Serving G2 with dataGeneration G4 gives G2; a null or
     * UNKNOWN serving cell with G4 gives G4. If dataGeneration is itself UNKNOWN, it is returned
     * unchanged.
     */
    public final DataGeneration effectiveGeneration() {
        CellObservation cellObservation = this.serving;
        DataGeneration dataGeneration = cellObservation != null ? cellObservation.generation : null;
        // Both tests are needed: a serving cell can exist yet carry UNKNOWN, and that must not
        // hide a known reported generation.
        if (dataGeneration != null && dataGeneration != DataGeneration.UNKNOWN) {
            return dataGeneration;
        }
        return this.dataGeneration;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RadioObservation)) {
            return false;
        }
        RadioObservation that = (RadioObservation) other;
        if (this.timestampMs != that.timestampMs) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serving, that.serving)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.neighbours, that.neighbours)) {
            return false;
        }
        if (this.dataGeneration != that.dataGeneration) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countryIso, that.countryIso)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.operatorNumeric, that.operatorNumeric)) {
            return false;
        }
        if (this.roaming != that.roaming) {
            return false;
        }
        if (this.motion != that.motion) {
            return false;
        }
        if (this.freshness != that.freshness) {
            return false;
        }
        if (this.monotonicMs != that.monotonicMs) {
            return false;
        }
        if (this.neighbourCoverageComplete != that.neighbourCoverageComplete) {
            return false;
        }
        return true;
    }

    /**
     * Walks the fields in constructor order, the same order equals compares them. serving,
     * countryIso and operatorNumeric contribute 0 when null.
     */
    public final int hashCode() {
        int result = Long.hashCode(this.timestampMs) * 31;
        CellObservation cellObservation = this.serving;
        int servingHash = (result + (cellObservation == null ? 0 : cellObservation.hashCode())) * 31;
        int neighboursHash = DataClassSupport.hashList(this.neighbours, servingHash, 31);
        int generationHash = (this.dataGeneration.hashCode() + neighboursHash) * 31;
        int countryHash = (generationHash + (this.countryIso == null ? 0 : this.countryIso.hashCode())) * 31;
        int operatorHash = (countryHash + (this.operatorNumeric == null ? 0 : this.operatorNumeric.hashCode())) * 31;
        int roamingHash = DataClassSupport.hashBoolean(this.roaming, operatorHash, 31);
        int motionHash = (this.motion.hashCode() + roamingHash) * 31;
        int freshnessHash = (this.freshness.hashCode() + motionHash) * 31;
        int monotonicHash = DataClassSupport.hashLong(this.monotonicMs, freshnessHash, 31);
        return Boolean.hashCode(this.neighbourCoverageComplete) + monotonicHash;
    }

    /**
     * Prints all eleven fields; serving and neighbours use their own toString.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("RadioObservation(timestampMs=");
        sb.append(this.timestampMs);
        sb.append(", serving=");
        sb.append(this.serving);
        sb.append(", neighbours=");
        sb.append(this.neighbours);
        sb.append(", dataGeneration=");
        sb.append(this.dataGeneration);
        sb.append(", countryIso=");
        sb.append(this.countryIso);
        sb.append(", operatorNumeric=");
        sb.append(this.operatorNumeric);
        sb.append(", roaming=");
        sb.append(this.roaming);
        sb.append(", motion=");
        sb.append(this.motion);
        sb.append(", freshness=");
        sb.append(this.freshness);
        sb.append(", monotonicMs=");
        sb.append(this.monotonicMs);
        sb.append(", neighbourCoverageComplete=");
        sb.append(this.neighbourCoverageComplete);
        sb.append(')');
        return sb.toString();
    }
}
