/*
 * Represents the screen as one of four states: loading, error, or one of two content variants.
 * Each content variant pairs a string-resource title with description text.
 */
package teltavan.state

import androidx.annotation.StringRes
import androidx.compose.runtime.Stable
import com.galrebex.torravan.utils.TextData

@Stable
sealed interface TeltaVanState {
    data object Loading : TeltaVanState

    data object Error : TeltaVanState

    data class TeltaVanBeta(
        @StringRes val titleId: Int,
        val description: TextData,
        val articleSections: List<TeltaVanArticleSection>,
    ) : TeltaVanState

    /**
     * startFlowDestination is nullable, and this is the only variant that carries a destination.
     */
    data class ScoreCalculation(
        val startFlowDestination: String?,
        @StringRes val titleId: Int,
        val description: TextData,
    ) : TeltaVanState
}
