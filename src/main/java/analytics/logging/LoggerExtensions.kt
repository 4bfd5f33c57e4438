package analytics.logging

import com.galrebex.kmp.analytics.log.Severity

/**
 * Creates a [Logger] that drops messages below [minSeverity] and prints the rest
 * through [printer].
 */
fun Logger.Companion.analytics(
    minSeverity: Severity,
    printer: LogPrinter = noOpPrinter(),
): Logger = SeverityFilteredLogger(minSeverity, printer)

/** Logs [message] at [Severity.Debug]. */
fun Logger.debug(message: String) = log(Severity.Debug, message)
