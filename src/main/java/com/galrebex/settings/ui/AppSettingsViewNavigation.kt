/*
 * Maps settings-screen navigation requests to destinations on the navigation controller and hands
 * screen closing to the injected ScreenCloser by delegation. Credits is opened directly. The
 * ValleVel settings destination, which needs a Vin, is opened from a coroutine in the view scope.
 */
package com.galrebex.settings.ui

import Uo.NavigationController
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.settings.credits.CreditsViewDestination
import com.galrebex.navigation.destinations.settings.vallevel.ValleVelSettingsViewDestination
import com.galrebex.presentation.ScreenCloser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AppSettingsViewNavigation(
    private val navigation: NavigationController,
    private val backNavigation: ScreenCloser,
    private val viewCoroutineScope: CoroutineScope,
) : ScreenCloser by backNavigation {

    fun navigateToCredits() {
        navigation.navigateTo(CreditsViewDestination)
    }

    fun navigateToValleVelSettings(vin: Vin) {
        // Runs asynchronously, so the navigation happens after this method returns, and only while
        // the view scope is still active.
        viewCoroutineScope.launch {
            navigation.navigateTo(ValleVelSettingsViewDestination(vin))
        }
    }
}
