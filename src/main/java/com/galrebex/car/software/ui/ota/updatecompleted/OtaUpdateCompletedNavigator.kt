/*
 * Routes the update-completed screen's two exits: forward to the release notes for a given VIN
 * through the navigation controller, and back by passing close to the injected ScreenCloser.
 */
package com.galrebex.car.software.ui.ota.updatecompleted

import Uo.NavigationController
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.software.ReleaseNotesDestination
import com.galrebex.presentation.ScreenCloser

class OtaUpdateCompletedNavigator(
    val backNavigation: ScreenCloser,
    val navigation: NavigationController,
) : ScreenCloser {
    fun navigateToReleaseNotes(vin: Vin) {
        navigation.navigateTo(destination = ReleaseNotesDestination(vin))
    }

    override fun close() {
        backNavigation.close()
    }
}
