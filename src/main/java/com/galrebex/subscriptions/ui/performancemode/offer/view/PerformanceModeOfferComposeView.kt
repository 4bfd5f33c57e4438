/*
 * Renders the performance mode offer screen inside the app scaffold. The screen shows the latest
 * view data from the data source and sends the back, next and find-authority actions to the
 * orchestrator. A Koin scope overload resolves both dependencies and then delegates to the main
 * composable.
 */
package com.galrebex.subscriptions.ui.performancemode.offer.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

import com.galrebex.subscriptions.ui.performancemode.offer.PerformanceModeOfferContract
import com.galrebex.subscriptions.ui.performancemode.offer.PerformanceModeOfferOrchestrator
import com.galrebex.volvoappui.ScreenScaffold

import org.koin.core.scope.Scope

@Composable
fun PerformanceModeOfferComposeView(
    orchestrator: PerformanceModeOfferOrchestrator,
    viewData: PerformanceModeOfferContract.PerformanceModeOfferViewDataSource,
) {
    // collectAsState recomposes this view each time the view-data flow emits a new value.
    val viewDataState = viewData.viewData.collectAsState()

    ScreenScaffold {
        // The scaffold passes its inner padding as it, and the content view receives that padding.
        PerformanceModeOfferContentView(
            innerPaddingValues = it,
            uiState = viewDataState.value,
            onBackPressed = orchestrator::onBackPressed,
            onNextClicked = orchestrator::onNextClick,
            onFindAuthorityClick = orchestrator::onFindAuthorityClick,
        )
    }
}

@Composable
fun Scope.PerformanceModeOfferComposeView() {
    // Both instances come from this Koin scope, so the view and the rest of the screen share one
    // orchestrator and one data source.
    val orchestrator = get<PerformanceModeOfferOrchestrator>()
    val viewData = get<PerformanceModeOfferContract.PerformanceModeOfferViewDataSource>()

    PerformanceModeOfferComposeView(orchestrator, viewData)
}
