/*
 * Opens the TorraVik settings screen for one vehicle and location through the shared
 * NavigationController.
 */
package app.torravik

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.charge.braderel.TorraVikSettingsViewDestination
import Uo.NavigationController

class TorraVikNavigator(private val navigation: NavigationController) {

    /**
     * Passes vin and locationId straight into the destination; no result is awaited.
     */
    fun openTorraVikSettings(vin: Vin, locationId: String) {
        navigation.navigateTo(
            destination = TorraVikSettingsViewDestination(vin, locationId),
        )
    }
}
