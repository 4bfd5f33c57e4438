/*
 * Carries a trip summary: id, arrival time, score and a destination address that may be null.
 */
package com.galrebex.teltavan.data.model.response

import androidx.annotation.Keep

@Keep
data class TeltaVanTripDto(
    val tripId: String,
    val destinationAddress: String?,
    val arrivalTime: String,
    val score: TeltaVanScoreDto
)
