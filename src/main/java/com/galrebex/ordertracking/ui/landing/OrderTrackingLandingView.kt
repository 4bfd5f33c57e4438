package com.galrebex.ordertracking.ui.landing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.galrebex.ordertracking.ui.landing.compose.OrderTrackingLandingWithBannersComposeView
import com.galrebex.ordertracking.ui.landing.compose.OrderTrackingLandingComposeView
import app.ui.loading.LoadingIndicator
import app.model.ContentState

@Composable
internal fun OrderTrackingComposeView(
    orchestrator: OrderTrackingLandingViewOrchestrator,
    viewData: OrderTrackingLanding.ViewState,
    orderId: String,
) {
    val contentState by viewData.contentPayloadFlow.collectAsState()

    // Loading (the car has rich-media banners) and Failed both render the landing screen and only
    // Loading adds banners, so a car without banners never hides the order. Idle shows the loader.
    when (contentState) {
        ContentState.Loading -> {
            OrderTrackingLandingWithBannersComposeView(orchestrator, viewData, orderId)
        }

        ContentState.Failed -> {
            OrderTrackingLandingComposeView(orchestrator, viewData, orderId)
        }

        ContentState.Idle, null -> LoadingIndicator()
    }
}
