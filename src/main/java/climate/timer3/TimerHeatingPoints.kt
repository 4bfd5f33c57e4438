package climate.timer3

import app.interior.InteriorConfiguration
import climate.ui.heating.HeatingPointsItem
import com.galrebex.car.climate.domain.entity.TimerSettings
import com.galrebex.car.climate.ui.common.heatingpoint.Type

/**
 * Stored heating points are shifted down by one for the item, e.g. a front left intensity of 3 becomes 2.
 * Front seats share one row setting, rear seats another.
 */
fun TimerSettings.toHeatingPoints(interiorConfiguration: InteriorConfiguration): Map<Type, HeatingPointsItem> =
    mapOf(
        Type.FRONT_LEFT to HeatingPointsItem(heatingPoints.seatFrontLeftHeatingIntensity - 1, interiorConfiguration.seatsRowFrontHeating),
        Type.FRONT_RIGHT to HeatingPointsItem(heatingPoints.seatFrontRightHeatingIntensity - 1, interiorConfiguration.seatsRowFrontHeating),
        Type.REAR_LEFT to HeatingPointsItem(heatingPoints.seatRearLeftHeatingIntensity - 1, interiorConfiguration.seatsRowRearHeating),
        Type.REAR_RIGHT to HeatingPointsItem(heatingPoints.seatRearRightHeatingIntensity - 1, interiorConfiguration.seatsRowRearHeating),
        Type.STEERING_WHEEL to HeatingPointsItem(heatingPoints.steeringWheelIntensity - 1, interiorConfiguration.steeringWheelHeating)
    )
