/*
 * Converts between the remote calendar's on/off heating flags and the domain's per-point heating
 * intensities. In the forward direction, each flag becomes the value of an intensity level, and a
 * null flag counts the same as false. In the reverse direction, any intensity above LEVEL_OFF
 * counts as on. Because of this, levels collapse to booleans, and a round trip can change the
 * exact intensity.
 */
package climate.mapper

import com.galrebex.car.climate.domain.entity.HeatingIntensityLevel
import com.galrebex.car.climate.domain.entity.HeatingPoints
import com.galrebex.car.climate.domain.entity.TimerSettings
import com.galrebex.car.cloud.classic.api.dto.climate.CalendarSettings

internal class SettingsMapperImpl : SettingsMapper {
    override fun map(value: CalendarSettings) = TimerSettings(
        heatingPoints = HeatingPoints(
            steeringWheelIntensity = HeatingIntensityLevel
                .fromBoolean(value.steeringWheel == true)
                .value,
            seatFrontLeftHeatingIntensity = HeatingIntensityLevel
                .fromBoolean(value.seatFrontLeft == true)
                .value,
            seatFrontRightHeatingIntensity = HeatingIntensityLevel
                .fromBoolean(value.seatFrontRight == true)
                .value,
            0,
            0,
        ),
        null,
    )

    /**
     * Only the three points that CalendarSettings carries are written back. The other two heating
     * points are ignored.
     */
    override fun reverse(value: TimerSettings) =
        CalendarSettings(
            seatFrontLeft =
                value.heatingPoints.seatFrontLeftHeatingIntensity > HeatingIntensityLevel.LEVEL_OFF.value,
            seatFrontRight =
                value.heatingPoints.seatFrontRightHeatingIntensity > HeatingIntensityLevel.LEVEL_OFF.value,
            steeringWheel =
                value.heatingPoints.steeringWheelIntensity > HeatingIntensityLevel.LEVEL_OFF.value,
        )
}
