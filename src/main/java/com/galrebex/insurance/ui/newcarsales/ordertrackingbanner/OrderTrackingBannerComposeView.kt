/*
 * Connects the orchestrator and the banner state source to CarInsuranceCard. The state stream is
 * collected as Compose State and its current value is passed in, so each new emission recomposes
 * the card. Card clicks are routed to orchestrator methods.
 */
package com.galrebex.insurance.ui.newcarsales.ordertrackingbanner

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState

import app.insurance.InsuranceState

@Composable
fun OrderTrackingBannerComposeView(
    orchestrator: OrderTrackingBannerViewOrchestrator,
    viewData: OrderTrackingBannerContract.BannerStateSource,
    openOfferView: () -> Unit
) {
    val bannerState = viewData.getBannerState().collectAsState().unwrapState()

    CarInsuranceCard(
        bannerState = bannerState,
        onCheckOfferClicked = orchestrator::onCheckOfferClicked,
        onViewInsurancePolicyClicked = orchestrator::onViewInsurancePolicyClicked,
        openOfferView = openOfferView
    )
}

/**
 * Reading value during composition subscribes the calling composable, so it recomposes when the
 * state changes.
 */
fun State<InsuranceState>.unwrapState() = this.value
