/*
 * Groups a score with a trip count and a distance held as a Long.
 */
package com.galrebex.teltavan.data.model.response

import androidx.annotation.Keep

@Keep
data class TeltaVanOverallScoreDto(
    val score: TeltaVanScoreDto,
    val trips: Int,
    val distance: Long
)
