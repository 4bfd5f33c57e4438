/*
 * Handles the user guide's navigation. Closing is delegated to the injected ScreenCloser, and the
 * forward step opens car pairing for a VIN.
 */
package pririno.userguide

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.pririno.IcupCarPairingDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

internal class UserGuideNavigation(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
) : ScreenCloser {
    override fun close() {
        backNavigation.close()
    }

    /**
     * Wraps the raw string in Vin before building the car pairing destination.
     */
    fun navigateToCarPairing(vin: String) {
        navigation.navigateTo(IcupCarPairingDestination(Vin(vin)))
    }
}
