/*
 * Holds the score overview screen's state in a MutableStateFlow and exposes it as viewData, which
 * passes each state through the injected ScoreOverviewMapper. Callbacks rewrite the state with
 * update. onScoreOverview and onScreenStatus replace the screen status outright, and onRetry
 * returns it to loading. The click callbacks change only contentStatus, and only while the status
 * is Content; they leave any other status untouched. The state starts as LoadingStatus, and the
 * mapper runs once at construction to give viewData its initial value.
 */
package com.galrebex.teltavan.ui.safetycoachscoreoverview

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import app.teltavan.scoreoverview.ScoreOverviewMapper
import teltavan.model.TeltaVanScoreOverview
import teltavan.ui.state.TeltaVanScoreOverviewStateData
import teltavan.ui.state.ScoreOverviewState
import teltavan.ui.state.ScreenStatus
import teltavan.ui.state.ScreenStatus.Content as ScreenStatusContent

internal class TeltaVanScoreOverviewViewDataMapper(
    private val teltaVanScoreOverviewStateFactory: ScoreOverviewMapper,
    coroutineScope: CoroutineScope,
) : TeltaVanScoreOverviewContract.ScoreOverviewPresentable {
    /**
     * Inside each update lambda below, the parameter named state shadows this property and holds
     * the current value.
     */
    private val state: MutableStateFlow<TeltaVanScoreOverviewStateData> = MutableStateFlow(TeltaVanScoreOverviewStateData(ScreenStatus.LoadingStatus))
    /**
     * WhileSubscribed stops the mapping when no collector remains and restarts it for the next
     * one. Until the mapping emits, readers see the value mapped from the initial Loading state at
     * construction.
     */
    override val viewData: StateFlow<ScoreOverviewState> =
        state
            .map { teltaVanScoreOverviewStateFactory.map(it) }
            .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), teltaVanScoreOverviewStateFactory.map(state.value))

    override fun onRetry() {
        // copy keeps the other fields of the state data and sets only the status back to loading,
        // whatever the current status is.
        state.update { state ->
            state.copy(
                screenStatus = ScreenStatus.LoadingStatus,
            )
        }
    }

    override fun onCloseClick() {
        // Example: a Content status with a FeedbackBottomSheet open becomes Content with the same
        // scoreOverview and ContentStatusIdle. From LoadingStatus or any other non-Content status,
        // the state is returned unchanged.
        state.update { state ->
            when (val screenState = state.screenStatus) {
                is ScreenStatusContent -> {
                    state.copy(
                        screenStatus = ScreenStatusContent(
                            scoreOverview = screenState.scoreOverview,
                            contentStatus = ScreenStatusContent.ContentStatus.ContentStatusIdle,
                        ),
                    )
                }
                else -> state
            }
        }
    }

    override fun onInfoClick() {
        state.update { state ->
            when (val screenState = state.screenStatus) {
                is ScreenStatusContent -> {
                    state.copy(
                        screenStatus = ScreenStatusContent(
                            scoreOverview = screenState.scoreOverview,
                            contentStatus = ScreenStatusContent.ContentStatus.ContentStatusIdle,
                        ),
                    )
                }
                else -> state
            }
        }
    }

    override fun onBackClick() {
        // Only a Content status moves to ContentStatusPartialError, and it keeps the loaded
        // scoreOverview.
        state.update { state ->
            when (val screenState = state.screenStatus) {
                is ScreenStatusContent -> {
                    state.copy(
                        screenStatus = ScreenStatusContent(
                            scoreOverview = screenState.scoreOverview,
                            contentStatus = ScreenStatusContent.ContentStatus.ContentStatusPartialError,
                        ),
                    )
                }
                else -> state
            }
        }
    }

    override fun onRefresh() {
        // Opens the feedback bottom sheet in its idle state, while onFeedbackClick opens the same
        // sheet in its loading state.
        state.update { state ->
            when (val screenState = state.screenStatus) {
                is ScreenStatusContent -> {
                    state.copy(
                        screenStatus = ScreenStatusContent(
                            scoreOverview = screenState.scoreOverview,
                            contentStatus = ScreenStatusContent.ContentStatus.FeedbackBottomSheet(
                                status = ScreenStatusContent.ContentStatus.FeedbackBottomSheet.FeedbackBottomSheetStatus.FeedbackBottomSheetIdle,
                            ),
                        ),
                    )
                }
                else -> state
            }
        }
    }

    override fun onScreenStatus(screenStatus: ScreenStatus) {
        // There is no guard here: any status replaces the current one as passed in.
        state.update { state ->
            state.copy(screenStatus = screenStatus)
        }
    }

    override fun onScoreOverview(scoreOverview: TeltaVanScoreOverview) {
        // Unlike the click callbacks, this does not check the current status. A load that finishes
        // while a bottom sheet or partial error is shown therefore resets contentStatus to idle.
        state.update { state ->
            state.copy(
                screenStatus = ScreenStatusContent(
                    scoreOverview = scoreOverview,
                    contentStatus = ScreenStatusContent.ContentStatus.ContentStatusIdle,
                ),
            )
        }
    }

    override fun onFeedbackClick() {
        state.update { state ->
            when (val screenState = state.screenStatus) {
                is ScreenStatusContent -> {
                    state.copy(
                        screenStatus = ScreenStatusContent(
                            scoreOverview = screenState.scoreOverview,
                            contentStatus = ScreenStatusContent.ContentStatus.FeedbackBottomSheet(
                                status = ScreenStatusContent.ContentStatus.FeedbackBottomSheet.FeedbackBottomSheetStatus.FeedbackBottomSheetLoading,
                            ),
                        ),
                    )
                }
                else -> state
            }
        }
    }
}
