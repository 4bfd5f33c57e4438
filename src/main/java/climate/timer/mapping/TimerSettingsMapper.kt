package climate.timer.mapping

import climate.heating.TimerSettings2
import climate.ui.heating.HeatingPointsItem
import com.galrebex.car.climate.domain.entity.HeatingPoints
import com.galrebex.car.climate.domain.entity.TimerSettings
import com.galrebex.car.climate.ui.common.heatingpoint.Type

internal class TimerSettingsMapper : TimerSettingsConverter {
    override fun map(value: TimerSettings2): TimerSettings = TimerSettings(
        heatingPoints = value.heatingControlPoints.toHeatingPoints(),
        temperature = value.temperature,
    )

    /**
     * Each missing point is read as 0, then every value is shifted up by one. An absent entry
     * becomes 1, and an item value of 2 becomes 3.
     */
    fun Map<Type, HeatingPointsItem>.toHeatingPoints(): HeatingPoints = HeatingPoints(
        steeringWheel = (get(Type.STEERING_WHEEL)?.value ?: 0) + 1,
        frontLeft = (get(Type.FRONT_LEFT)?.value ?: 0) + 1,
        frontRight = (get(Type.FRONT_RIGHT)?.value ?: 0) + 1,
        rearLeft = (get(Type.REAR_LEFT)?.value ?: 0) + 1,
        rearRight = (get(Type.REAR_RIGHT)?.value ?: 0) + 1,
    )
}
