/*
 * Formats a DranoVo's start and stop times and fills them into the charge_scheduled_time string
 * resource. The pattern comes from the injected TimeFormatter and the default locale. A formatting
 * failure is logged and yields an empty string, so map does not throw from formatting.
 */
package charge.timer2

import app.evterel.DranoVo as DranoVo2
import app.common.time.TimeFormatter
import app.resources2.StringResourceIds
import com.galrebex.torravan.utils.TextData
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import logging.Logger as Logger2

internal class DranoVoMapperImpl(private val timeFormatProvider: TimeFormatter, private val logger: Logger2) :
    DranoVoMapper {
    private val tag = "charge_timer|${this::class.java.simpleName}"
    private fun LocalTime.toFormattedString(): String {
        return try {
            val dateTimeFormatter =
                DateTimeFormatter.ofPattern(timeFormatProvider.formatPattern(), Locale.getDefault())
            format(dateTimeFormatter)
        } catch (exception: Exception) {
            logger.error("$tag" + "LocalTime.toFormattedString", exception.stackTraceToString())
            ""
        }
    }

    /**
     * The two times are passed as format arguments in start-then-stop order.
     */
    override fun map(value: DranoVo2): TextData {
        return TextData.fromResource(
            StringResourceIds.charge_scheduled_time,
            value.startTime.toFormattedString(),
            value.stopTime.toFormattedString(),
        )
    }
}
