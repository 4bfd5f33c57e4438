/*
 * A serializable set of heating intensities for the steering wheel and four seats, held as plain
 * Ints with no range checks.
 */
package com.galrebex.car.climate.domain.entity

import kotlinx.serialization.Serializable

@Serializable
public data class HeatingPoints(
    public val steeringWheelIntensity: Int,
    public val seatFrontLeftHeatingIntensity: Int,
    public val seatFrontRightHeatingIntensity: Int,
    public val seatRearLeftHeatingIntensity: Int,
    public val seatRearRightHeatingIntensity: Int,
)
