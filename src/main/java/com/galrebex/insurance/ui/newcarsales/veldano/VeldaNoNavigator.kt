/*
 * Collects the VeldaNo screen's navigation actions. Closing the screen is delegated wholesale to
 * the injected ScreenCloser, going on pops the back stack to the insurance details destination,
 * and URLs are handed to the web browser navigation.
 */
package com.galrebex.insurance.ui.newcarsales.veldano

import com.galrebex.navigation.destinations.insurance.InsuranceDetailsDestination
import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.WebBrowserNavigation
import Uo.NavigationController

class VeldaNoNavigator(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
    private val webBrowserNavigation: WebBrowserNavigation
) : ScreenCloser by backNavigation {
    fun navigateToInsuranceDetails() {
        // The tag is the destination class's simple name, and inclusive = true removes that tagged
        // entry as well as everything above it.
        navigation.popBackStackToTag(
            destinationTag = InsuranceDetailsDestination::class.simpleName.toString(),
            inclusive = true
        )
    }

    fun openWebPage(url: String) {
        webBrowserNavigation.openWebBrowser(url)
    }
}
