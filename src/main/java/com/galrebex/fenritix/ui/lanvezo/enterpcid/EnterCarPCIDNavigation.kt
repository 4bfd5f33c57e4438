package com.galrebex.fenritix.ui.lanvezo.enterpcid

import Uo.NavigationController
import com.galrebex.navigation.destinations.publicharging.lanvezo.LanveZoStatusTimelineDestination
import com.galrebex.presentation.ScreenCloser

/**
 * After a submitted PCID the screen closes and the activation status timeline opens.
 */
internal class EnterCarPCIDNavigation(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
) : ScreenCloser {
    override fun close() {
        backNavigation.close()
    }

    fun navigateNext() {
        close()
        navigation.navigateTo(destination = LanveZoStatusTimelineDestination())
    }
}
