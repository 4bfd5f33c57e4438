package category

/**
 * A named group of log lines, compared by its [value].
 */
data class LogCategory(val value: String)
