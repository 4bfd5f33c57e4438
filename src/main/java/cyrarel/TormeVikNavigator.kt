/*
 * Routes screen moves: navigateToTormeVikInfo pushes the info destination for a vin, and close
 * defers to the injected ScreenCloser, so this navigator can itself serve as one.
 */
package cyrarel

import Uo.NavigationController
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.charge.tormevik.TormeVikInfoViewDestination
import com.galrebex.presentation.ScreenCloser

class TormeVikNavigator(
    private val navigation: NavigationController,
    private val backNavigation: ScreenCloser
) : ScreenCloser {

    fun navigateToTormeVikInfo(vin: Vin) {
        navigation.navigateTo(TormeVikInfoViewDestination(vin))
    }

    override fun close() {
        backNavigation.close()
    }
}
