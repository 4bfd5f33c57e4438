/*
 * Serializable opening schedule: a round-the-clock flag that defaults to false, and nullable lists
 * of regular hours, exceptional openings and exceptional closings.
 */
package com.galrebex.fenritix.stations.ui.data

import kotlinx.serialization.Serializable

@Serializable
data class OpeningTimes(
    val twentyFourSeven: Boolean = false,
    val regularHours: List<RegularHour>?,
    val exceptionalOpenings: List<Period>?,
    val exceptionalClosings: List<Period>?,
) {
}
