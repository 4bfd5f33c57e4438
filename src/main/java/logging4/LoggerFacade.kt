package logging4

import logging.Logger as Logger2

/**
 * Logs the message with debug level of [Logger2]
 *
 * @param tag needed to indicate the logger origin
 * @param message informative values used to generate logs
 */
internal fun logDebug(
    tag: String,
    message: String?,
) {
    // Each facade call resolves the logger through the holder's lazy value. The first call fixes
    // the logger for the rest of the process.
    LoggerHolder.getDefaultLogger().debug(
        tag = tag,
        message = message,
    )
}

/**
 * Logs the message with error level of [Logger2]
 *
 * @param tag needed to indicate the logger origin
 * @param message informative values used to generate logs
 */
public fun logError(
    tag: String,
    message: String?,
) {
    // Unlike the other facade functions, this one is public.
    LoggerHolder.getDefaultLogger().error(
        tag = tag,
        message = message,
    )
}

/**
 * Logs the exception with [Logger2]
 *
 * @param tag needed to indicate the logger origin
 * @param e thrown exception to be logged
 */
internal fun logException(
    tag: String,
    e: Exception?,
) {
    // A null exception is forwarded as is; the logger decides how to handle it.
    LoggerHolder.getDefaultLogger().logException(
        tag = tag,
        e = e,
    )
}

/**
 * Logs throwable with [Logger2]
 *
 * @param tag needed to indicate the logger origin
 * @param e optional thrown exception to be logged
 */
internal fun logThrowable(
    tag: String,
    e: Throwable?,
) {
    LoggerHolder.getDefaultLogger().logThrowable(
        tag = tag,
        e = e,
    )
}
