package com.galrebex.ordertracking.ui.landing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.galrebex.ordertracking.ui.landing.compose.OrderTrackingLandingWithBannersComposeView
import com.galrebex.ordertracking.ui.landing.compose.showOrderTrackingLandingComposeView
import app.ui.loading.LoadingIndicator
import app.model.ContentState

@Composable
internal fun OrderTrackingComposeView(
    orchestrator: OrderTrackingLandingViewOrchestrator,
    viewData: OrderTrackingLanding.ViewState,
    orderId: String,
) {
    val contentState by viewData.contentPayloadFlow.collectAsState()

    // Success and Failure both render the landing screen and only Success adds banners, so a
    // failed content load never hides the order. Idle shows the loader.
    when (contentState) {
        is ContentState.Success -> {
            OrderTrackingLandingWithBannersComposeView(orchestrator, viewData, orderId)
        }

        is ContentState.Failure -> {
            showOrderTrackingLandingComposeView(orchestrator, viewData, orderId)
        }

        is ContentState.Idle -> LoadingIndicator()
    }
}
