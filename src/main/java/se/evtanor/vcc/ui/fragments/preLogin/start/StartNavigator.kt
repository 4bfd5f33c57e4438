/*
 * Routes the start screen's navigation: region selection and the rooted-device warning go through
 * the navigation controller, close delegates to the injected closer, and account creation opens a
 * web browser. Because the navigator implements ScreenCloser, it can be passed wherever a closer
 * is expected.
 */
package se.evtanor.vcc.ui.fragments.preLogin.start

import Uo.NavigationController
import com.galrebex.navigation.destinations.region.RegionSelectionDestination
import com.galrebex.navigation.destinations.rooteddevice.RootedDeviceWarningDestination
import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.WebBrowserNavigation

class StartNavigator(
    private val navigation: NavigationController,
    private val backNavigation: ScreenCloser,
    private val webBrowserNavigation: WebBrowserNavigation,
    private val getCreateAuthenticationAccountUrl: () -> String,
) : ScreenCloser {

    /**
     * Calls the URL supplier on each click, so the URL is fetched when needed rather than once
     * when the navigator is built.
     */
    fun openCreateAccount() {
        webBrowserNavigation.openWebBrowser(getCreateAuthenticationAccountUrl())
    }

    override fun close() {
        backNavigation.close()
    }

    fun navigateToRegionSelection() {
        navigation.navigateTo(RegionSelectionDestination)
    }

    fun navigateToRootedDeviceWarning() {
        navigation.navigateTo(RootedDeviceWarningDestination)
    }
}
