/*
 * Routes the screen's exits: forward to one of two wizard destinations carrying the car market, or
 * back through the injected closer.
 */
package com.galrebex.lantetra.ui.classic.preparepairing

import Uo.NavigationController
import com.galrebex.navigation.destinations.lantetra.ClassicAccountLinkingWizardDestination
import com.galrebex.navigation.destinations.lantetra.McaClassicAccountLinkingWizardDestination
import com.galrebex.presentation.ScreenCloser

class ClassicAccountLinkingConnectAppGuideNavigation(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
) : ScreenCloser {

    fun navigateToWizard(carMarket: String) {
        navigation.navigateTo(
            ClassicAccountLinkingWizardDestination(carMarket)
        )
    }

    /**
     * Used instead of navigateToWizard when the orchestrator's MCA flag is set.
     */
    fun navigateToMcaWizard(carMarket: String) {
        navigation.navigateTo(
            McaClassicAccountLinkingWizardDestination(carMarket)
        )
    }

    /**
     * Closing is delegated to the injected closer rather than implemented here.
     */
    override fun close() = backNavigation.close()
}
