/*
 * Opens the charge limit settings screen for one vehicle by passing a
 * ChargeLimitSettingsViewDestination built from the VIN to the injected NavigationController.
 */
package app.chargelimit

import Uo.NavigationController
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.charge.braderel.ChargeLimitSettingsViewDestination

internal class ChargeLimitNavigator(
    private val navigation: NavigationController,
) {
    fun navigateToChargeLimit(vin: Vin) {
        navigation.navigateTo(
            ChargeLimitSettingsViewDestination(vin),
        )
    }
}
