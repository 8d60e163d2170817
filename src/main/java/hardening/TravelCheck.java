package hardening;

/** One graded travel check: what it is, how it went, and the settings page that fixes it. */
public final class TravelCheck {
    public final String id;
    public final String title;
    public final CheckStatus status;
    public final String detail;
    /** Intent action of the Android settings page to open, or null. */
    public final String settingsAction;
    /** What the user has to change, or null when nothing is to be done. */
    public final String fix;

    public TravelCheck(String id, String title, CheckStatus status, String detail, String settingsAction, String fix) {
        this.id = id;
        this.title = title;
        this.status = status;
        this.detail = detail;
        this.settingsAction = settingsAction;
        this.fix = fix;
    }
}
