package app.cellinfo;

/**
 * How current a radio read is, with a label and whether the read is usable
 * for drawing conclusions.
 */
public enum ReadFreshness {
    /**
     * Only FRESH is usable. Every other state is not, so conclusions rest on fresh reads alone.
     */
    FRESH("fresh", true),
    RATE_LIMITED("rate-limited or cached callback", false),
    CACHED("cached (modem error)", false),
    STALE("stale cell reading", false),
    UNKNOWN_AGE("cell age unknown", false),
    FAILED("radio read failed", false),
    TIMED_OUT("timed out", false),
    MISSING("no cells reported", false),
    PERMISSION_LOST("permission lost", false),
    UNSUPPORTED("unsupported", false);

    public final String label;
    public final boolean usable;

    private ReadFreshness(String label, boolean usable) {
        this.label = label;
        this.usable = usable;
    }
}
