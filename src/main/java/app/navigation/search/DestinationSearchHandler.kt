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
        countryCode: String?,
        vin: String,
        vehicleType: SupportVehicleType?,
    ) {
        // A null country code becomes an empty string, and the vehicle type travels as its enum
        // name (or null), so the destination holds no support-module types.
        navigation.navigateTo(
            SearchDestination(
                countryCode = countryCode.orEmpty(),
                vin = Vin(vin),
                vehicleType = vehicleType?.name,
            ),
        )
    }
}
