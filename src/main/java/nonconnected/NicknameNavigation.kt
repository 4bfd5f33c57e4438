/*
 * Navigation for the renew screen: closing is delegated to the injected ScreenCloser, and
 * openNicknameInput opens nickname input for a vin.
 */
package nonconnected

import com.galrebex.navigation.destinations.car.garage.InputNicknameDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

class NicknameNavigation(private val backNavigation: ScreenCloser, private val navigation: NavigationController) : ScreenCloser by backNavigation {

    fun openNicknameInput(vin: String) {
        navigation.navigateTo(InputNicknameDestination(vin))
    }
}
