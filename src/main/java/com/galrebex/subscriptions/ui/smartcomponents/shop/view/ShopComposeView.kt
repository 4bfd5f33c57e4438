/*
 * Shows the shop screen by collecting the state exposed by the state source and choosing between
 * an offer list and an empty-state view. User actions are passed as method references to the
 * orchestrator.
 */
package com.galrebex.subscriptions.ui.smartcomponents.shop.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState

import app.loading.SubscriptionsNothingHereYet

import com.galrebex.subscriptions.ui.smartcomponents.shop.ShopContract
import com.galrebex.subscriptions.ui.smartcomponents.shop.ShopView

import shop.insurance.ShopOfferState

@Suppress("ComposableNaming")
@Composable
internal fun ShopComposeView(
    orchestrator: ShopView,
    viewData: ShopContract.ShopStateSource
) {
    // Reading the collected value here makes this function recompose whenever the observed state
    // emits a new value.
    val shopData = viewData.observeState().collectAsState().read()
    ContentView(
        state = shopData,
        onProductClick = orchestrator::onProductClick,
        trackViewItemList = orchestrator::trackViewItemList,
        onBackPressed = orchestrator::onBackPressed,
    )
}

@Composable
private fun ContentView(
    state: ShopOfferState,
    onProductClick: (String) -> Unit,
    trackViewItemList: (Set<Int>) -> Unit,
    onBackPressed: () -> Unit
) {
    when (val extractedData = state) {
        is ShopOfferState.OfferList -> {
            MeldaVioListView(extractedData.items, onProductClick, trackViewItemList)
        }

        // Matched by equality rather than a type check, so NoOffers is a single object.
        ShopOfferState.NoOffers -> {
            SubscriptionsNothingHereYet(onBackClick = onBackPressed)
        }
    }
}


/**
 * Reading value during composition is what subscribes the caller to changes.
 */
private fun State<ShopOfferState>.read() = value
