package com.galrebex.vallevel.ui.trips.entity

/**
 * One mileage bar: its segments, left to right, and the total distance shown above it.
 */
internal data class MileageBar(
    val segments: List<MileageBarSegment>,
    val totalDistance: String,
)

/**
 * A part of the bar in the colour of [category], as wide as [weight] over the sum of all weights.
 */
internal data class MileageBarSegment(
    val category: TripCategory,
    val weight: Float,
    val testTag: String,
)
