package app.gnss;

/**
 * The kind of a GNSS signal. SatelliteLockTracker keeps the best signal of each family.
 */
public enum SignalFamily {
    REGIONAL_ADVISORY,
    SIGNAL_LOSS,
    FREQUENCY_DISPARITY,
    HARDWARE_AGC
}
