/*
 * Shows the service plan offer screen in a scaffold, choosing a loading view, the offer content or
 * an error view from the collected price state. Back presses from both the content and the error
 * view go to the orchestrator's back handler, and the content's next action calls its refresh. A
 * Koin scope extension supplies both dependencies.
 */
package com.galrebex.subscriptions.ui.serviceplan.offer.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.galrebex.subscriptions.ui.serviceplan.offer.ServicePlanOfferContract
import com.galrebex.subscriptions.ui.serviceplan.offer.ServicePlanOfferOrchestrator
import com.galrebex.volvoappui.VolvoScaffold
import app.loading.SubscriptionsErrorView
import app.offers.VolvoOfferLoadingView
import org.koin.core.scope.Scope
import serviceplan.OfferPriceState

@Composable
fun ServicePlanOfferComposeView(
    orchestrator: ServicePlanOfferOrchestrator,
    viewData: ServicePlanOfferContract.ServicePlanOfferViewDataSource
) {
    // Recomposes whenever the view data source emits a new state.
    val state by viewData.getViewState().collectAsState()
    VolvoScaffold { padding ->
        val modifier = Modifier
            .padding(padding)
            .fillMaxSize()
        // Copying into a local value lets it smart cast to Content, which a delegated property
        // cannot.
        when (val value = state) {
            is OfferPriceState.Loading -> VolvoOfferLoadingView(modifier, true)
            is OfferPriceState.Content -> ServicePlanOfferContentView(
                modifier = modifier,
                state = value,
                onBackPressed = orchestrator::onBackPressed,
                onNextClicked = orchestrator::refresh
            )
            is OfferPriceState.Error -> SubscriptionsErrorView(
                modifier = modifier,
                onBackClick = orchestrator::onBackPressed
            )
        }
    }
}

@Composable
fun Scope.ServicePlanOfferComposeView() {
    // Koin resolves each argument by its parameter type: first the orchestrator, then the view
    // data source.
    ServicePlanOfferComposeView(get(), get())
}
