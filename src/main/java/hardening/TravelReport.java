package hardening;

import java.util.List;

/** The travel hardening report: the graded checks, their counts, a summary and the situation. */
public final class TravelReport {
    public final List checks;
    public final int pass;
    public final int fail;
    public final int unknown;
    public final String summary;
    public final TravelSituation situation;

    public TravelReport(List checks, int pass, int fail, int unknown, String summary, TravelSituation situation) {
        this.checks = checks;
        this.pass = pass;
        this.fail = fail;
        this.unknown = unknown;
        this.summary = summary;
        this.situation = situation;
    }
}
