/*
 * Repeats the trip fields and adds a total distance, a kotlin.time Duration, and nullable distance
 * splits for day, night, urban, suburban and highway.
 */
package teltavan.model

import java.time.LocalDateTime
import kotlin.time.Duration

data class TeltaVanTripDetail (
    val tripId: String,
    val destinationAddress: String?,
    val arrivalTime: LocalDateTime,
    val score: TeltaVanScore,
    val distance: Long,
    val duration: Duration,
    val distanceDay: Long?,
    val distanceNight: Long?,
    val distanceUrban: Long?,
    val distanceSuburban: Long?,
    val distanceHighway: Long?,
)
