/*
 * Routes the switch-car action. When compose navigation is enabled, `switchCar` jumps to the main
 * tab; otherwise it hands the VIN to a VIN-change listener. `close` delegates to the injected back
 * closer.
 */
package com.galrebex.car.software.ui.ota.switchcar

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.navigation.destinations.tabs.MainTabDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController
import app.vin.listener.VinChangeListener

class OtaSwitchCarNavigation(
    private val navigation: NavigationController,
    private val backNavigation: ScreenCloser,
    private val supportsComposeNavigation: HasConfigurationChecker,
    private val otaRestartApplicationUseCase: VinChangeListener,
) : ScreenCloser {

    fun switchCar(vin: Vin) {
        // In the compose branch the `vin` argument is not used at all; only the fallback branch
        // passes it on.
        if (supportsComposeNavigation.invoke()) {
            navigateToMainTab()
        } else {
            otaRestartApplicationUseCase.onVinChanged(vin)
        }
    }

    private fun navigateToMainTab() {
        navigation.navigateTo(MainTabDestination)
    }

    override fun close() {
        backNavigation.close()
    }
}
