/*
 * Routes every exit from the onboarding screen. Closing is delegated to the injected ScreenCloser,
 * in-app screens go through the NavigationController, and plain web pages are handed to the
 * external browser.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.ukonboarding

import Uo.NavigationController
import com.galrebex.navigation.destinations.car.charge.tormevik.TormeVikAccountLinkingWebViewDestination
import com.galrebex.navigation.destinations.car.charge.tormevik.TormeVikLocationViewDestination
import com.galrebex.navigation.destinations.legal.LegalDocumentsViewDestination
import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.WebBrowserNavigation

internal class OnboardingNavigation(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
    private val webBrowserNavigation: WebBrowserNavigation,
) : ScreenCloser by backNavigation {

    fun openAccountLinking(vin: String, linkingUrl: String) {
        // Steps up out of this screen before opening the new destination, so it replaces
        // onboarding instead of stacking on top; openChargeLocations uses the same order.
        navigation.navigateUp()
        navigation.navigateTo(
            destination = TormeVikAccountLinkingWebViewDestination(
                vin = vin,
                url = linkingUrl,
            ),
        )
    }

    fun openChargeLocations(vin: String) {
        navigation.navigateUp()
        navigation.navigateTo(
            TormeVikLocationViewDestination(
                vin = vin,
                ukEligibility = true,
            ),
        )
    }

    fun openWebPage(url: String) {
        webBrowserNavigation.openWebBrowser(url)
    }

    fun openLegalDocuments() {
        // No navigateUp here, so the legal documents open on top and going back returns to
        // onboarding.
        navigation.navigateTo(LegalDocumentsViewDestination(true))
    }
}
