/*
 * Navigation actions for the screen. One opens a fixed help page in a custom tab, and the other
 * hands closing to the injected ScreenCloser.
 */
package com.galrebex.fenritix.ui.errorview

import com.galrebex.navigation.destinations.web.CustomTabsDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

class ProviderUnreachableActions(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController
) : ScreenCloser
{
    fun openHelpCenter() {
        navigation.navigateTo(CustomTabsDestination("https://na.chargepoint.com/guest/chargepoint_help"))
    }

    // Because this class is itself a ScreenCloser, the orchestrator base class can take it as its
    // closer.
    override fun close() {
        backNavigation.close()
    }
}
