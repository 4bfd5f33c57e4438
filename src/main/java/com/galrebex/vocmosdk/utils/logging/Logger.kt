/*
 * Sends log output to many destinations. The companion's V, D, I, W, E, exception and vocmoError
 * calls all forward to one shared Logger, which passes each message to every ILogger registered
 * through addLogger, in the order they were added. A call whose tag or message is null is dropped
 * before any destination sees it. Exceptions and VocmoError values become stack-trace text through
 * ExceptionTracer and go out at error level. Nothing is buffered, so destinations must be added
 * before the messages they should receive.
 */
package com.galrebex.vocmosdk.utils.logging

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.common.ExceptionTracer

internal class Logger private constructor() : ILogger {
    /**
     * The private constructor leaves this the only place a Logger is built.
     */
    object Holder {
        val INSTANCE = Logger()
    }

    /**
     * Keeps duplicates, so an ILogger added twice receives every message twice.
     */
    private val loggers = ArrayList<ILogger>()

    companion object {
        // Lazily reads Holder.INSTANCE, so both names refer to the same object.
        val instance: Logger by lazy {
            Holder.INSTANCE
        }

        fun V(
            tag: String?,
            message: String?,
        ) {
            instance.verbose(tag, message)
        }

        fun D(
            tag: String?,
            message: String?,
        ) {
            instance.debug(tag, message)
        }

        fun I(
            tag: String?,
            message: String?,
        ) {
            instance.info(tag, message)
        }

        fun W(
            tag: String?,
            message: String?,
        ) {
            instance.warn(tag, message)
        }

        fun E(
            tag: String?,
            message: String?,
        ) {
            instance.error(tag, message)
        }

        fun exception(
            tag: String?,
            exception: Exception,
        ) {
            instance.exception(tag, exception)
        }

        internal fun vocmoError(
            tag: String?,
            error: VocmoError,
        ) {
            instance.vocmoError(tag, error)
        }
    }

    fun addLogger(logger: ILogger) {
        loggers.add(logger)
    }

    override fun verbose(
        tag: String?,
        message: String?,
    ) {
        // The same null guard opens every level method, so a null on either side means no
        // destination is called.
        if (tag == null) return
        if (message == null) return

        loggers.forEach { logger ->
            logger.verbose(tag, message)
        }
    }

    override fun debug(
        tag: String?,
        message: String?,
    ) {
        if (tag == null) return
        if (message == null) return

        loggers.forEach { logger ->
            logger.debug(tag, message)
        }
    }

    override fun info(
        tag: String?,
        message: String?,
    ) {
        if (tag == null) return
        if (message == null) return

        loggers.forEach { logger ->
            logger.info(tag, message)
        }
    }

    override fun warn(
        tag: String?,
        message: String?,
    ) {
        if (tag == null) return
        if (message == null) return

        loggers.forEach { logger ->
            logger.warn(tag, message)
        }
    }

    override fun error(
        tag: String?,
        message: String?,
    ) {
        if (tag == null) return
        if (message == null) return

        loggers.forEach { logger ->
            logger.error(tag, message)
        }
    }

    fun exception(
        tag: String?,
        exception: Exception,
    ) {
        // Routed through error, so the stack-trace text passes the same null check before reaching
        // the destinations.
        error(tag, ExceptionTracer.getStackTrace(exception))
    }

    fun vocmoError(
        tag: String?,
        error: VocmoError,
    ) {
        error(tag, ExceptionTracer.getStackTrace(error))
    }
}
