package app.audit

/**
 * How serious a finding or signal is. The order matters: the analyzers treat HIGH and anything
 * declared after it as high. An app finding takes its penalty off the 100-point app score.
 */
enum class Severity(val penalty: Int) {
    INFO(0),
    LOW(2),
    MEDIUM(8),
    HIGH(15),
    CRITICAL(30);

    companion object {
        /** The severity a rule names, in any case; a name that is none of them counts as MEDIUM. */
        fun fromName(name: String): Severity = entries.firstOrNull { it.name.equals(name, ignoreCase = true) } ?: MEDIUM

        /** One tier up, CRITICAL staying CRITICAL. */
        fun raise(severity: Severity): Severity = entries[minOf(severity.ordinal + 1, CRITICAL.ordinal)]
    }
}
