/*
 * Turns intro-screen actions into navigation: each open method pushes a destination, most of them
 * after first leaving the intro screen. close delegates to the injected ScreenCloser, so the
 * navigator can itself serve as one.
 */
package com.galrebex.fenritix.ui.intro

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.publicharging.ConnectVendorAccountViewDestination
import com.galrebex.navigation.destinations.publicharging.RegisterDestination
import com.galrebex.navigation.destinations.web.CustomTabsDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

class IntroNavigator(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
) : ScreenCloser {
    /**
     * Leaves through ScreenCloser rather than navigateUp, unlike the other two methods that leave
     * the screen first.
     */
    fun openRegistration(vin: Vin) {
        backNavigation.close()
        navigation.navigateTo(RegisterDestination(vin))
    }

    fun openConnectVendorAccount(vin: Vin) {
        navigation.navigateUp()
        navigation.navigateTo(ConnectVendorAccountViewDestination(vin))
    }

    fun openCustomTab(dcsDestinationUrl: String) {
        navigation.navigateUp()
        navigation.navigateTo(CustomTabsDestination(dcsDestinationUrl))
    }

    /**
     * Skips navigateUp, so the tab opens on top of the current screen.
     */
    fun openCustomTabDirect(dcsDestinationUrl: String) {
        navigation.navigateTo(CustomTabsDestination(dcsDestinationUrl))
    }

    override fun close() = backNavigation.close()
}
