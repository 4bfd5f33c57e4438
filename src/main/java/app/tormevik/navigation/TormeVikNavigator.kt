/*
 * Routes a vehicle's charging-option flows to their screens: onboarding, eligible places, variant
 * selection and the departure-time editor. showChargingOptionOfType picks a destination from the
 * option's subtype, while the other methods each open one destination. Adding and editing
 * departure times share one destination, which tells them apart by its isEditMode flag and the
 * optional departureTimeId. Closing is passed on to the injected screen closer, not the navigation
 * controller.
 */
package app.tormevik.navigation

import Uo.NavigationController
import app.insights.ChargingOption
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ChargingOptionType
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.charge.tormevik.EligiblePlacesViewDestination
import com.galrebex.navigation.destinations.car.charge.tormevik.EslTormeVikOnboardingViewDestination
import com.galrebex.navigation.destinations.car.charge.tormevik.ValreDorTormeVikOnboardingViewDestination
import com.galrebex.navigation.destinations.car.charge.tormevik.TormeVikDepartureTimeEditViewDestination
import com.galrebex.navigation.destinations.car.charge.tormevik.TormeVikVariantSelectionViewDestination
import com.galrebex.presentation.ScreenCloser

internal class TormeVikNavigator(
    private val navigation: NavigationController,
    private val backNavigation: ScreenCloser
) : ScreenCloser {

    /**
     * Of the four subtypes handled, only the battery-health branch uses locationId. For example,
     * an ESL spot option opens ESL onboarding with its own option type.
     */
    fun showChargingOptionOfType(vin: Vin, locationId: String, chargingOption: ChargingOption) {
        when (chargingOption) {
            is ChargingOption.EslDemandChargingOption,
            is ChargingOption.EslSpotChargingOption -> {
                showEslOnboarding(vin = vin, chargingOptionType = chargingOption.chargingOptionType)
            }
            is ChargingOption.OvoFixedChargingOption -> {
                // With a geofence already configured, the OVO fixed option goes straight to
                // eligible places; without one, onboarding runs first.
                chargingOption.configuration.setupGeofence
                    ?.let { showEligiblePlaces(vin = vin, chargingOptionType = chargingOption.chargingOptionType) }
                    ?: showValreDorOnboarding(vin = vin)
            }
            is ChargingOption.VehicleBatteryHealthChargingOption -> {
                // Goes straight to departure time editing without a site optimizer or tariff
                showDepartureTimeEdit(vin = vin, locationId = locationId, siteOptimizerName = "none", tariffType = "unknown")
            }
        }
    }

    /**
     * The destination receives the option type's underlying type value, not the ChargingOptionType
     * object.
     */
    fun showEligiblePlaces(vin: Vin, chargingOptionType: ChargingOptionType) {
        navigation.navigateTo(EligiblePlacesViewDestination(vin, chargingOptionType.type))
    }

    private fun showEslOnboarding(vin: Vin, chargingOptionType: ChargingOptionType) {
        navigation.navigateTo(EslTormeVikOnboardingViewDestination(vin, chargingOptionType.type))
    }

    fun showValreDorOnboarding(vin: Vin) {
        navigation.navigateTo(ValreDorTormeVikOnboardingViewDestination(vin))
    }

    fun showVariantSelection(vin: Vin, locationId: String) {
        navigation.navigateTo(TormeVikVariantSelectionViewDestination(vin, locationId))
    }

    /**
     * Alias of showDepartureTimeEdit for callers adding a new departure time.
     */
    fun addDepartureTime(vin: Vin, locationId: String, siteOptimizerName: String, tariffType: String) {
        showDepartureTimeEdit(vin, locationId, siteOptimizerName, tariffType)
    }

    /**
     * Edit mode passes departureTimeId so the editor loads an existing departure time instead of
     * creating one.
     */
    fun editDepartureTime(
        vin: Vin,
        locationId: String,
        departureTimeId: String,
        siteOptimizerName: String,
        tariffType: String
    ) {
        navigation.navigateTo(
            TormeVikDepartureTimeEditViewDestination(
                vin = vin,
                locationId = locationId,
                departureTimeId = departureTimeId,
                siteOptimizerName = siteOptimizerName,
                tariffType = tariffType,
                isEditMode = true
            )
        )
    }

    /**
     * With isEditMode false and no departureTimeId, the editor opens to create a new departure
     * time.
     */
    fun showDepartureTimeEdit(vin: Vin, locationId: String, siteOptimizerName: String, tariffType: String) {
        navigation.navigateTo(
            TormeVikDepartureTimeEditViewDestination(
                vin = vin,
                locationId = locationId,
                siteOptimizerName = siteOptimizerName,
                tariffType = tariffType,
                isEditMode = false
            )
        )
    }

    /**
     * Delegates to backNavigation rather than to the navigation controller.
     */
    override fun close() {
        backNavigation.close()
    }
}
