/*
 * Navigates within the TormeVik flow, delegating screen closing to the injected ScreenCloser and
 * opening the eligible places screen.
 */
package elriren

import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ChargingOptionType
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.charge.tormevik.EligiblePlacesViewDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

internal class TormeVikNavigator(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
) : ScreenCloser by backNavigation {
    fun navigateToEligiblePlaces(
        vin: Vin,
        chargingOptionType: ChargingOptionType,
    ) {
        // The current screen is left before the eligible places destination is opened, so these
        // two calls must stay in this order.
        navigation.navigateUp()
        // The destination receives the option's type value, not the ChargingOptionType itself.
        navigation.navigateTo(EligiblePlacesViewDestination(vin, chargingOptionType.type))
    }
}
