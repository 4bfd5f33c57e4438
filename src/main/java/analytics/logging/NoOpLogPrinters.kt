/*
 * This is the default printer for Logger.analytics: it accepts every message and prints nothing.
 */
package analytics.logging

import com.galrebex.kmp.analytics.log.Severity

/**
 * A [LogPrinter] that discards all messages.
 */
internal fun noOpPrinter(): LogPrinter =
    object : LogPrinter {
        // Listing the cases without an else means a new Severity value stops this compiling.
        override fun print(severity: Severity, tag: String, message: String) = when (severity) {
            Severity.Debug, Severity.Info, Severity.Warning, Severity.Error -> Unit
        }
    }
