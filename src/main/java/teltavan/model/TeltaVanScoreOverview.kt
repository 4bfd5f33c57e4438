/*
 * Groups a partner, title variant and day count with a nullable overall score and nullable trips.
 */
package teltavan.model

import com.galrebex.teltavan.domain.model.TitleVariant

data class TeltaVanScoreOverview(
    val partner: TeltaVanPartner,
    val titleVariant: TitleVariant,
    val daysOfScore: Int,
    val overallScore: TeltaVanOverallScore?,
    val trips: List<TeltaVanTrip>?,
)
