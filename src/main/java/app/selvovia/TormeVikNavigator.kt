/*
 * Routes TormeVik screens by delegating close to the wrapped ScreenCloser, while each navigate
 * method pushes one destination through the NavigationController. Destinations that need a
 * charging option receive its type property rather than the ChargingOptionType entity itself.
 */
package app.selvovia

import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ChargingOptionType
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.charge.tormevik.EligiblePlacesViewDestination
import com.galrebex.navigation.destinations.car.charge.tormevik.EslTormeVikOnboardingViewDestination
import com.galrebex.navigation.destinations.car.charge.tormevik.ValreDorTormeVikOnboardingViewDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

internal class TormeVikNavigator(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController
) : ScreenCloser {

    /**
     * Closing goes through backNavigation, not navigation, so it does whatever the injected closer
     * does.
     */
    override fun close() {
        backNavigation.close()
    }

    fun navigateToEslTormeVik(vin: Vin, chargingOptionType: ChargingOptionType) {
        navigation.navigateTo(
            EslTormeVikOnboardingViewDestination(
                vin = vin,
                chargingOptionType = chargingOptionType.type
            )
        )
    }

    /**
     * This is the only destination here without a charging option; it takes just the vin.
     */
    fun navigateToValreDorTormeVik(vin: Vin) {
        navigation.navigateTo(
            ValreDorTormeVikOnboardingViewDestination(vin = vin)
        )
    }

    fun navigateToEligiblePlaces(vin: Vin, chargingOptionType: ChargingOptionType) {
        navigation.navigateTo(
            EligiblePlacesViewDestination(
                vin = vin,
                chargingOptionType = chargingOptionType.type
            )
        )
    }
}
