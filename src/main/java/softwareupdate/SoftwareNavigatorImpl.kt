/*
 * Sends a VIN to the update screen when it matches the currently selected vehicle, otherwise to
 * the switch-car screen.
 */
package softwareupdate

import app.session.VinFlowSupplier
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.software.CarCalneToDestination
import com.galrebex.navigation.destinations.car.software.OtaSwitchCarDestination
import Uo.NavigationController

internal class SoftwareNavigatorImpl(
    private val selectedVin: VinFlowSupplier,
    private val navigator: NavigationController,
) : SoftwareNavigator {

    override fun openSoftware(vin: Vin) {
        when (vin) {
            // Reads the supplier's current value on every call, so a VIN equal to it takes this
            // branch and any other VIN falls to the switch-car screen.
            selectedVin().value -> navigateToAvailableUpdate(vin)
            else -> navigateToSwitchCar(vin)
        }
    }

    private fun navigateToAvailableUpdate(vin: Vin) {
        navigator.navigateTo(
            destination = CarCalneToDestination(vin = vin),
            options = { route = "OTA_UPDATE_DESTINATION_ENTRYPOINT" },
        )
    }

    private fun navigateToSwitchCar(vin: Vin) {
        navigator.navigateTo(destination = OtaSwitchCarDestination(vin))
    }
}
