/*
 * Declares the presenter contract for the score overview screen. One side exposes a flow of
 * ScoreOverviewState, the other takes screen events and data, and ScoreOverviewPresentable joins
 * them into one object.
 */
package com.galrebex.teltavan.ui.safetycoachscoreoverview

import kotlinx.coroutines.flow.Flow
import teltavan.model.TeltaVanScoreOverview
import teltavan.ui.state.ScoreOverviewState
import teltavan.ui.state.ScreenStatus

internal interface TeltaVanScoreOverviewContract {
    /**
     * This empty companion lets factory functions be declared as extensions on it, as the
     * view-data mapper factory does.
     */
    companion object

    interface ViewDataProvider {
        val viewData: Flow<ScoreOverviewState>
    }

    interface ScoreOverviewActions {
        fun onScreenStatus(screenStatus: ScreenStatus)
        fun onScoreOverview(scoreOverview: TeltaVanScoreOverview)
        fun onRefresh()
        fun onBackClick()
        fun onCloseClick()
        fun onInfoClick()
        fun onRetry()
        fun onFeedbackClick()
    }

    interface ScoreOverviewPresentable : ViewDataProvider, ScoreOverviewActions
}
