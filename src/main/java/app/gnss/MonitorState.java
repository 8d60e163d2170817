package app.gnss;

/**
 * The state of one satellite sample. SatelliteLockTracker switches on the ordinal: the first six
 * carry no satellite data and report their message, ACTIVE and FRESH_EMPTY are analysed.
 */
public enum MonitorState {
    UNSUPPORTED("This device has no satellite receiver Shield can read."),
    NEVER_STARTED("Satellite watch has not started yet."),
    STOPPED("Satellite watch is stopped."),
    PERMISSION_DENIED("Shield needs precise location permission to read satellite status. It never reads your position."),
    PROVIDER_OFF("Location is turned off, so Android reports no satellite status."),
    TIMED_OUT("No fresh satellite status in the last 10 seconds."),
    ACTIVE("Satellite status received."),
    FRESH_EMPTY("Satellite receiver active, no satellites in view.");

    public final String message;

    MonitorState(String message) {
        this.message = message;
    }
}
