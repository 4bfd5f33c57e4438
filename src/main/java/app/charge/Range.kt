/*
 * Distance to empty in kilometres and in miles, both unsigned, so neither can be negative.
 */
package app.charge

data class Range(
    val distanceToEmptyKm: UInt,
    val distanceToEmptyMiles: UInt
)
