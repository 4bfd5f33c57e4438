/*
 * Converts heating timer settings into the domain TimerSettings by copying the temperature and
 * turning the map of heating points keyed by type into HeatingPoints.
 */
package climate.timer.mapping

import climate.heating.TimerSettings2
import climate.ui.heating.HeatingPointsItem
import com.galrebex.car.climate.domain.entity.HeatingPoints
import com.galrebex.car.climate.domain.entity.TimerSettings
import com.galrebex.car.climate.ui.common.heatingpoint.Type

internal class TimerSettingsMapper : TimerSettingsConverter {
    override fun map(value: TimerSettings2): TimerSettings = TimerSettings(
        heatingPoints = value.heatingControlPoints.toHeatingPoints(),
        compartmentTemperature = value.temperature,
    )

    /**
     * Each intensity is the item's value plus one, and a type missing from the map counts as 0.
     * For example, a FRONT_LEFT value of 2 gives 3, and an absent REAR_RIGHT gives 1.
     */
    fun Map<Type, HeatingPointsItem>.toHeatingPoints(): HeatingPoints = HeatingPoints(
        steeringWheelIntensity = (get(Type.STEERING_WHEEL)?.value ?: 0) + 1,
        seatFrontLeftHeatingIntensity = (get(Type.FRONT_LEFT)?.value ?: 0) + 1,
        seatFrontRightHeatingIntensity = (get(Type.FRONT_RIGHT)?.value ?: 0) + 1,
        seatRearLeftHeatingIntensity = (get(Type.REAR_LEFT)?.value ?: 0) + 1,
        seatRearRightHeatingIntensity = (get(Type.REAR_RIGHT)?.value ?: 0) + 1,
    )
}
