package hardening;

/** The grade of one travel check. */
public enum CheckStatus {
    PASS,
    FAIL,
    UNKNOWN
}
