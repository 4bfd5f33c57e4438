/*
 * Draws the trip detail screen by reading the current trip overview state from the view data
 * source and showing a loading, loaded or error view for it. The Scope extension gets the
 * orchestrator and data source from Koin and passes them to the overload that takes parameters.
 */
package com.galrebex.teltavan.ui.safetycoachtripdetail.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import app.offers.VolvoOfferLoadingView as OfferLoadingView
import com.galrebex.teltavan.ui.safetycoachtripdetail.TeltaVanTripDetailContract.ViewDataSource as TeltaVanTripDetailViewDataSource
import com.galrebex.teltavan.ui.safetycoachtripdetail.TeltaVanTripDetailOrchestrator
import org.koin.core.scope.Scope
import teltavan.tripdetail.TripOverviewState
import teltavan.ui.common.GeneralErrorView

@Composable
internal fun Scope.TeltaVanTripDetailComposeView() {
    TeltaVanTripDetailComposeView(
        orchestrator = get<TeltaVanTripDetailOrchestrator>(),
        viewData = get<TeltaVanTripDetailViewDataSource>(),
    )
}

@Composable
internal fun TeltaVanTripDetailComposeView(orchestrator: TeltaVanTripDetailOrchestrator, viewData: TeltaVanTripDetailViewDataSource) {
    // collectAsState subscribes to the view data, so each new state recomposes this block and
    // picks the branch again.
    when (val tripOverview = viewData.viewData.collectAsState().value) {
        is TripOverviewState.Loading -> {
            // Visible is fixed to true because this branch runs only while the state is Loading.
            OfferLoadingView(
                modifier = Modifier.fillMaxWidth(),
                visible = true,
            )
        }
        is TripOverviewState.Loaded -> {
            TeltaVanTripDetailDataView(
                modifier = Modifier.fillMaxWidth(),
                state = tripOverview,
                onBackPressed = { orchestrator.onBackPressed() },
            )
        }
        is TripOverviewState.Error -> {
            // The error view offers only a back action, and it goes through the same orchestrator
            // call as the loaded view.
            GeneralErrorView(
                modifier = Modifier.fillMaxWidth(),
                onBackClick = { orchestrator.onBackPressed() },
            )
        }
    }
}
