package com.galrebex.vallevel.data.entity.c3

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Trip details.
 */
@Keep
@Serializable
data class TripDetailC3Dto(
    /**
     * Trip distance.
     */
    val distance: Long?,
    /**
     * The accumulated electrical consumption of the trip.
     */
    val electricalConsumption: Double?,
    /**
     * The accumulated electrical regeneration of the trip.
     */
    val electricalRegeneration: Double?,
    /**
     * The odometer value at the end of the trip.
     */
    val endOdometer: Long?,
    /**
     * The position where the trip ended.
     */
    val endPosition: PositionC3Dto?,
    /**
     * The time when the trip ended.
     */
    val endTime: Long?,
    /**
     * The accumulated fuel consumption of the trip.
     */
    val fuelConsumption: Double?,
    /**
     * The odometer value at the beginning of the trip.
     */
    val startOdometer: Long?,
    /**
     * The position where the trip started.
     */
    val startPosition: PositionC3Dto?,
    /**
     * The time when the trip started.
     */
    val startTime: Long?,
)
