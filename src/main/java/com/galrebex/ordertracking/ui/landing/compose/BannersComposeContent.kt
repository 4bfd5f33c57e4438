/*
 * Builds a padded, vertically scrollable column of landing sections: top part, tracking entry,
 * banner group, then an insurance banner. All sections share the same orchestrator and view state.
 * Opening the banner's offer launches a coroutine on the given scope that expands the scaffold's
 * bottom sheet.
 */
package com.galrebex.ordertracking.ui.landing.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.insurance.ui.newcarsales.ordertrackingbanner.OrderTrackingBannerParams
import com.galrebex.insurance.ui.newcarsales.ordertrackingbanner.OrderTrackingInsuranceBannerViewComponent
import com.galrebex.ordertracking.ui.landing.OrderTrackingLandingViewOrchestrator
import com.galrebex.ordertracking.ui.landing.OrderTrackingLanding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BannersComposeContent(
    private val paddingValues: PaddingValues,
    private val viewOrchestrator: OrderTrackingLandingViewOrchestrator,
    private val viewState: OrderTrackingLanding.ViewState,
    private val headerText: String,
    private val scope: CoroutineScope,
    private val bottomSheetState: BottomSheetScaffoldState
) {

    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // Padding is applied before verticalScroll, so it stays outside the scrolling area. The
        // remembered scroll state keeps the scroll position across recompositions.
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
        ) {
            // Column stacks children in call order, so reordering these calls reorders the
            // sections on screen.
            TopPartEntry(viewOrchestrator, viewState)
            OrderTrackingLandingEntry(viewOrchestrator, viewState)
            BannerGroupView(viewOrchestrator, viewState)
            // headerText becomes the banner's parameters, and the offer callback only starts the
            // sheet expansion.
            OrderTrackingInsuranceBannerViewComponent(
                identifier = OrderTrackingBannerParams(headerText),
                openOfferView = {
                    launchBottomSheetExpand(scope, bottomSheetState)
                },
            )
        }
    }

    /**
     * expand() is a suspending call, so it cannot run directly in the click callback and is
     * launched on the scope instead; cancelling that scope cancels the expansion.
     */
    private fun launchBottomSheetExpand(scope: CoroutineScope, bottomSheetState: BottomSheetScaffoldState) {
        scope.launch {
            bottomSheetState
                .bottomSheetState
                .expand()
        }
    }
}
