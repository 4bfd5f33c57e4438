/*
 * Navigation for the linking flow: closing delegates to the injected ScreenCloser, and finishing
 * moves up one level before opening onboarding.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.accountlinking

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.charge.tormevik.UkTormeVikOnboardingViewDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

class AccountLinkingNavigator(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController
) : ScreenCloser {
    /**
     * Onboarding receives the VIN's raw string from vin.value together with the linking result, in
     * that order.
     */
    fun navigateToOnboarding(vin: Vin, accountLinkingResult: String) {
        navigation.navigateUp()
        navigation.navigateTo(
            UkTormeVikOnboardingViewDestination(vin.value, accountLinkingResult)
        )
    }

    override fun close() {
        backNavigation.close()
    }
}
