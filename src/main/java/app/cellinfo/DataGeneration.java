package app.cellinfo;

/**
 * A radio generation with its display label.
 */
public enum DataGeneration {
    /**
     * code is the generation number, with 0 for unknown.
     */
    UNKNOWN(0, "unknown"),
    G2(2, "2G"),
    G3(3, "3G"),
    G4(4, "4G/LTE"),
    G5(5, "5G");

    public final int code;
    public final String label;

    private DataGeneration(int code, String label) {
        this.code = code;
        this.label = label;
    }
}
