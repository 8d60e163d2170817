package app.cellinfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.gnss.SatelliteLockTracker;
import k4.u0_2;
import k4.x0_2;

public final class ScanSession {
    public final long startMillis;
    /**
     * The field is declared as u0_2 but set from an x0_2 argument, so x0_2 must be assignable to
     * u0_2.
     */
    public final u0_2 scanner;
    public final SatelliteLockTracker samples = new SatelliteLockTracker();
    public final List pending = new ArrayList();
    /**
     * The flag is atomic, so a cancel set on one thread is seen by the others.
     */
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    public final Object lock = new Object();
    public long lastScanMillis = -1L;

    public ScanSession(
        long startMillis,
        x0_2 scanner
    ) {
        this.startMillis = startMillis;
        this.scanner = scanner;
    }
}
