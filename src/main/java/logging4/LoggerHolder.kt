package logging4

import java.io.File
import logging.Logger as Logger2

/**
 * Holder for the logger in use, which is resolved lazily on first access.
 */
internal class LoggerHolder : Logger2 {
    /**
     * Accesses the [Logger2]
     */
    companion object LoggerAccessor {
        /**
         * This is where the logger can be provided
         */
        var logger: Logger2 = NoOpLogger

        /**
         * Reads logger once, on the first log call or getDefaultLogger call. If logger is assigned
         * after that, NoOpLogger stays in use.
         */
        private val lazyLogger: Lazy<Logger2> =
            lazy {
                logger
            }

        /**
         * Returns the logger resolved on first access; later changes to [logger] are not picked up
         */
        fun getDefaultLogger(): Logger2 =
            lazyLogger.value
    }

    override fun verbose(
        tag: String,
        message: String?,
    ) {
        // All instance methods go through the same lazy value, so every holder shares one logger.
        lazyLogger.value.verbose(tag, message)
    }

    override fun debug(
        tag: String,
        message: String?,
    ) {
        lazyLogger.value.debug(tag, message)
    }

    override fun info(
        tag: String,
        message: String?,
    ) {
        lazyLogger.value.info(tag, message)
    }

    override fun warn(
        tag: String,
        message: String?,
    ) {
        lazyLogger.value.warn(tag, message)
    }

    override fun error(
        tag: String,
        message: String?,
    ) {
        lazyLogger.value.error(tag, message)
    }

    override fun logThrowable(
        tag: String,
        e: Throwable?,
    ) {
        lazyLogger.value.logThrowable(tag, e)
    }

    override fun logException(
        tag: String,
        e: Exception?,
    ) {
        lazyLogger.value.logException(tag, e)
    }

    /**
     * Reading files also resolves the logger for good.
     */
    override val files: List<File>
        get() = lazyLogger.value.files
}
