/*
 * Turns the insurance details screen's navigation requests into calls on three helpers: closing
 * goes to the injected closer, links go to the web browser, and the order id leads to a
 * VeldaNoDestination.
 */
package com.galrebex.insurance.ui.newcarsales.insurancedetails

import com.galrebex.navigation.destinations.insurance.VeldaNoDestination
import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.WebBrowserNavigation
import Uo.NavigationController

class InsuranceDetailsNavigator(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
    private val webBrowserNavigation: WebBrowserNavigation,
) : ScreenCloser {
    /**
     * Because this class implements ScreenCloser, it can stand in wherever a closer is expected,
     * while the actual work is passed to the injected one.
     */
    override fun close() = backNavigation.close()

    fun openUrl(url: String) = webBrowserNavigation.openWebBrowser(url)

    fun openVeldaNo(displayOrderId: String) {
        navigation.navigateTo(VeldaNoDestination(displayOrderId))
    }
}
