/*
 * Hosts the score overview screen. It collects the view data flow and shows a loading view, the
 * overview or an error view, depending on the current state. Every user event from the overview
 * goes to the matching orchestrator method, so this layer keeps no state of its own. A Scope
 * extension resolves the orchestrator and the view data provider from Koin and then calls the main
 * composable.
 */
package com.galrebex.teltavan.ui.safetycoachscoreoverview.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.galrebex.teltavan.ui.safetycoachscoreoverview.TeltaVanScoreOverviewContract
import com.galrebex.teltavan.ui.safetycoachscoreoverview.TeltaVanScoreOverviewOrchestrator
import teltavan.ui.common.GeneralErrorView
import app.offers.VolvoOfferLoadingView
import org.koin.core.scope.Scope
import teltavan.ui.state.ScoreOverviewState

/**
 * Composable functions are named in upper camel case, which the function-name lint rule would
 * otherwise flag.
 */
@Suppress("FunctionName")
@Composable
internal fun TeltaVanScoreOverviewComposeView(
    orchestrator: TeltaVanScoreOverviewOrchestrator,
    viewData: TeltaVanScoreOverviewContract.ViewDataProvider,
) {
    // The initial Loading value is drawn on the first frame, before the flow has emitted anything.
    val state by viewData.viewData.collectAsState(initial = ScoreOverviewState.ScoreOverviewLoading)
    // Binding to a local val lets the branches smart-cast, which the delegated state property
    // cannot do.
    when (val screenState = state) {
        is ScoreOverviewState.ScoreOverviewLoading -> VolvoOfferLoadingView(
            modifier = Modifier.fillMaxSize(),
            true,
        )

        is ScoreOverviewState.ScoreOverview -> TeltaVanScoreOverviewView(
            modifier = Modifier.fillMaxSize(),
            state = screenState,
            onBackPressed = { orchestrator.onBackPressed() },
            onInfoClick = { orchestrator.onInfoClick() },
            onFeedbackClick = { orchestrator.onFeedbackClick() },
            onCloseBottomSheet = { orchestrator.onDismissBottomSheet() },
            onBottomSheetAction = { orchestrator.onBottomSheetAction(it) },
            onCalculationDisclaimerClick = { orchestrator.onCalculationDisclaimerClick() },
            onMissingScoreDisclaimerClick = { orchestrator.onMissingScoreClick() },
            onTripClick = { name, id -> orchestrator.onTripClick(name, id) },
            onDismissFeedbackMessage = { orchestrator.onDismissFeedbackMessage() },
        )

        is ScoreOverviewState.ScoreOverviewError -> GeneralErrorView(modifier = Modifier.fillMaxSize()) {
            // The error view's only action leaves the screen, the same as a back press.
            orchestrator.onBackPressed()
        }
    }
}

@Composable
internal fun Scope.TeltaVanScoreOverviewComposeView() {
    // Both dependencies come from the receiver Koin scope, so the scope must define them or
    // resolution throws.
    val orchestrator = get<TeltaVanScoreOverviewOrchestrator>()
    val viewData = get<TeltaVanScoreOverviewContract.ViewDataProvider>()
    TeltaVanScoreOverviewComposeView(orchestrator, viewData)
}
