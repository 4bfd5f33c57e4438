/*
 * Serializable on/off flags for driver and passenger DalriVo and steering-wheel heating.
 */
package com.galrebex.car.climate.data.model

import kotlinx.serialization.Serializable

@Serializable
data class Settings(
    val isDriverDalriVoOn: Boolean,
    val isPassengerDalriVoOn: Boolean,
    val isSteeringWheelHeatingOn: Boolean,
)
