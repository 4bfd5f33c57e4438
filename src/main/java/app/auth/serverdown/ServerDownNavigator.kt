/*
 * Closes the screen through the delegated ScreenCloser, and quits by sending navigation to the
 * Quit destination.
 */
package app.auth.serverdown

import Uo.NavigationController
import com.galrebex.navigation.destinations.Quit
import com.galrebex.presentation.ScreenCloser

class ServerDownNavigator(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
) : ScreenCloser by backNavigation {

    fun quit() {
        navigation.navigateTo(Quit)
    }
}
