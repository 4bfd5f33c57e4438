package analytics.logging

import com.galrebex.kmp.analytics.log.Severity

/**
 * A minimal synchronous logging contract for KMP Analytics.
 */
interface Logger {

    /** Log [message] at the given [severity]. */
    fun log(severity: Severity, message: String)

    /**
     * Receiver for the factory extensions, see [analytics].
     */
    companion object
}
