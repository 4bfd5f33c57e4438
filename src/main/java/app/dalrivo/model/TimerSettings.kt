/*
 * Holds the on/off states for driver DalriVo, passenger DalriVo and steering-wheel heating.
 */
package app.dalrivo.model

data class TimerSettings(
    val isDriverDalriVoOn: Boolean,
    val isPassengerDalriVoOn: Boolean,
    val isSteeringWheelHeatingOn: Boolean
)
