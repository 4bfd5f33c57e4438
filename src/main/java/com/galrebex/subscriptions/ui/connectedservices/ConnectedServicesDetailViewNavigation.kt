/*
 * Sends the user away from the connected-services detail screen. `close` hands off to the injected
 * `ScreenCloser`. `renew` checks the native-renewal flag on each call: when it is set, it opens
 * the in-app purchase destination; otherwise it resolves a renewal URL for the vehicle and opens
 * it in a web browser.
 */
package com.galrebex.subscriptions.ui.connectedservices

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.navigation.destinations.payment.ConnectedServicesPurchaseDestination
import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.WebBrowserNavigation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import Uo.NavigationController

class ConnectedServicesDetailViewNavigation(
    private val backNavigation: ScreenCloser,
    private val webBrowserNavigation: WebBrowserNavigation,
    private val getVocSubscriptionUrl: (String) -> Flow<String>,
    private val supportsNativeRenewal: HasConfigurationChecker,
    private val navigation: NavigationController,
    private val previousRoute: String,
    private val isInclusive: Boolean,
) : ScreenCloser {
    override fun close() {
        backNavigation.close()
    }

    /**
     * Suspends because the browser path has to wait for the URL flow to emit; the native path
     * returns without suspending.
     */
    suspend fun renew(vin: String) {
        if (supportsNativeRenewal()) {
            navigateToPurchase(vin)
        } else {
            renewInBrowser(vin)
        }
    }

    private fun navigateToPurchase(vin: String) {
        // `previousRoute` and `isInclusive` come from the constructor and are passed through
        // unchanged, so the purchase flow receives the same back-stack information this screen was
        // opened with.
        navigation.navigateTo(ConnectedServicesPurchaseDestination(vin, previousRoute, isInclusive))
    }

    private suspend fun renewInBrowser(vin: String) {
        // `first()` suspends until the flow emits, then cancels it. It throws
        // `NoSuchElementException` if the flow completes without emitting, and in that case no
        // browser is opened.
        val url = getVocSubscriptionUrl(vin).first()
        webBrowserNavigation.openWebBrowser(url)
    }
}
