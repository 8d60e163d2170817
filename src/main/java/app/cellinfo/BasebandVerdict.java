/*
 * Final outcome of one analysis: a SuspicionLevel, a numeric score, the contributing signals, a
 * summary, limitation texts, an observation count, a profile name and an optional note. The mask
 * constructor fills in defaults, and withUnobservedNote derives a copy with only the note changed.
 * levelLabel combines level, note and count into one label string.
 */
package app.cellinfo;

import kotlin.jvm.internal.Intrinsics;

import app.network.ui.DataClassSupport;

import java.util.List;

public final class BasebandVerdict {
    public final SuspicionLevel level;
    public final int score;
    public final List<BasebandSignal> signals;
    public final String summary;
    /**
     * The mask constructor points this at DetectionCatalog.limitations itself, so every verdict
     * built that way shares that one list.
     */
    public final List limitations;
    public final int observationCount;
    public final String profile;
    /**
     * levelLabel only checks whether this is null and never reads its text. equals, hashCode and
     * toString still include it.
     */
    public final String unobservedNote;

    /**
     * Bits 0x10, 0x20, 0x40 and 0x80 of defaultsMask select the default
     * limitations, observation count, profile and unobserved note.
     */
    public BasebandVerdict(SuspicionLevel level, int score, List signals, String summary, int observationCount, String profile, String unobservedNote, int defaultsMask) {
        // Bits below 0x10 are ignored. With mask 0x30 limitations comes from DetectionCatalog and
        // observationCount is 0, while profile and unobservedNote come from the arguments. Mask 0xF0
        // uses every default: profile "standard" and no note.
        this(level, score, signals, summary,
                (defaultsMask & 0x10) != 0 ? DetectionCatalog.limitations : null,
                (defaultsMask & 0x20) != 0 ? 0 : observationCount,
                (defaultsMask & 0x40) != 0 ? "standard" : profile,
                (defaultsMask & 0x80) != 0 ? null : unobservedNote);
    }

    /**
     * Checks summary, limitations and profile for null, but stores level and signals unchecked.
     * The mask constructor passes null limitations whenever bit 0x10 is clear, so it only succeeds
     * with 0x10 set. Likewise, profile must be non-null whenever 0x40 is clear.
     */
    public BasebandVerdict(SuspicionLevel level, int score, List signals, String summary, List limitations, int observationCount, String profile, String unobservedNote) {
        Intrinsics.checkNotNullParameter(summary, "summary");
        Intrinsics.checkNotNullParameter(limitations, "limitations");
        Intrinsics.checkNotNullParameter(profile, "profile");
        this.level = level;
        this.score = score;
        this.signals = signals;
        this.summary = summary;
        this.limitations = limitations;
        this.observationCount = observationCount;
        this.profile = profile;
        this.unobservedNote = unobservedNote;
    }

    /**
     * Copies every field and replaces only unobservedNote. Passing null brings levelLabel back to the
     * plain level.
     */
    public static BasebandVerdict withUnobservedNote(BasebandVerdict verdict, String unobservedNote) {
        // Reads every field back and re-checks level, signals, summary, limitations and profile. A
        // verdict holding a null level or signals therefore fails here, even though the
        // constructor accepted it. The copy shares the original's signals and limitations lists.
        int score = verdict.score;
        int observationCount = verdict.observationCount;
        SuspicionLevel level = verdict.level;
        Intrinsics.checkNotNullParameter(level, "level");
        List signals = verdict.signals;
        Intrinsics.checkNotNullParameter(signals, "signals");
        String summary = verdict.summary;
        Intrinsics.checkNotNullParameter(summary, "summary");
        List limitations = verdict.limitations;
        Intrinsics.checkNotNullParameter(limitations, "limitations");
        String profile = verdict.profile;
        Intrinsics.checkNotNullParameter(profile, "profile");
        return new BasebandVerdict(level, score, signals, summary, limitations, observationCount, profile, unobservedNote);
    }

    /**
     * Three cases, in this order: no note gives the plain level label, a note with
     * observationCount 0 gives "Unobserved", and a note with any other count appends " (last
     * observed)". For a level labelled L and count 3 the result is "L (last observed)"; with count
     * 0 the level is ignored.
     */
    public final String levelLabel() {
        String str = this.unobservedNote;
        SuspicionLevel suspicionLevel = this.level;
        if (str == null) {
            return suspicionLevel.label;
        }
        if (this.observationCount == 0) {
            return "Unobserved";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(suspicionLevel.label);
        sb.append(" (last observed)");
        return sb.toString();
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BasebandVerdict)) {
            return false;
        }
        BasebandVerdict that = (BasebandVerdict) other;
        if (this.level != that.level) {
            return false;
        }
        if (this.score != that.score) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signals, that.signals)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.summary, that.summary)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.limitations, that.limitations)) {
            return false;
        }
        if (this.observationCount != that.observationCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profile, that.profile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unobservedNote, that.unobservedNote)) {
            return false;
        }
        return true;
    }

    /**
     * Covers the same eight fields as equals, in the same order. A null unobservedNote adds 0 at
     * the end.
     */
    public final int hashCode() {
        int result = this.level.hashCode() * 31;
        int scoreHash = DataClassSupport.hashInt(this.score, result, 31);
        int signalsHash = DataClassSupport.hashList(this.signals, scoreHash, 31);
        int summaryHash = DataClassSupport.hashString(this.summary, signalsHash, 31);
        int limitationsHash = DataClassSupport.hashList(this.limitations, summaryHash, 31);
        int countHash = DataClassSupport.hashInt(this.observationCount, limitationsHash, 31);
        int profileHash = DataClassSupport.hashString(this.profile, countHash, 31);
        return profileHash + (this.unobservedNote == null ? 0 : this.unobservedNote.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("BasebandVerdict(level=");
        sb.append(this.level);
        sb.append(", score=");
        sb.append(this.score);
        sb.append(", signals=");
        sb.append(this.signals);
        sb.append(", summary=");
        sb.append(this.summary);
        sb.append(", limitations=");
        sb.append(this.limitations);
        sb.append(", observationCount=");
        sb.append(this.observationCount);
        sb.append(", profile=");
        sb.append(this.profile);
        // Labelled "unobserved=" rather than the field name. The note and the closing text go
        // through DataClassSupport.closeString.
        sb.append(", unobserved=");
        return DataClassSupport.closeString(sb, this.unobservedNote, ")");
    }
}
