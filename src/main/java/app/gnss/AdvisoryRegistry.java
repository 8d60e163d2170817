package app.gnss;

import java.util.Collections;
import java.util.List;

/**
 * The regional advisories SatelliteLockTracker matches against the current country and MCC. None
 * ship with the app.
 */
public final class AdvisoryRegistry {
    public static final List<RegionalAdvisory> advisories = Collections.emptyList();

    private AdvisoryRegistry() {
    }
}
