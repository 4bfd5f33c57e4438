package app.navigation.search

import Uo.NavigationController
import app.support.resources.SupportFeatures
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.support.SearchDestination
import com.galrebex.support.domain.SupportVehicleType
import org.koin.core.component.KoinComponent

/**
 * Handles navigation for destination search.
 *
 * Implementation of [SupportFeatures.SupportVehicleLauncher] that opens the destination search.
 */
class DestinationSearchHandler(
    private val navigation: NavigationController,
) : SupportFeatures.SupportVehicleLauncher, KoinComponent {
    override fun launch(
        countryCode: String,
        vin: String,
        vehicleType: SupportVehicleType,
    ) {
        // The vehicle type travels as its enum name, so the destination holds no support-module
        // types.
        navigation.navigateTo(
            SearchDestination(
                countryCode = countryCode,
                vin = Vin(vin),
                vehicleType = vehicleType.name,
            ),
        )
    }
}
