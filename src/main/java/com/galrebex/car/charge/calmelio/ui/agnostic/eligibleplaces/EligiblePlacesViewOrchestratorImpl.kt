/*
 * Builds the list of places where a vehicle's charging option can be set up, and handles the
 * user's choice. On start or retry, eligible places are fetched for the VIN. Site places get
 * titles and subtitles from reverse-geocoded coordinates. Other places are kept only when they
 * match one of the vehicle's charge locations. When nothing usable remains, the user is sent to
 * location setup; otherwise the list is shown. A click either adds the optimization to an existing
 * site or creates a site from the place, then opens preferences for the resulting charge location.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.eligibleplaces

import android.location.Address
import app.evterel.Coordinate2
import app.insights.EligiblePlace
import app.insights.Site
import app.places.model.EligiblePlaceView
import nordatia.TormeVikNavigator
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ChargingOptionType
import com.galrebex.car.charge.braderel.domain.usecase.GetAddressFromCoordinatesUseCase
import com.galrebex.car.charge.braderel.domain.usecase.TelviMexUseCase as GetChargeLocationsUseCase
import com.galrebex.car.feedback.domain.entity.VehicleActionFailureType
import com.galrebex.car.feedback.domain.entity.VehicleActionType
import com.galrebex.car.feedback.domain.usecase.SendVehicleActionUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import feedback.domain.action.VehicleAction
import feedback.domain.action.VehicleActionStatus
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Holds the VIN and charging option type for its lifetime and passes both to every use case and
 * navigation call; the use cases passed as lambdas receive the raw VIN string.
 */
class EligiblePlacesViewOrchestratorImpl(
    private val presentable: EligiblePlacesContract.EligiblePlacesPresentable,
    private val navigation: TormeVikNavigator,
    private val analytics: EligiblePlacesAnalytics,
    private val getEligiblePlacesUseCase: suspend (String, ChargingOptionType) -> Result<List<EligiblePlace>>,
    private val createSiteWithExistingEvteRelUseCase: suspend (String, String, ChargingOptionType) -> Result<Site>,
    private val getChargeLocationsUseCase: GetChargeLocationsUseCase,
    private val getAddressFromCoordinatesUseCase: GetAddressFromCoordinatesUseCase,
    private val addOptimizationToSiteUseCase: suspend (String, String, ChargingOptionType) -> Result<Site>,
    private val showRemoteControlFeedbackUseCase: SendVehicleActionUseCase,
    private val vin: Vin,
    private val chargingOptionType: ChargingOptionType,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    EligiblePlacesOrchestrator {

    /**
     * Only the retry path turns the places loading flag on here; loadEligiblePlaces turns it off
     * once the fetch returns, whatever the result.
     */
    override fun onRetry() {
        presentable.setPlacesLoading(true)
        analytics.trackRetry()
        loadEligiblePlaces()
    }

    override fun onDismiss() {
        analytics.trackDismiss()
    }

    override fun onContinue() {
        analytics.trackContinue()
        navigation.navigateToLocationSetup(vin = vin, chargingOptionType = chargingOptionType)
    }

    override fun onStart() {
        super<BaseViewOrchestrator>.onStart()
        analytics.trackStart()
        loadEligiblePlaces()
    }

    /**
     * Clears any previous error first so a retry does not keep showing it; setSitesLoading(false)
     * is called on every branch that ends the load.
     */
    private fun loadEligiblePlaces() = launchUnit {
        presentable.setError(false)
        presentable.setSitesLoading(true)

        getEligiblePlacesUseCase(vin.value, chargingOptionType)
            .also { presentable.setPlacesLoading(false) }
            .onSuccess { eligiblePlaces ->
                if (eligiblePlaces.isEmpty()) {
                    presentable.setSitesLoading(false)
                    // An empty result skips the list and goes straight to location setup.
                    navigation.navigateToLocationSetup(vin = vin, chargingOptionType = chargingOptionType)
                } else {
                    // Takes only the first value the charge-location flow emits, so later updates
                    // do not change this list.
                    val chargeLocations = getChargeLocationsUseCase.get(vin).first().locations
                    // Each site place may trigger a reverse-geocode lookup, and the lookups run
                    // one after another inside map.
                    val sitePlaces = eligiblePlaces
                        .filter { it.isSite }
                        .toEligiblePlaceViewListWithUpdatedTitleAndSubtitle()
                        .toMutableList()

                    // These views carry only id and alias; they are used just to match ids against
                    // the vehicle's charge locations.
                    val otherPlaces = eligiblePlaces
                        .filter { !it.isSite }
                        .toEligiblePlaces()
                        .toMutableList()

                    // A non-site place whose id has no matching charge location is dropped. A
                    // match is shown using the charge location's alias or street and its postal
                    // code and locality. Matches are appended after all site places.
                    otherPlaces.forEach { eligiblePlaceView ->
                        chargeLocations.find { it.id == eligiblePlaceView.id }?.let { evteRel ->
                            val address = evteRel.address
                            sitePlaces.add(
                                EligiblePlaceView(
                                    id = evteRel.id,
                                    title = chooseAliasOrStreet(evteRel.alias, address?.street),
                                    subtitle = formatPostalCodeAndLocality(address?.postalCode, address?.locality),
                                    isSite = false,
                                ),
                            )
                        }
                    }

                    if (sitePlaces.isNotEmpty()) {
                        presentable.showEligiblePlaces(eligiblePlaces = sitePlaces)
                    } else {
                        // Reached when no site place exists and no non-site place matched a charge
                        // location.
                        navigation.navigateToLocationSetup(vin = vin, chargingOptionType = chargingOptionType)
                    }
                    presentable.setSitesLoading(false)
                }
            }.onFailure {
                // The error flag is set only on failure; the places loading flag has already been
                // cleared before this branch runs.
                presentable.setSitesLoading(false)
                presentable.setError(true)
            }
    }

    override fun onBack() {
        navigation.close()
    }

    override fun onEligiblePlaceSelected(selectedEligiblePlace: EligiblePlaceView) {
        presentable.selectEligiblePlace(eligiblePlace = selectedEligiblePlace)
    }

    override fun onEligiblePlaceClicked(eligiblePlace: EligiblePlaceView) {
        // Existing sites get the optimization added; any other place is first turned into a site.
        if (eligiblePlace.isSite) {
            addOptimizationToSite(eligiblePlace)
        } else {
            createSiteWithExistingEvteRel(eligiblePlace)
        }
    }

    /**
     * whileLoading shows the action loading state while the use case runs.
     */
    private fun addOptimizationToSite(eligiblePlace: EligiblePlaceView) = whileLoading(presentable::setActionLoading) {
        addOptimizationToSiteUseCase(
            vin.value,
            eligiblePlace.id,
            chargingOptionType,
        ).onSuccess {
            // Navigates with the id of the first charge location in the returned site.
            navigation.navigateToPreferences(
                vin = vin,
                locationId = it.chargeLocations.first().id,
                chargingOptionType = chargingOptionType,
            )
        }.onFailure {
            // Failure is reported as a generic SetTormeVikLocation failure through vehicle-action
            // feedback, not through the presentable.
            showSetChargingLocationError()
        }
    }

    private fun createSiteWithExistingEvteRel(eligiblePlace: EligiblePlaceView) = whileLoading(presentable::setActionLoading) {
        createSiteWithExistingEvteRelUseCase(vin.value, eligiblePlace.id, chargingOptionType)
            .onSuccess {
                navigation.navigateToPreferences(
                    vin = vin,
                    locationId = it.chargeLocations.first().id,
                    chargingOptionType = chargingOptionType,
                )
            }.onFailure {
                showSetChargingLocationError()
            }
    }

    /**
     * A place without coordinates gets a null address, so its title falls back to the alias alone
     * and its subtitle is null.
     */
    private suspend fun List<EligiblePlace>.toEligiblePlaceViewListWithUpdatedTitleAndSubtitle(): List<EligiblePlaceView> {
        return this.map { eligiblePlace ->
            val address = eligiblePlace.coordinates?.let { getAddressFromCoordinates(Coordinate2(it.latitude, it.longitude)) }
            EligiblePlaceView(
                id = eligiblePlace.id,
                title = chooseAliasOrStreet(eligiblePlace.alias, address?.let { formatStreetLine(it) }),
                subtitle = formatPostalCodeAndLocality(postalCode = address?.postalCode, locality = address?.locality),
                isSite = eligiblePlace.isSite,
            )
        }
    }

    /**
     * The subtitle is left null because these views are matched and rebuilt from charge locations
     * before display.
     */
    private fun List<EligiblePlace>.toEligiblePlaces(): List<EligiblePlaceView> {
        return this.map { eligiblePlace ->
            EligiblePlaceView(
                id = eligiblePlace.id,
                title = eligiblePlace.alias,
                subtitle = null,
                isSite = eligiblePlace.isSite,
            )
        }
    }

    private fun showSetChargingLocationError() = showRemoteControlFeedbackUseCase.send(
        VehicleAction(
            type = VehicleActionType.SetTormeVikLocation,
            status = VehicleActionStatus.Failed(VehicleActionFailureType.UnknownError),
        ),
    )

    private suspend fun getAddressFromCoordinates(value: Coordinate2): Address? = getAddressFromCoordinatesUseCase.getAddressFromCoordinates(value)

    /**
     * Blank strings count as absent. For example, alias " " and street "Main St" give "Main St",
     * and when both are blank the result is null.
     */
    private fun chooseAliasOrStreet(
        alias: String?,
        street: String?,
    ): String? {
        val aliasToShow = alias?.ifBlank { null }
        val streetToShow = street?.ifBlank { null }

        return aliasToShow ?: streetToShow
    }

    /**
     * Null parts are skipped. Postal code "12345" with a null locality gives "12345"; when both
     * are null the empty join becomes null.
     */
    private fun formatPostalCodeAndLocality(
        postalCode: String?,
        locality: String?,
    ): String? = listOfNotNull(postalCode, locality)
        .joinToString(", ")
        .ifBlank { null }

    /**
     * Joins the non-blank parts with spaces. With thoroughfare "Main St" and subThoroughfare "12",
     * a US address gives "12 Main St" and others give "Main St 12"; if both are null, the result
     * is an empty string.
     */
    private fun formatStreetLine(address: Address): String {
        return getAddressLines(address)
            .filterNot { it.isNullOrBlank() }
            .joinToString(" ")
    }

    // In the US and Canada the house number comes before the street name.
    private fun getAddressLines(address: Address) = if (address.isUsOrCanada) {
        listOf(address.subThoroughfare, address.thoroughfare)
    } else {
        listOf(address.thoroughfare, address.subThoroughfare)
    }

    /**
     * The country code is uppercased with Locale.ROOT, so "us" matches as well; a null country
     * code never matches.
     */
    private val Address.isUsOrCanada: Boolean
        get() = listOf(COUNTRY_US, COUNTRY_CANADA).any { it == this.countryCode?.uppercase(Locale.ROOT) }

    /**
     * ISO country codes compared against Address.countryCode.
     */
    private companion object {
        const val COUNTRY_US = "US"
        const val COUNTRY_CANADA = "CA"
    }
}
