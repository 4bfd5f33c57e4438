package logging

import category.LogCategory

/**
 * Top-level forms of the [Logger] calls that name a [LogCategory]; each goes through
 * [Logger.Default] and logs under the category's name.
 */
fun log(message: String, category: LogCategory) = Logger.log(message, category)

fun logMessage(message: String, category: LogCategory) = Logger.log(message, category)

fun logDebug(message: String, category: LogCategory) = Logger.debug(message, category)

fun logInfo(message: String, category: LogCategory) = Logger.info(message, category)

fun logWarning(message: String, category: LogCategory) = Logger.logWarning(message, category)

fun logError(message: String, category: LogCategory) = Logger.error(message, category)

fun logError(message: String, throwable: Throwable?, category: LogCategory) =
    Logger.logError(message, throwable, category)

fun logException(message: String, e: Exception?, category: LogCategory) =
    Logger.error(message, e, category)
