/*
 * Three ordered suspicion levels, each with a display label.
 */
package app.cellinfo;

public enum SuspicionLevel {
    NORMAL("Normal"),
    SUSPICIOUS("Suspicious"),
    HOSTILE("Hostile");

    public final String label;

    SuspicionLevel(String label) {
        this.label = label;
    }
}
