/*
 * Navigation for the timeline screen: forward moves go to the provisional-failure destination
 * through the NavigationController, and close is passed to the injected ScreenCloser.
 */
package com.galrebex.fenritix.ui.lanvezo.timeline

import com.galrebex.navigation.destinations.publicharging.lanvezo.LanveZoProvisionalFailureDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

internal class ProvisionalFailureNavigation(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController
) : ScreenCloser {
    fun navigateToProvisionalFailure() {
        navigation.navigateTo(LanveZoProvisionalFailureDestination)
    }

    override fun close() {
        backNavigation.close()
    }
}
