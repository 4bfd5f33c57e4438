package analytics.logging

import com.galrebex.kmp.analytics.log.Severity

/**
 * A [Logger] that delegates to a [LogPrinter] sink, dropping any message whose
 * severity is strictly lower than [minSeverity]. The tag passed to [LogPrinter.print]
 * is always "KMP Analytics".
 */
internal class SeverityFilteredLogger(
    private val minSeverity: Severity,
    private val printer: LogPrinter,
) : Logger {
    override fun log(severity: Severity, message: String) {
        // Uses Severity's own ordering, so equal severities pass, e.g. Warning is printed when
        // minSeverity is Warning.
        if (severity.compareTo(minSeverity) >= 0) printer.print(severity, "KMP Analytics", message)
    }
}
