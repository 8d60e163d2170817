/*
 * Per-scan state. A generation number and a job identify the scan, while the satellite tracker,
 * GNSS sample window, cancellation flag, lock object and last sample id are mutable state carried
 * through it.
 */
package app.cellinfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.gnss.SatelliteLockTracker;
import app.gnss.GnssSample;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;

public final class ScanSession {
    public final long generation;
    /**
     * The field is declared as Job but set from the CompletableJob the service creates for the
     * session.
     */
    public final Job job;
    public final SatelliteLockTracker satelliteTracker = new SatelliteLockTracker();
    public final List<GnssSample> gnssWindow = new ArrayList<>();
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    public final Object lock = new Object();
    /**
     * Starts at -1. Unlike cancelled, it is a plain field with no atomic access.
     */
    public long lastGnssSampleId = -1L;

    public ScanSession(
        long generation,
        CompletableJob job
    ) {
        this.generation = generation;
        this.job = job;
    }
}
