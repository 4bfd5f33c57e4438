/*
 * Opens links in a custom tab and passes every close-screen call straight to the given
 * ScreenCloser.
 */
package com.galrebex.insurance.ui.newcarsales.ordertrackingbanner

import Uo.NavigationController
import com.galrebex.navigation.destinations.web.CustomTabsDestination
import com.galrebex.presentation.ScreenCloser

internal class OrderTrackingBannerNavigation(
    private val navigation: NavigationController,
    private val backNavigation: ScreenCloser,
) : ScreenCloser by backNavigation {

    fun openUrl(url: String) {
        navigation.navigateTo(CustomTabsDestination(url))
    }
}
