/*
 * One trip summary: id, optional destination address, arrival time and score.
 */
package teltavan.model

import java.time.LocalDateTime

data class TeltaVanTrip(
    val tripId: String,
    val destinationAddress: String?,
    val arrivalTime: LocalDateTime,
    val score: TeltaVanScore,
)
