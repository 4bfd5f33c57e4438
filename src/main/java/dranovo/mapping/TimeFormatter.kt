/*
 * Formats a LocalTime as display text using the pattern from the injected provider and the default
 * locale. Any exception while building the pattern or formatting is logged with a tag and turns
 * into an empty string.
 */
package dranovo.mapping

import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import logging.Logger as Logger2
import app.common.time.TimeFormatter as TimeFormatProvider

internal class TimeFormatter(
    private val formatProvider: TimeFormatProvider,
    private val logger: Logger2
) : LocalTimeFormatter {

    private val tag = "charge_locations|${TimeFormatter::class.java.simpleName}"

    private fun LocalTime.format(): String = try {
        // The pattern is fetched and compiled on every call, so each call uses whatever the
        // provider returns at that moment.
        format(DateTimeFormatter.ofPattern(formatProvider.formatPattern(), Locale.getDefault()))
    } catch (e: Exception) {
        logger.error("$tag" + "LocalTime.toFormattedString", e.stackTraceToString())
        ""
    }

    override fun map(value: LocalTime): String = value.format()
}
