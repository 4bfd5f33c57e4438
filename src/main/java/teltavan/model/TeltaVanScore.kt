/*
 * Pairs an integer score value with its TeltaVanScoreRating category.
 */
package teltavan.model

import com.galrebex.teltavan.domain.model.TeltaVanScoreRating

data class TeltaVanScore(
    val value: Int,
    val rating: TeltaVanScoreRating,
)
