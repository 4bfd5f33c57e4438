/*
 * Wraps a NavigationController to open the two guide destinations reachable from the owner-exists
 * screen, and forwards close to a separate ScreenCloser so the class can itself be passed wherever
 * a ScreenCloser is expected.
 */
package com.galrebex.lantetra.ui.classic.ownerexists

import com.galrebex.navigation.destinations.lantetra.AccountLinkingScanCodeGuideDestination
import com.galrebex.navigation.destinations.lantetra.ClassicAccountLinkingConnectAppGuideDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

class ClassicOwnerExistsNavigation(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
) : ScreenCloser {
    fun navigateToScanCodeGuide(accountLinkingCreationOption: String) {
        navigation.navigateTo(AccountLinkingScanCodeGuideDestination(accountLinkingCreationOption))
    }

    fun navigateToConnectAppGuide(
        carMarket: String,
        isMca: Boolean,
    ) {
        navigation.navigateTo(
            ClassicAccountLinkingConnectAppGuideDestination(carMarket, isMca),
        )
    }

    /**
     * Closing goes to backNavigation, not to the NavigationController.
     */
    override fun close() {
        backNavigation.close()
    }
}
