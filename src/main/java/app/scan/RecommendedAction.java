/*
 * Lists the four kinds of action a Recommendation can suggest.
 */
package app.scan;

public enum RecommendedAction {
    UNINSTALL,
    REVOKE_PERMISSION,
    DISABLE_ACCESSIBILITY,
    REVIEW;
}
