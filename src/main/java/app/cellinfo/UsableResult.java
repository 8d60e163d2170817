/*
 * Pairs a RadioObservation judged usable with an integer droppedStaleCells count. It does not
 * implement ReadResult.
 */
package app.cellinfo;

import kotlin.jvm.internal.Intrinsics;

public final class UsableResult {
    public final RadioObservation observation;
    public final int droppedStaleCells;

    public UsableResult(
        RadioObservation observation,
        int droppedStaleCells
    ) {
        // observation has no null check, yet hashCode calls observation.hashCode() directly, so it
        // must be non-null before hashing.
        this.observation = observation;
        this.droppedStaleCells = droppedStaleCells;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UsableResult)) {
            return false;
        }
        UsableResult other = (UsableResult) o;
        if (!Intrinsics.areEqual(observation, other.observation)) {
            return false;
        }
        // Two results are equal only when both the observation and the dropped count match.
        return droppedStaleCells == other.droppedStaleCells;
    }

    @Override
    public final int hashCode() {
        int result = observation.hashCode() * 31;
        return Integer.hashCode(droppedStaleCells) + result;
    }

    @Override
    public final String toString() {
        return "Usable(observation=" + observation + ", droppedStaleCells=" + droppedStaleCells + ")";
    }
}
