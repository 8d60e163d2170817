/*
 * Immutable bundle of six analysis thresholds under a string id, with two shared presets. equals,
 * hashCode and toString all cover every field, so two profiles with the same values are
 * interchangeable whichever instance they come from.
 */
package app.cellinfo;

import kotlin.jvm.internal.Intrinsics;

import app.network.ui.DataClassSupport;

public final class AnalyzerProfile {

    /**
     * STANDARD's id is the same "standard" string that BasebandVerdict's mask constructor fills in
     * as its default profile name.
     */
    public static final AnalyzerProfile STANDARD = new AnalyzerProfile("standard", 4, 25, true, 25, 60);
    /**
     * TRAVEL is lower than STANDARD on every number: churn 3 vs 4, jump 20 vs 25, suspicious 20 vs
     * 25 and hostile 50 vs 60. It also turns unknownCellEnabled off.
     */
    public static final AnalyzerProfile TRAVEL = new AnalyzerProfile("travel", 3, 20, false, 20, 50);
    public final int churnThreshold;
    public final boolean unknownCellEnabled;
    public final int suspiciousScore;
    public final int hostileScore;
    public final String id;
    public final int signalJumpDb;

    /**
     * No argument is checked here, so a null id is accepted. hashCode dereferences id, so it must
     * be non-null before the profile is hashed.
     */
    public AnalyzerProfile(String id, int churnThreshold, int signalJumpDb, boolean unknownCellEnabled, int suspiciousScore, int hostileScore) {
        this.id = id;
        this.churnThreshold = churnThreshold;
        this.signalJumpDb = signalJumpDb;
        this.unknownCellEnabled = unknownCellEnabled;
        this.suspiciousScore = suspiciousScore;
        this.hostileScore = hostileScore;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnalyzerProfile)) {
            return false;
        }
        AnalyzerProfile that = (AnalyzerProfile) other;
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (this.churnThreshold != that.churnThreshold) {
            return false;
        }
        if (this.signalJumpDb != that.signalJumpDb) {
            return false;
        }
        if (this.unknownCellEnabled != that.unknownCellEnabled) {
            return false;
        }
        if (this.suspiciousScore != that.suspiciousScore) {
            return false;
        }
        if (this.hostileScore != that.hostileScore) {
            return false;
        }
        return true;
    }

    /**
     * Folds the same six fields, in the same order that equals compares them, starting from id, so
     * equal profiles also hash alike.
     */
    public final int hashCode() {
        int result = this.id.hashCode() * 31;
        int churnHash = DataClassSupport.hashInt(this.churnThreshold, result, 31);
        int jumpHash = DataClassSupport.hashInt(this.signalJumpDb, churnHash, 31);
        int unknownCellHash = DataClassSupport.hashBoolean(this.unknownCellEnabled, jumpHash, 31);
        int suspiciousHash = DataClassSupport.hashInt(this.suspiciousScore, unknownCellHash, 31);
        return Integer.hashCode(this.hostileScore) + suspiciousHash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AnalyzerProfile(id=");
        sb.append(this.id);
        sb.append(", churnThreshold=");
        sb.append(this.churnThreshold);
        sb.append(", signalJumpDb=");
        sb.append(this.signalJumpDb);
        sb.append(", unknownCellEnabled=");
        sb.append(this.unknownCellEnabled);
        sb.append(", suspiciousScore=");
        sb.append(this.suspiciousScore);
        sb.append(", hostileScore=");
        sb.append(this.hostileScore);
        sb.append(')');
        return sb.toString();
    }
}
