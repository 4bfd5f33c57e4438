package com.galrebex.car.cloud.classic.api.dto.climate

import kotlinx.serialization.Serializable

/**
 * Which heaters a calendar timer switches on with the climate: front seats and steering wheel. A
 * missing key decodes as null, which the app reads as off.
 */
@Serializable
data class CalendarSettings(
    val seatFrontLeft: Boolean? = null,
    val seatFrontRight: Boolean? = null,
    val steeringWheel: Boolean? = null,
)
