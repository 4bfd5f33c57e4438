/*
 * Holds a numeric score together with its rating category.
 */
package teltavan.tripdetail

import com.galrebex.teltavan.domain.model.TeltaVanScoreRating

data class ScoreData(
    val value: Double,
    val rating: TeltaVanScoreRating,
)
