/*
 * Wraps the navigation controller and screen closer for the consent screen. Being a ScreenCloser
 * itself lets it be handed to BaseViewOrchestrator.
 */
package com.galrebex.insurance.ui.newcarsales.shareinfo

import com.galrebex.navigation.destinations.insurance.InsuranceDetailsDestination
import com.galrebex.navigation.destinations.web.CustomTabsDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

internal class ShareInfoNavigation(
    private val navigation: NavigationController,
    private val backNavigation: ScreenCloser,
) : ScreenCloser {

    fun openInsuranceDetails(displayOrderId: String) {
        navigation.navigateTo(
            destination = InsuranceDetailsDestination(displayOrderId)
        )
    }

    /**
     * Closing is delegated entirely to the injected backNavigation.
     */
    override fun close() {
        backNavigation.close()
    }

    fun openUrl(url: String) {
        // The URL is passed to CustomTabsDestination unchanged, with no checks here.
        navigation.navigateTo(CustomTabsDestination(url))
    }
}
