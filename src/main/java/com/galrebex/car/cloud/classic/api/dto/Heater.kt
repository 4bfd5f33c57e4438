package com.galrebex.car.cloud.classic.api.dto

import kotlinx.serialization.Serializable

/**
 * Heater settings.
 *
 * @property seatSelection Seat selection.
 * @property status Current status.
 * @property timer1 Heater timer 1.
 * @property timer2 Heater timer 2.
 * @property timestamp Timestamp of field update.
 */
@Serializable
public data class Heater(
    val seatSelection: SeatSettings? = null,
    val status: String? = null,
    val timer1: Timer? = null,
    val timer2: Timer? = null,
    val timestamp: Long? = null
)
