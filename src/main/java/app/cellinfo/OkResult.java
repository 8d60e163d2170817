/*
 * ReadResult variant that wraps the RadioObservation of a successful read.
 */
package app.cellinfo;

import kotlin.jvm.internal.Intrinsics;

public final class OkResult implements ReadResult {
    public final RadioObservation observation;

    public OkResult(RadioObservation observation) {
        // observation is stored without a null check, yet hashCode calls observation.hashCode()
        // directly, so it must be non-null before hashing.
        this.observation = observation;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OkResult)) {
            return false;
        }
        OkResult other = (OkResult) o;
        if (!Intrinsics.areEqual(observation, other.observation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return observation.hashCode();
    }

    @Override
    public final String toString() {
        return "Ok(observation=" + observation + ")";
    }
}
