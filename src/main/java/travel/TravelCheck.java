package travel;

/** One graded travel check: what it is, how it went, and the settings page that fixes it. */
public final class TravelCheck {
    public final String id;
    public final String title;
    public final CheckResult result;
    public final String description;
    /** Intent action of the Android settings page to open, or null. */
    public final String actionTarget;
    /** What the user has to change, or null when nothing is to be done. */
    public final String requiredAction;

    public TravelCheck(String id, String title, CheckResult result, String description, String actionTarget,
            String requiredAction) {
        this.id = id;
        this.title = title;
        this.result = result;
        this.description = description;
        this.actionTarget = actionTarget;
        this.requiredAction = requiredAction;
    }
}
