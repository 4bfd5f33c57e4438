/*
 * Drives the score-overview screen. On start it loads the overview for the stored VIN and passes
 * either the data or a general-error status to the presentable. It also turns taps into analytics
 * events, navigation calls or presentable updates. The base orchestrator supplies whileLoading and
 * launchUnit, and the loading callback passed to it acts only when loading turns on. The feedback
 * bottom-sheet flow runs in a coroutine and reports the outcome back to the presentable.
 */
package com.galrebex.teltavan.ui.safetycoachscoreoverview

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.cytevik.domain.usecase.FormSubmitter
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.teltavan.domain.model.TeltaVanArticleId
import com.galrebex.teltavan.domain.usecase.ScoreOverviewUseCase
import com.galrebex.teltavan.ui.safetycoachscoreoverview.TeltaVanScoreOverviewContract.ScoreOverviewActions
import com.galrebex.teltavan.ui.safetycoachscoreoverview.model.ButtonAction
import teltavan.ui.state.ScreenStatus
import kotlinx.coroutines.CoroutineScope

internal class TeltaVanScoreOverviewOrchestratorImpl(
    private val vin: Vin,
    private val presentable: ScoreOverviewActions,
    private val navigation: TeltaVanScoreOverviewNavigator,
    private val analytics: TeltaVanScoreOverviewAnalytics,
    private val getTeltaVanScoreOverviewUseCase: ScoreOverviewUseCase,
    private val showFeedbackFormUseCase: FormSubmitter,
    coroutineScope: CoroutineScope,
) : BaseViewOrchestrator(
    navigation = navigation,
    viewCoroutineScope = coroutineScope,
    presentLoading = { isLoading ->
        if (isLoading) presentable.onRetry()
    },
),
    TeltaVanScoreOverviewOrchestrator {

    // The success branch hands the overview to the presentable. The failure branch ignores the
    // cause and only shows a general error.
    private fun presentTeltaVanScoreOverview() {
        whileLoading {
            getTeltaVanScoreOverviewUseCase(vin).run {
                onSuccess { scoreOverview -> presentable.onScoreOverview(scoreOverview = scoreOverview) }
                onFailure { presentable.onScreenStatus(screenStatus = ScreenStatus.GeneralError) }
            }
        }
    }

    override fun onFeedbackClick() {
        presentable.onRefresh()
    }

    override fun onInfoClick() {
        navigation.navigateToDescription(vin = vin)
    }

    override fun onDismissBottomSheet() {
        presentable.onInfoClick()
    }

    // Each link tap records its analytics event before it navigates.
    override fun onCalculationDisclaimerClick() {
        analytics.trackScoreCalculationLink()
        navigation.navigateToArticle(TeltaVanArticleId.SCORE_CALCULATION)
    }

    override fun onMissingScoreClick() {
        analytics.trackMissingScoreLink()
        navigation.navigateToMissingScore()
    }

    override fun onDismissFeedbackMessage() {
        presentable.onCloseClick()
    }

    override fun onStart() {
        super.onStart()
        analytics.trackScreenExit()
        // The fetch runs on every start, not once at construction, so returning to the screen
        // reloads the data.
        presentTeltaVanScoreOverview()
    }

    override fun onBottomSheetAction(buttonAction: ButtonAction) {
        launchUnit {
            when (buttonAction) {
                ButtonAction.FeedbackAccepted -> {
                    presentable.onFeedbackClick()
                    // The presentable is updated before the form submission is awaited. Success
                    // and failure then end in different presentable calls.
                    showFeedbackFormUseCase("26360").run {
                        onSuccess { presentable.onCloseClick() }
                        onFailure { presentable.onBackClick() }
                    }
                }

                // Cancelling skips the submission and makes the same call as the success path.
                ButtonAction.CancelFeedback -> presentable.onCloseClick()
            }
        }
    }

    // The index is used only for analytics, while navigation needs just the VIN and the trip id.
    override fun onTripClick(tripId: String, index: Int) {
        analytics.trackTripCardTap(index = index)
        navigation.navigateToTripDetail(vin = vin, tripId = tripId)
    }
}
