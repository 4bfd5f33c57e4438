/*
 * A score for display, made of its raw value, formatted text and rating.
 */
package teltavan.ui.state

import com.galrebex.teltavan.domain.model.TeltaVanScoreRating
import com.galrebex.torravan.utils.TextData

internal sealed interface ScoreUi {
    val value: Double
    val formattedValue: TextData
    val rating: TeltaVanScoreRating

    data class ScoreData(
        override val value: Double,
        override val formattedValue: TextData,
        override val rating: TeltaVanScoreRating,
    ) : ScoreUi

    /**
     * Has the same fields as ScoreData, so only the type, not the value, tells a missing score
     * from an existing one.
     */
    data class ScoreDoesNotExist(
        override val value: Double,
        override val formattedValue: TextData,
        override val rating: TeltaVanScoreRating,
    ) : ScoreUi
}
