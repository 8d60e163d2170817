package hardening;

/**
 * One travel check: its grade and what it saw, the Android settings action that fixes it and the
 * step to take there (both optional).
 */
public final class TravelCheck {
    public final String id;
    public final String title;
    public final CheckStatus status;
    public final String detail;
    public final String settingsAction;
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
