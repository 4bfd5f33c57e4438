/*
 * Models the score overview screen as loading, error or loaded content, and the two objects
 * override toString with short names.
 */
package teltavan.ui.state

import com.galrebex.navigation.destinations.teltavan.TeltaVanNavigationFlag
import com.galrebex.torravan.utils.TextData

internal sealed interface ScoreOverviewState {

    data object ScoreOverviewLoading : ScoreOverviewState {

        override fun toString() = "Loading"
    }

    data object ScoreOverviewError : ScoreOverviewState {

        override fun toString() = "Error"
    }

    /**
     * Titles use resource ids, and the bottom sheet and feedback message are nullable, so either
     * can be absent from the shown state.
     */
    data class ScoreOverview(
        val navigationFlag: TeltaVanNavigationFlag,
        val titleId: Int,
        val subtitleId: Int,

        //feature specific
        val overallScoreUi: TeltaVanOverallScoreUi,
        val scoreDisclaimer: TextData,
        val scoreDisclaimerButton: DisclaimerUiModel,
        val trips: TripsUiModel,
        val bottomSheetContent: BottomSheetContent?,
        val feedbackMessage: FeedbackMessage?,

        ) : ScoreOverviewState
}
