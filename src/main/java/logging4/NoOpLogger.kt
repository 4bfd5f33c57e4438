/*
 * Implements the logger contract by discarding every call and reporting an empty, immutable file
 * list, so code can log before a real logger has been provided.
 */
package logging4

import java.io.File
import java.util.Collections
import logging.Logger as Logger2

/**
 * Empty logger implementation which is used if no logger is provided
 */
internal object NoOpLogger : Logger2 {
    /**
     * Created once, so each read of files returns the same empty list instead of allocating a new
     * one.
     */
    val emptyFiles: List<File> = Collections.emptyList()

    override val files: List<File>
        get() = emptyFiles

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
        // no-op
    }

    override fun logException(
        tag: String,
        e: Exception?,
    ) {
        // no-op
    }
}
