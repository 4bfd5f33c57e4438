/*
 * Bundles a partner, a title variant and a day count; the overall score and the trip list may each
 * be null.
 */
package com.galrebex.teltavan.data.model.response

import androidx.annotation.Keep

@Keep
data class TeltaVanScoreOverviewDto(
    val partner: TeltaVanPartnerDto,
    val titleVariant: String,
    val daysOfScore: Int,
    val overallScore: TeltaVanOverallScoreDto?,
    val trips: List<TeltaVanTripDto>?
)
