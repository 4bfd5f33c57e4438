/*
 * Moves between charging setup screens. Each navigate method first calls navigateUp on the current
 * screen and only then opens the next destination, so the new screen is reached after leaving the
 * current one. Closing is handed to the injected ScreenCloser.
 */
package nordatia

import Uo.NavigationController
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ChargingOptionType
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.charge.tormevik.TormeVikLocationSetupViewDestination
import com.galrebex.navigation.destinations.car.charge.tormevik.TormeVikPreferencesViewDestination
import com.galrebex.presentation.ScreenCloser

class TormeVikNavigator(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
) : ScreenCloser {

    /**
     * Only the option's type value goes into the destination, not the whole ChargingOptionType.
     */
    fun navigateToPreferences(vin: Vin, locationId: String, chargingOptionType: ChargingOptionType) {
        navigation.navigateUp()
        navigation.navigateTo(
            destination = TormeVikPreferencesViewDestination(
                vin = vin,
                locationId = locationId,
                chargingOption = chargingOptionType.type,
            ),
        )
    }

    fun navigateToLocationSetup(vin: Vin, chargingOptionType: ChargingOptionType) {
        navigation.navigateUp()
        navigation.navigateTo(
            destination = TormeVikLocationSetupViewDestination(vin, chargingOptionType.type),
        )
    }

    override fun close() {
        backNavigation.close()
    }
}
