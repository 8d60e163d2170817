/*
 * The two system-confirmed cellular security event kinds, each with a display label.
 */
package app.cellinfo;

public enum SystemEventKind {
    UNENCRYPTED_CONNECTION("System-confirmed unencrypted connection"),
    IDENTIFIER_DISCLOSURE("System-confirmed identifier disclosure");

    public final String label;

    SystemEventKind(String label) {
        this.label = label;
    }
}
