/*
 * Records which interior heating options a vehicle has, along with its driver side.
 */
package app.interior

import com.galrebex.car.information.domain.entity.DriverSide

data class InteriorConfiguration(
    val steeringWheelHeating: Boolean,
    val seatsRowFrontHeating: Boolean,
    val seatsRowRearHeating: Boolean,
    val driverSide: DriverSide,
)
