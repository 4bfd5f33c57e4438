package teltavan.ui.state

import com.galrebex.torravan.utils.TextData

/**
 * The disclaimer under the score: why the score is missing, or how it is calculated.
 */
internal sealed interface DisclaimerUiModel {

    data class MissingScore(val text: TextData) : DisclaimerUiModel

    data class ScoreCalculation(val text: TextData) : DisclaimerUiModel
}
