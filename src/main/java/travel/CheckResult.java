package travel;

/** Grade of one travel check; the Travel tab shows the constant's name as the badge text. */
public enum CheckResult {
    PASS,
    FAIL,
    UNKNOWN
}
