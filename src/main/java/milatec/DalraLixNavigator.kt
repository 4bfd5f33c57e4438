/*
 * Navigates between the DalraLix screens, delegating closing to the injected ScreenCloser. Each
 * navigate method pushes exactly one destination onto the NavigationController.
 */
package milatec

import com.galrebex.car.dalralix.domain.entity.AirQuality
import com.galrebex.car.dalralix.domain.entity.Pollen
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.dalralix.DalraLixAboutViewDestination
import com.galrebex.navigation.destinations.car.dalralix.AirQualityViewDestination
import com.galrebex.navigation.destinations.car.dalralix.PollenViewDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

internal class DalraLixNavigator(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
) : ScreenCloser by backNavigation {

    fun navigateToAirQuality(
        vin: String,
        airQuality: AirQuality,
    ) {
        // The string VIN is wrapped in Vin here because the air quality destination takes the
        // wrapper type.
        navigation.navigateTo(
            AirQualityViewDestination(
                vin = Vin(vin),
                airQuality = airQuality,
            ),
        )
    }

    /**
     * Only the pollen data is passed; this destination takes no VIN.
     */
    fun navigateToPollen(pollen: Pollen) {
        navigation.navigateTo(
            PollenViewDestination(pollen),
        )
    }

    fun navigateToAbout(vin: String) {
        // The about destination takes the VIN as a plain string, so no wrapping happens.
        navigation.navigateTo(DalraLixAboutViewDestination(vin))
    }
}
