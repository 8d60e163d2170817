package hardening;

/** Grade of one travel check; the Travel tab shows the constant's name as the badge text. */
public enum CheckStatus {
    PASS,
    FAIL,
    UNKNOWN
}
