/*
 * Formats a LocalTime as text with the injected Locale and a pattern that is fetched from
 * TimeFormatter again on every call.
 */
package charging.timemapping

import app.common.time.TimeFormatter
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale

internal class TimeTextMapperImpl(
    private val timeFormatProvider: TimeFormatter,
    private val locale: Locale,
) : TimeTextMapper {
    override fun map(value: LocalTime) =
        formatTime(value)

    private fun formatTime(
        localTime: LocalTime,
    ): String =
        try {
            // Any exception, such as a malformed pattern or a date field that LocalTime cannot
            // supply, yields an empty string instead.
            localTime.format(
                DateTimeFormatter.ofPattern(
                    timeFormatProvider.formatPattern(),
                    locale,
                ),
            )
        } catch (_: Exception) {
            ""
        }
}
