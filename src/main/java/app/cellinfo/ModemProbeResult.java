package app.cellinfo;

/**
 * Outcome of a direct request to the modem.
 */
public enum ModemProbeResult {
    /**
     * REQUEST_NOT_SUPPORTED matches the modem reply quoted in DetectionCatalog.
     */
    REQUEST_NOT_SUPPORTED,
    UNTESTED;

    private ModemProbeResult() {
    }
}
