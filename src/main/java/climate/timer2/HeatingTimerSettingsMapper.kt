/*
 * Converts between domain timer settings, which carry per-point heating intensities, and a model
 * holding three on/off flags for the driver seat, passenger seat and steering wheel. map reads
 * only the two front seats and the steering wheel, and calls a point on when its intensity is
 * strictly above the off level. reverse rebuilds a level for each flag through
 * HeatingIntensityLevel.fromBoolean.
 */
package climate.timer2

import app.dalrivo.model.TimerSettings as TimerSettings2
import com.galrebex.car.climate.domain.entity.HeatingIntensityLevel
import com.galrebex.car.climate.domain.entity.HeatingPoints
import com.galrebex.car.climate.domain.entity.TimerSettings

internal class HeatingTimerSettingsMapper : TimerSettingsMapper {

    /**
     * An intensity equal to the off level gives false, and the rear seats and compartment
     * temperature are not read.
     */
    override fun map(value: TimerSettings): TimerSettings2 =
        TimerSettings2(
            isDriverDalriVoOn = value.heatingPoints.seatFrontLeftHeatingIntensity > HeatingIntensityLevel.LEVEL_OFF.value,
            isPassengerDalriVoOn = value.heatingPoints.seatFrontRightHeatingIntensity > HeatingIntensityLevel.LEVEL_OFF.value,
            isSteeringWheelHeatingOn = value.heatingPoints.steeringWheelIntensity > HeatingIntensityLevel.LEVEL_OFF.value
        )

    /**
     * Only on/off levels come back. Rear seats are always 0 and the compartment temperature is
     * null, so map followed by reverse does not restore the original settings.
     */
    override fun reverse(value: TimerSettings2): TimerSettings {
        val driverHeating = HeatingIntensityLevel.fromBoolean(value.isDriverDalriVoOn).value
        val passHeating = HeatingIntensityLevel.fromBoolean(value.isPassengerDalriVoOn).value
        val steeringHeating = HeatingIntensityLevel.fromBoolean(value.isSteeringWheelHeatingOn).value

        return TimerSettings(
            heatingPoints = HeatingPoints(
                steeringWheelIntensity = steeringHeating,
                seatFrontLeftHeatingIntensity = driverHeating,
                seatFrontRightHeatingIntensity = passHeating,
                seatRearLeftHeatingIntensity = 0,
                seatRearRightHeatingIntensity = 0
            ),
            compartmentTemperature = null
        )
    }
}
