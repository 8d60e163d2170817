/*
 * Immutable record of one GNSS finding: every field is public and final and set once by the
 * constructor, with no checks.
 */
package app.gnss;

import app.audit.Severity;

import java.util.List;

/**
 * One satellite finding, with its family, severity, points, advice and evidence.
 */
public final class GnssSignal {
    public final String id;
    public final SignalFamily family;
    public final Severity severity;
    /**
     * Stored as given; nothing here checks its range or ties it to severity.
     */
    public final int points;
    public final String title;
    public final String detail;
    public final String recommendedAction;
    public final List<String> evidence;

    public GnssSignal(String id, SignalFamily family, Severity severity, int points, String title, String detail, String recommendedAction, List<String> evidence) {
        this.id = id;
        this.family = family;
        this.severity = severity;
        this.points = points;
        this.title = title;
        this.detail = detail;
        this.recommendedAction = recommendedAction;
        // The list is kept by reference, so later changes to the caller's list show through here.
        this.evidence = evidence;
    }
}
