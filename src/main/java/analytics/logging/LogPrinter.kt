package analytics.logging

import com.galrebex.kmp.analytics.log.Severity

/**
 * Output sink for [Logger] messages.
 *
 * The tag is a per-call parameter rather than a [LogPrinter] instance property.
 */
interface LogPrinter {
    /**
     * @param severity the severity of this message.
     * @param tag the log tag to use.
     * @param message the message to print.
     */
    fun print(severity: Severity, tag: String, message: String)
}
