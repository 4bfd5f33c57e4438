/*
 * Navigation for the update-available screen, which hands every ScreenCloser call to the injected
 * backNavigation and opens the update description through the NavigationController.
 */
package com.galrebex.car.software.ui.ota.inbox.updateavailable

import Uo.NavigationController
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.software.OtaUpdateDescriptionDestination
import com.galrebex.presentation.ScreenCloser

class UpdateAvailableNavigation(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController
) : ScreenCloser by backNavigation {
    /**
     * The description destination gets the same vin this screen was opened for.
     */
    fun openUpdateDescription(vin: Vin) {
        navigation.navigateTo(OtaUpdateDescriptionDestination(vin))
    }
}
