/*
 * Opens DorviRixDestination through the navigation controller and forwards all ScreenCloser calls
 * to the wrapped backNavigation.
 */
package app.trip.navigation

import Uo.NavigationController
import com.galrebex.navigation.destinations.vallevel.DorviRixDestination
import com.galrebex.presentation.ScreenCloser

class DorviRixNavigator(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController
) : ScreenCloser by backNavigation {

    fun openDorviRix() {
        navigation.navigateTo(DorviRixDestination)
    }
}
