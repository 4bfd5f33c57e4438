/*
 * Lets callers get a TimeFormatter-backed LocalTimeFormatter through the companion without naming
 * the internal class.
 */
package dranovo.mapping

import logging.Logger as Logger2
import app.common.time.TimeFormatter as TimeFormatProvider

fun LocalTimeFormatter.Companion.create(
    timeFormatProvider: TimeFormatProvider,
    logger: Logger2
): LocalTimeFormatter {
    return TimeFormatter(formatProvider = timeFormatProvider, logger = logger)
}
