package app.audit

/** The overall posture of an app scan, from its score and its critical findings; ordered best to worst. */
enum class Band(val label: String) {
    SECURE("Secure"),
    MONITOR("Monitor"),
    AT_RISK("At risk"),
    CRITICAL("Critical"),
}
