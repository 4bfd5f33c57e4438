/*
 * Routes the charging-option flows to their screens through the NavigationController, while screen
 * closing is delegated to the injected ScreenCloser. navigateToChargingOption leaves the current
 * screen, then picks the next destination by the option's subtype, reusing the other methods for
 * some branches. No state is kept between calls beyond the two collaborators.
 */
package app.tormevik

import app.insights.ChargingOption
import app.insights.ChargingOption.OvoFixedChargingOption
import app.insights.ChargingOption.EslDemandChargingOption
import app.insights.ChargingOption.EslSpotChargingOption
import app.insights.ChargingOption.VehicleBatteryHealthChargingOption
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ChargingOptionType
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.charge.tormevik.EligiblePlacesViewDestination
import com.galrebex.navigation.destinations.car.charge.tormevik.EslTormeVikOnboardingViewDestination
import com.galrebex.navigation.destinations.car.charge.tormevik.ValreDorTormeVikOnboardingViewDestination
import com.galrebex.navigation.destinations.car.charge.tormevik.TormeVikDepartureTimeEditViewDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

/**
 * Implements ScreenCloser by delegation, so its closing methods forward to backNavigation
 * unchanged.
 */
class TormeVikNavigator(
    private val navigation: NavigationController,
    private val backNavigation: ScreenCloser,
) : ScreenCloser by backNavigation {
    /**
     * Reached only from the fixed-option branch when its configuration has no geofence.
     */
    private fun navigateToValreDorOnboarding(vin: Vin) {
        navigation.navigateTo(ValreDorTormeVikOnboardingViewDestination(vin))
    }

    fun navigateToDepartureTimeEdit(
        vin: Vin,
        locationId: String,
        siteOptimizerName: String,
        tariffType: String,
    ) {
        // The editor is opened with isEditMode false on every path through this class.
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
        // The destination receives the option type's type value, not the ChargingOptionType
        // itself.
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
        // The current screen is left first, on every branch, and only then is the next destination
        // opened.
        navigation.navigateUp()
        when (chargingOption) {
            is EslDemandChargingOption, is EslSpotChargingOption -> {
                // Both ESL variants share one onboarding destination, told apart only by the
                // option type passed along.
                navigation.navigateTo(
                    EslTormeVikOnboardingViewDestination(
                        vin = vin,
                        chargingOptionType = chargingOption.chargingOptionType.type,
                    ),
                )
            }
            is OvoFixedChargingOption -> {
                val configuration = chargingOption.configuration
                // A configuration that carries a geofence goes on to the eligible places; one with
                // only the setup (linking) URLs goes to the energy supplier's onboarding.
                if (configuration.setupGeofence != null) {
                    navigateToEligiblePlaces(vin, chargingOption.chargingOptionType)
                } else {
                    navigateToValreDorOnboarding(vin)
                }
            }
            is VehicleBatteryHealthChargingOption -> {
                // Battery-health options skip onboarding and go straight to the departure-time
                // editor, with the literal values none and unknown as optimizer name and tariff
                // type.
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
