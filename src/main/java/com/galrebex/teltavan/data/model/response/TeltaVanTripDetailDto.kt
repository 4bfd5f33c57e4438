/*
 * Carries one trip's full record: the same four fields as the trip summary, plus required total
 * distance and duration and five nullable distance breakdowns.
 */
package com.galrebex.teltavan.data.model.response

import androidx.annotation.Keep

@Keep
data class TeltaVanTripDetailDto(
    val tripId: String,
    val destinationAddress: String?,
    val arrivalTime: String,
    val score: TeltaVanScoreDto,
    val distance: Long,
    val duration: Long,
    val distanceDay: Long?,
    val distanceNight: Long?,
    val distanceUrban: Long?,
    val distanceSuburban: Long?,
    val distanceHighway: Long?
)
