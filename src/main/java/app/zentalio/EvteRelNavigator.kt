/*
 * Sends forward moves through a NavigationController and back moves through a ScreenCloser. It is
 * itself a ScreenCloser whose close() delegates to the injected one.
 */
package app.zentalio

import Uo.NavigationController
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.charge.braderel.EvteRelSettingsViewDestination
import com.galrebex.presentation.ScreenCloser

class EvteRelNavigator(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController) : ScreenCloser {

    fun navigateToEvteRelSettings(
        vin: Vin,
        locationId: String){
        // The destination is built from the vin and location id given here.
        navigation.navigateTo(destination = EvteRelSettingsViewDestination(vin, locationId))
    }

    override fun close() {
        backNavigation.close()
    }

}
