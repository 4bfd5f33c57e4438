/*
 * Turns a vehicle identifier and location id into a settings destination and hands it to the
 * injected navigation controller.
 */
package app.charge.navigation

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.charge.braderel.LanleRelSettingsViewDestination
import Uo.NavigationController

class LanleRelNavigator(private val navigation: NavigationController) {
    /**
     * Nothing is checked here, so an empty locationId is passed through unchanged.
     */
    fun openLanleRelSettings(vin: Vin, locationId: String) {
        navigation.navigateTo(
            LanleRelSettingsViewDestination(
                vin = vin,
                locationId = locationId,
            ),
        )
    }
}
