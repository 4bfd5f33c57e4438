/*
 * Formats a LocalTime with the pattern from TimeFormatter and the given locale.
 */
package charge.schedule

import app.common.time.TimeFormatter
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale

internal class LocalTimeTextMapperImpl(
    val timeFormatProvider: TimeFormatter,
    val locale: Locale,
) : LocalTimeTextMapper {
    override fun map(value: LocalTime): String = value.format()

    /**
     * The pattern is rebuilt on every call, and any exception, such as an invalid pattern, yields
     * an empty string instead of propagating.
     */
    fun LocalTime.format(): String = try {
        format(DateTimeFormatter.ofPattern(timeFormatProvider.formatPattern(), locale))
    } catch (e: Exception) {
        ""
    }
}
