/*
 * Renders the order-tracking landing screen as one vertically scrolling column, and can be passed
 * wherever a composable taking padding values is expected. The constructor captures the
 * orchestrator, view state, visibility states, banner text and bottom-sheet state, and invoke
 * draws the sections from top to bottom: top part, optional shortage disclaimer, active status,
 * timeline, optional retailer card, optional order details card, optional VelraRia section, and
 * finally the insurance banner. Taps on the retailer card reach the orchestrator through private
 * extension helpers, and a banner tap launches a coroutine in the captured scope that expands the
 * bottom sheet.
 */
package com.galrebex.ordertracking.ui.landing.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.model.VelraRia
import model.RetailerCard
import theme.AppTheme
import com.galrebex.insurance.ui.newcarsales.ordertrackingbanner.OrderTrackingBannerParams
import com.galrebex.insurance.ui.newcarsales.ordertrackingbanner.OrderTrackingInsuranceBannerViewComponent
import com.galrebex.ordertracking.ui.composables.retailerCard
import com.galrebex.ordertracking.ui.landing.OrderTrackingLanding.ViewState
import com.galrebex.ordertracking.ui.landing.OrderTrackingLandingViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LandingContentLambda(
    private val contentPadding: PaddingValues,
    private val orchestrator: OrderTrackingLandingViewOrchestrator,
    private val viewState: ViewState,
    private val bannerText: String,
    private val scope: CoroutineScope,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState,
    private val inboxVisible: State<Boolean>,
    private val customizeButtonVisible: State<Boolean>,
    private val switchCarVisible: State<Boolean>,
    private val velraRiaState: State<VelraRia?>,
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(p1: PaddingValues) {
        renderLandingContent(p1)
    }

    @Composable
    fun renderLandingContent(
        p1: PaddingValues
    ) {
        Column(
            modifier = Modifier
                .padding(contentPadding)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            showTopPartWrapper(orchestrator, viewState)
            // The disclaimer is gated by the inbox visibility state, not by a flag of its own.
            val showShortageDisclaimer: Boolean = isInboxVisibleState(inboxVisible)
            if (showShortageDisclaimer) {
                showShortageDisclaimerWrapper()

            }
            showActiveStatusWrapper(orchestrator, viewState)
            showTimelineWrapper(orchestrator, viewState)

            val customizePaddingVisible = isCustomizeButtonVisibleState(customizeButtonVisible)
            if (customizePaddingVisible) {
                // Collecting without an initial value requires a StateFlow, so the card starts
                // from the flow's current value and recomposes on each new emission, and the flow
                // is collected only while the customize check passes.
                val retailerState = viewState.retailerFlow.collectAsState()
                val retailer = retailerState.valueOf()
                // Joins the name and a single-line address, for example name "A" with address
                // "line1\nline2" gives "A, line1 line2".
                val retailerText = "${retailer.name}, ${retailer.address.replace("\n", " ")}"
                // The map and address callbacks share the text built during composition, while
                // selection passes the state itself so the phone number is read when the card is
                // tapped.
                retailerCard(
                    modifier = Modifier.padding(bottom = AppTheme.spacing.bottom),
                    title = retailer.name,
                    location = retailer.location,
                    address = retailer.address,
                    phone = retailer.phone,
                    onFirstTextClicked = { orchestrator.sendFirstText(retailerText) },
                    onSecondTextClicked = { orchestrator.sendSecondText(retailerText) },
                    onRetailerSelection = { orchestrator.sendRetailerSelection(retailerState) }
                )
            }

            if (isSwitchCarVisibleState(switchCarVisible)) showOrderDetailsCardWrapper(orchestrator)

            // The VelraRia section is skipped entirely while its state holds null.
            getVelraRiaState(velraRiaState)?.let {
                showVelraRiaWrapper(it)
            }

            val bannerData = OrderTrackingBannerParams(
                insuranceFreeTrialDescription = bannerText,
            )

            OrderTrackingInsuranceBannerViewComponent(
                params = bannerData,
                onClicked = { scope.launchBottomSheetExpand(bottomSheetScaffoldState) }
            )
        }

    }

}

/**
 * Inside a composable this read subscribes to changes, but in a click handler it only takes the
 * value at that moment.
 */
private fun State<RetailerCard>.valueOf(): RetailerCard = value

private fun OrderTrackingLandingViewOrchestrator.sendFirstText(text: String)
{openMap(text)}

private fun OrderTrackingLandingViewOrchestrator.sendSecondText(text: String)
{openRetailerAddress(text)}

/**
 * Reads the phone from the state at tap time, so a retailer emitted after the last composition is
 * still the one called.
 */
private fun OrderTrackingLandingViewOrchestrator.sendRetailerSelection(retailerState: State<RetailerCard>)
{callPhoneNumber(retailerState.valueOf().phone)}

/**
 * Expanding the bottom sheet suspends, so it has to run in a coroutine, here launched in the
 * captured scope instead of being awaited by the click handler.
 */
private fun CoroutineScope.launchBottomSheetExpand(bottomSheetScaffoldState: BottomSheetScaffoldState) {
    launch { bottomSheetScaffoldState.bottomSheetState.expand() }
}
