/*
 * Three warning indicator outcomes, each carrying a display label string.
 */
package app.cellinfo;

public enum WarningIndicator {
    SUSPICIOUS_NETWORK_BEHAVIOUR("Suspicious network behaviour"),
    NO_CURRENT_WARNING_INDICATORS("No current warning indicators"),
    NO_CONFIRMED_EVENT_OBSERVED("No confirmed event observed");

    public final String label;

    WarningIndicator(String label) {
        this.label = label;
    }
}
