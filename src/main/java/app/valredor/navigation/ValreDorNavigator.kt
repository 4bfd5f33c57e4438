/*
 * Wraps a navigation controller, a browser opener and a screen closer behind the calls the
 * ValreDor screens use. The account linking and eligible places calls first leave the current
 * screen with navigateUp and only then open the next destination, so the order of the two calls
 * matters.
 */
package app.valredor.navigation

import Uo.NavigationController
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ChargingOptionType
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.charge.tormevik.EligiblePlacesViewDestination
import com.galrebex.navigation.destinations.car.charge.tormevik.ValreDorAccountLinkingWebViewDestination
import com.galrebex.navigation.destinations.legal.LegalDocumentsViewDestination
import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.WebBrowserNavigation

internal class ValreDorNavigator(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
    private val webBrowserNavigation: WebBrowserNavigation
) : ScreenCloser {
    /**
     * The vin and the linking URL are carried unchanged in the web view destination.
     */
    fun navigateToAccountLinking(vin: Vin, linkingUrl: String) {
        // Navigate up first
        navigation.navigateUp()

        // Then navigate to the account linking webview with the linking URL
        navigation.navigateTo(
            destination = ValreDorAccountLinkingWebViewDestination(
                vin = vin,
                accountLinkingUrl = linkingUrl
            )
        )
    }

    /**
     * Only the type property of chargingOptionType is passed to the destination, not the whole
     * object.
     */
    fun navigateToEligiblePlaces(vin: Vin, chargingOptionType: ChargingOptionType) {
        // Navigate up first
        navigation.navigateUp()

        // Then navigate to the eligible places screen
        navigation.navigateTo(
            destination = EligiblePlacesViewDestination(
                vin = vin,
                chargingOptionType = chargingOptionType.type
            )
        )
    }

    /**
     * Unlike the two calls above, this does not navigate up before opening its destination.
     */
    fun navigateToLegalDocuments() {
        navigation.navigateTo(LegalDocumentsViewDestination(true))
    }

    fun openWebPage(url: String) {
        webBrowserNavigation.openWebBrowser(url)
    }

    /**
     * Closing goes through the injected ScreenCloser, not through the navigation controller.
     */
    override fun close() {
        backNavigation.close()
    }
}
