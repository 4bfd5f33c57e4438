package app.tormevik

import app.insights.ChargingOption
import app.insights.OvoFixedChargingOption
import app.insights.EslDemandChargingOption
import app.insights.EslSpotChargingOption
import app.insights.VehicleBatteryHealthChargingOption
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ChargingOptionType
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.charge.tormevik.EligiblePlacesViewDestination
import com.galrebex.navigation.destinations.car.charge.tormevik.EslTormeVikOnboardingViewDestination
import com.galrebex.navigation.destinations.car.charge.tormevik.ValreDorTormeVikOnboardingViewDestination
import com.galrebex.navigation.destinations.car.charge.tormevik.TormeVikDepartureTimeEditViewDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

/**
 * Screen-closing calls are delegated to backNavigation.
 */
class TormeVikNavigator(
    private val navigation: NavigationController,
    private val backNavigation: ScreenCloser,
) : ScreenCloser by backNavigation {
    private fun navigateToValreDorOnboarding(vin: Vin) {
        navigation.navigateTo(ValreDorTormeVikOnboardingViewDestination(vin))
    }

    fun navigateToDepartureTimeEdit(
        vin: Vin,
        locationId: String,
        siteOptimizerName: String,
        tariffType: String,
    ) {
        navigation.navigateTo(
            TormeVikDepartureTimeEditViewDestination(
                vin = vin,
                locationId = locationId,
                siteOptimizerName = siteOptimizerName,
                tariffType = tariffType,
                isEditMode = false,
            ),
        )
    }

    fun navigateToEligiblePlaces(
        vin: Vin,
        chargingOptionType: ChargingOptionType,
    ) {
        navigation.navigateTo(
            EligiblePlacesViewDestination(
                vin = vin,
                chargingOptionType = chargingOptionType.type,
            ),
        )
    }

    fun navigateToChargingOption(
        vin: Vin,
        locationId: String,
        chargingOption: ChargingOption,
    ) {
        // Pops the current screen first, so the chosen option's screen replaces it instead of
        // stacking on top.
        navigation.navigateUp()
        when (chargingOption) {
            is EslDemandChargingOption, is EslSpotChargingOption -> {
                navigation.navigateTo(
                    EslTormeVikOnboardingViewDestination(
                        vin = vin,
                        chargingOptionType = chargingOption.chargingOptionType.type,
                    ),
                )
            }
            is OvoFixedChargingOption -> {
                val configuration = chargingOption.configuration
                // Whether a price is configured decides the route: eligible places when set, Ovo
                // Kaluza onboarding when null.
                if (configuration.price != null) {
                    navigateToEligiblePlaces(vin, chargingOption.chargingOptionType)
                } else {
                    navigateToValreDorOnboarding(vin)
                }
            }
            is VehicleBatteryHealthChargingOption -> {
                navigateToDepartureTimeEdit(
                    vin = vin,
                    locationId = locationId,
                    siteOptimizerName = "none",
                    tariffType = "unknown",
                )
            }
        }
    }
}
