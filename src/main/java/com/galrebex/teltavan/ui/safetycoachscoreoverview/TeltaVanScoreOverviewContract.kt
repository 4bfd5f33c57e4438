package com.galrebex.teltavan.ui.safetycoachscoreoverview

import kotlinx.coroutines.flow.e0_2
import teltavan.model.ScoreOverview
import teltavan.ui.state.ScoreOverviewState
import teltavan.ui.state.ScreenStatus

/**
 * ViewDataProvider is what the fragment renders. ScoreOverviewActions is what the orchestrator
 * calls. ScoreOverviewPresentable joins both in one object.
 */
internal interface TeltaVanScoreOverviewContract {
    companion object

    interface ViewDataProvider {
        val viewData: e0_2<ScoreOverviewState>
    }

    interface ScoreOverviewActions {
        fun onScreenStatus(screenStatus: ScreenStatus)
        fun onScoreOverview(scoreOverview: ScoreOverview)
        fun onRefresh()
        fun onBackClick()
        fun onCloseClick()
        fun onInfoClick()
        fun onRetry()
        fun onFeedbackClick()
    }

    interface ScoreOverviewPresentable : ViewDataProvider, ScoreOverviewActions
}
