/*
 * Turns throwables and exceptions into their printed stack-trace text and passes that text to the
 * error level, with both throwable methods built the same way.
 */
package logging4

import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import logging.Logger as Logger2

/**
 * A logger implementation that formats throwables and exceptions as stack traces
 * and passes them to [error]; the log levels themselves do nothing.
 */
internal object StackTraceLogger : Logger2 {
    /**
     * Builds a new empty mutable list on every read, so changes made to one returned list never
     * appear in the next.
     */
    override val files: List<File>
        get() = mutableListOf()

    override fun verbose(
        tag: String,
        message: String?,
    ) {
        // no-op
    }

    override fun debug(
        tag: String,
        message: String?,
    ) {
        // no-op
    }

    override fun info(
        tag: String,
        message: String?,
    ) {
        // no-op
    }

    override fun warn(
        tag: String,
        message: String?,
    ) {
        // no-op
    }

    override fun error(
        tag: String,
        message: String?,
    ) {
        // no-op
    }

    override fun logThrowable(
        tag: String,
        e: Throwable?,
    ) {
        // Printing into an in-memory StringWriter yields the whole trace, including any causes, as
        // one string. A null throwable is sent to error as the literal text null.
        e?.let {
            val sw = StringWriter()
            it.printStackTrace(PrintWriter(sw))
            val stackTrace = sw.toString()
            error(
                tag = tag,
                message = stackTrace,
            )
        } ?: error(
            tag = tag,
            message = "null",
        )
    }

    override fun logException(
        tag: String,
        e: Exception?,
    ) {
        // Same conversion as logThrowable, but taking only an Exception.
        e?.let {
            val sw = StringWriter()
            it.printStackTrace(PrintWriter(sw))
            val stackTrace = sw.toString()
            error(
                tag = tag,
                message = stackTrace,
            )
        } ?: error(
            tag = tag,
            message = "null",
        )
    }
}
