/*
 * Bundles a score with an Int trip count and Long distance.
 */
package teltavan.model

data class TeltaVanOverallScore(
    val score: TeltaVanScore,
    val tripCount: Int,
    val distance: Long,
)
