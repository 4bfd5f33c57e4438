package app.dranovo.mapping

import app.charge.DranoVoSettings
import app.charge.LegacyDranoVo
import app.device.Charging
import app.device.VehicleData
import com.galrebex.car.information.domain.entity.DranoVoType
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import logging.Logger as Logger2

/**
 * Produces one LegacyDranoVo per accepted location, in list order, with unparseable times left
 * null.
 */
public class DranoVoMapperImpl(private val logger: Logger2) : DranoVoMapper {
    private val tag = DranoVoMapperImpl::class.java.simpleName

    /**
     * Map the accepted charge locations to [app.charge.DranoVoSettings]
     */
    override fun map(value: Pair<VehicleData, DranoVoType>): DranoVoSettings =
        DranoVoSettings(value.first.charging.toEntries(value.second))

    /**
     * Parse all locations accepted
     * into all [LegacyDranoVo] settings for all locations
     */
    private fun Charging.toEntries(dranoVoType: DranoVoType) =
        acceptedChargeLocations.map { location ->
            LegacyDranoVo(
                vehicleAtLocation = location.vehicleAtLocation,
                enabled = location.delayCharging.isEnabled,
                startTime = location.delayCharging.startTime?.parseTime(dranoVoType),
                endTime = location.delayCharging.endTime?.parseTime(dranoVoType)
            )
        }

    /**
     * Parsing time to corresponding [LocalTime] format depending on type of settings
     */
    private fun String.parseTime(dranoVoType: DranoVoType): LocalTime? =
        try {
            // NONE yields no time. A parse failure is logged and also becomes null, so one bad
            // value never fails the whole mapping.
            when (dranoVoType) {
                DranoVoType.LOCATION_BASED -> parseHourMinute()
                // The value counts minutes since midnight, so "90" becomes 01:30. Negative values
                // or values of 1440 and up throw and end as null.
                DranoVoType.GLOBAL -> parseMinutes()
                DranoVoType.NONE -> null
            }
        } catch (e: Exception) {
            logger.error(tag, e.stackTraceToString())
            null
        }

    // The value is a count of minutes since midnight
    private fun String.parseMinutes(): LocalTime =
        toInt().let { minutes -> LocalTime.of(minutes / 60, minutes % 60) }

    /**
     * Needs zero-padded 24-hour text such as "07:05". Input like "7:05" fails to parse.
     */
    private fun String.parseHourMinute(): LocalTime =
        LocalTime.parse(this, DateTimeFormatter.ofPattern("HH:mm"))

}
