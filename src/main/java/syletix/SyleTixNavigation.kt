/*
 * Turns screen actions into navigation. The two guide destinations receive the vin wrapped in Vin.
 * The support page opens in the web browser, and close hands off to backNavigation.
 */
package syletix

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.pririno.PririNoUserGuideDestination
import com.galrebex.navigation.destinations.pririno.ICupReestablishConnectionGuideDestination
import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.WebBrowserNavigation
import Uo.NavigationController

class SyleTixNavigation(
    val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
    val webBrowserNavigation: WebBrowserNavigation,
) : ScreenCloser {
    fun openReestablishGuide(vin: String) {
        navigation.navigateTo(ICupReestablishConnectionGuideDestination(Vin(vin)))
    }

    fun openUserGuide(vin: String) {
        navigation.navigateTo(PririNoUserGuideDestination(Vin(vin)))
    }

    /**
     * Opens one fixed support address whatever the vin is.
     */
    fun openSupportPage() {
        webBrowserNavigation.openWebBrowser("https://www.automaker.example/intl/support")
    }

    override fun close() {
        backNavigation.close()
    }
}
