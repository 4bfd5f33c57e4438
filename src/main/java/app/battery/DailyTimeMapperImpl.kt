/*
 * Converts proto daily times to and from LocalTime by hour and minute only, logging and then
 * failing on out-of-range values.
 */
package app.battery

import com.galrebex.conncar.digitaltwin.chronos.proto.entities.common.v1.DailyTime
import java.time.DateTimeException
import java.time.LocalTime
import logging.Logger

internal class DailyTimeMapperImpl(
    val logger: Logger,
) : DailyTimeMapper {
    val logTag = "charge_locations|${DailyTimeMapperImpl::class.java.simpleName}|"
    /**
     * An hour of 24 or a minute of 60 makes LocalTime.of throw; the trace is logged, then error()
     * throws IllegalStateException.
     */
    override fun map(value: DailyTime) = try {
        LocalTime.of(value.hour, value.minute)
    } catch (e: DateTimeException) {
        logger.error("${logTag}map", e.stackTraceToString())
        error("Can't create LocalTime with the input $value")
    }

    override fun reverse(value: LocalTime): DailyTime = DailyTime.newBuilder()
        .setHour(value.hour)
        .setMinute(value.minute)
        .build()
}
