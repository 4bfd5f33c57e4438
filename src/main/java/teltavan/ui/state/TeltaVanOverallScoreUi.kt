/*
 * Overall score for display, with trip count and distance as preformatted text.
 */
package teltavan.ui.state

internal data class TeltaVanOverallScoreUi(
    val scoreUi: ScoreUi,
    val tripCount: Int,
    val formattedDistance: String,
)
