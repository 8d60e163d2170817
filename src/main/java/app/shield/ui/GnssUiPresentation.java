/*
 * Immutable value holder for what the GNSS view shows: a label, a summary, an observed flag, a
 * suspicion level, two visibility switches and an optional advisory. equals, hashCode and toString
 * each cover all seven fields in declaration order. Two instances built from the same inputs
 * therefore compare equal and hash alike.
 */
package app.shield.ui;

import app.network.ui.DataClassSupport;
import app.cellinfo.SuspicionLevel;
import kotlin.jvm.internal.Intrinsics;

public final class GnssUiPresentation {
    public final String displayLabel;
    public final String summaryText;
    public final boolean isUnobserved;
    public final SuspicionLevel level;
    public final boolean accentColorVisible;
    public final boolean detailsVisible;
    public final String activeAdvisory;

    public GnssUiPresentation(
            String displayLabel, String summaryText, boolean isUnobserved, SuspicionLevel level,
            boolean accentColorVisible, boolean detailsVisible, String activeAdvisory) {
        this.displayLabel = displayLabel;
        this.summaryText = summaryText;
        this.isUnobserved = isUnobserved;
        this.level = level;
        this.accentColorVisible = accentColorVisible;
        this.detailsVisible = detailsVisible;
        this.activeAdvisory = activeAdvisory;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any other type, and null, fails this instanceof test and gives false.
        if (!(other instanceof GnssUiPresentation)) {
            return false;
        }
        GnssUiPresentation that = (GnssUiPresentation) other;
        // level is compared by identity with ==. The three strings go through Intrinsics.areEqual.
        return Intrinsics.areEqual(displayLabel, that.displayLabel)
                && Intrinsics.areEqual(summaryText, that.summaryText)
                && isUnobserved == that.isUnobserved
                && level == that.level
                && accentColorVisible == that.accentColorVisible
                && detailsVisible == that.detailsVisible
                && Intrinsics.areEqual(activeAdvisory, that.activeAdvisory);
    }

    @Override
    public final int hashCode() {
        // displayLabel and level are dereferenced directly here, so hashCode needs both to be
        // non-null. The result starts from displayLabel's hash times 31.
        int result = displayLabel.hashCode() * 31;
        result = DataClassSupport.hashString(summaryText, result, 31);
        result = DataClassSupport.hashBoolean(isUnobserved, result, 31);
        // level's hash is added before the multiply by 31, the same fold that the helper calls
        // apply to the other fields.
        result = (level.hashCode() + result) * 31;
        result = DataClassSupport.hashBoolean(accentColorVisible, result, 31);
        result = DataClassSupport.hashBoolean(detailsVisible, result, 31);
        // activeAdvisory is the only field that is null-checked here. A null advisory adds 0 and
        // the result is not multiplied again.
        return result + (activeAdvisory == null ? 0 : activeAdvisory.hashCode());
    }

    @Override
    public final String toString() {
        // hashCode and toString use the same seven fields as equals. A field added to one of them
        // must be added to all three.
        return DataClassSupport.closeString(new StringBuilder("GnssUiPresentation(displayLabel=").append(displayLabel).append(", summaryText=")
                .append(summaryText).append(", isUnobserved=").append(isUnobserved).append(", level=").append(level)
                .append(", accentColorVisible=").append(accentColorVisible).append(", detailsVisible=").append(detailsVisible)
                .append(", activeAdvisory="), activeAdvisory, ")");
    }
}
