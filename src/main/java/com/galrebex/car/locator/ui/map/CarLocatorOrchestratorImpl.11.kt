package com.galrebex.car.locator.ui.map

import app.charging.util.ConnectorStandardsProvider
import logging.error2
import mapdata.CameraUpdateRequest
import mapdata.MapBounds
import app.resources2.StringResourceIds
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.galrebex.car.charge.braderel.domain.usecase.GetDepartureTimesUseCase
import com.galrebex.car.locator.domain.usecase.GetVehicleLocationUseCase
import com.galrebex.car.locator.ui.filter.FiltersState
import com.galrebex.car.locator.ui.fenritix.UiText
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.talvitec.domain.usecases.ObserveSelectedStationUseCase
import com.galrebex.fenritix.domain.FenriTixVehicleMarketCode
import com.galrebex.fenritix.domain.entity.Coordinates
import com.galrebex.fenritix.domain.entity.EVSLocations
import com.galrebex.fenritix.domain.entity.EVSLocationsCenter
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSessionRequest
import com.galrebex.fenritix.domain.usecase.GetFenriTixDCSUrlUseCase
import com.galrebex.fenritix.domain.usecase.PollBradeRelStatusUseCase
import com.galrebex.root.tabs.map.domain.usecase.GetMapSettingsUseCase
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

// This excerpt of CarLocatorOrchestratorImpl holds the launched coroutine work for retrying a charge start,
// presenting the selected station and the last charging session, and searching stations, together with
// the map camera and view callbacks.
// Members used here and declared in other parts:
//   val tag: String
//   val dismissedSessionIdUseCase: GetDismissedLastSessionIdUseCase
//   val latestSessionUseCase: GetLatestChargingSessionUseCase
//   suspend fun updateTariffs()
//   suspend fun updateUserState()
//   suspend fun getReceiptText(): String
//   fun powerToLevel(level: Float): Int
//   val nearbyLocationsUseCase: SearchNearbyFenriTixLocationsUseCase
//   fun refreshEligibility()
//   val filterFlag: HasConfigurationChecker
//   val featureCheck: HasConfigurationChecker
//   fun callToBrandNames(brands: List<String>): List<String>
//   fun showFilters()
//   fun clearCachedDanaosSession()
//   fun moveCameraToLocation(position: LatLng, cameraPositionState: CameraPositionState, zoomLevel: Float)
class CarLocatorOrchestratorImpl(
    private val viewData: CarLocatorViewData.Updater,
    private val coroutineScope: CoroutineScope,
    private val analytics: CarLocatorAnalytics,
    private val chargingFlag: HasConfigurationChecker,
    private val navigator: CarLocatorNavigator,
    private val mapController: CarLocatorMapController,
    private val stationsFlag: HasConfigurationChecker,
    private val mapFlag: HasConfigurationChecker,
    private val getVehicleLocationUseCase: GetVehicleLocationUseCase,
    private val mapAttributesUseCase: GetMapSettingsUseCase,
    private val getDepartureTimesUseCase: GetDepartureTimesUseCase,
    private val startBradeRel: suspend (String) -> Result<Unit>,
    private val pollBradeRelStatusUseCase: PollBradeRelStatusUseCase,
    private val disclaimerFlag: HasConfigurationChecker,
    private val getFenriTixDCSUrlUseCase: GetFenriTixDCSUrlUseCase,
    private val observeSelectedStation: ObserveSelectedStationUseCase,
) : CarLocatorView, BaseViewOrchestrator() {
    override fun hideSearchBar() {
        analytics.trackCancelChargeInitialise()
        viewData.setSearchBarVisible(false)
        // Hiding the search bar also drops the cached Danaos session, so a cancelled charge start
        // leaves none behind.
        clearCachedDanaosSession()
    }

    private var eligibilityState: FenriTixEligibilityState? = null
    /**
     * Lateinit, so searchStations throws UninitializedPropertyAccessException if it runs before
     * this is assigned.
     */
    private lateinit var filtersState: FiltersState
    /**
     * INELIGIBLE users count as eligible only while disclaimerFlag is on, DISABLED users never do,
     * and ELIGIBLE and REGISTERED users always do.
     */
    private fun isUserEligible(eligibilityState: FenriTixEligibilityState): Boolean {
        return when (eligibilityState.userStatus) {
            FenriTixEligibilityState.UserStatus.INELIGIBLE -> {
                disclaimerFlag()
            }

            FenriTixEligibilityState.UserStatus.DISABLED -> false
            FenriTixEligibilityState.UserStatus.ELIGIBLE -> true
            FenriTixEligibilityState.UserStatus.REGISTERED -> true
        }
    }

    /**
     * Lateinit, so it must be assigned before any read.
     */
    private lateinit var bounds: MapBounds
    private fun updateMapCenter() {
        viewData.setMapSettings(mapAttributesUseCase())
    }

    override fun moveCameraToCoordinates(coordinates: Coordinates, zoomLevel: Float) {
        viewData.moveCamera(coordinates, zoomLevel)

        // The tap is tracked only when the view already holds selected stations.
        if (viewData.selectedStations().isNotEmpty()) {
            analytics.trackMultipleStationsMarkerTap(
                eligibilityState?.userStatus ?: FenriTixEligibilityState.UserStatus.ELIGIBLE
            )
        }
    }

    override fun zoomToPosition(
        position: LatLng,
        cameraPositionState: CameraPositionState,
        nextZoom: Float
    ) {
        moveCameraToLocation(
            position = position, cameraPositionState = cameraPositionState, zoomLevel = nextZoom
        )

        analytics.trackStationsClusterMarkerTap(
            eligibilityState?.userStatus ?: FenriTixEligibilityState.UserStatus.ELIGIBLE
        )
    }

    override fun showNoStationsMessage() {
        analytics.trackAutochargeTap()
    }

    override fun setMapVisible(visible: Boolean) {
        viewData.setMapVisible(visible)
    }

    private fun retryStartCharging() {
        launchUnit {
            // filterFlag decides whether a retry refreshes tariffs or the user state.
            if (filterFlag()) {
                updateTariffs()
            } else {
                updateUserState()
            }
        }
    }

    private fun presentSelectedStationFlow() {
        launchUnit {
            observeFlow(observeSelectedStation()) { location ->
                // No selected station any more: back to the filter view
                if (location == null) {
                    // Eligibility is refreshed before the filters are shown again.
                    refreshEligibility()
                    showFilters()
                }
            }
        }
    }

    private fun presentLastChargingSession() {
        launchUnit {
            // The dismissed session id is set before any session is shown.
            viewData.setDismissedSessionId(dismissedSessionIdUseCase())

            val latestSessions = latestSessionUseCase(ChargingSessionRequest())

            // A failed lookup is dropped silently, and an empty result shows nothing; only the
            // first session is shown.
            if (latestSessions.isSuccess) {
                latestSessions.getOrThrow().firstOrNull()?.let { session ->
                    viewData.showLastChargingSession(session)
                }
            }
        }
    }

    private fun searchStations(mapCenter: CameraUpdateRequest, radiusInMts: Long) {
        launchUnit {
            val receiptText = getReceiptText()
            val evseVehicleMarketCode = FenriTixVehicleMarketCode.mapFromString(receiptText)
            // The raw receipt text goes into vehicleMarketCode, while the parsed market code feeds
            // the connector standards and the use case call.
            val epsg2163Coordinate = EVSLocationsCenter(
                latitude = mapCenter.latitude,
                longitude = mapCenter.longitude,
                radiusInMeters = radiusInMts,
                vehicleMarketCode = receiptText,
                language = Locale.getDefault().language,
                maxResult = viewData.limitResults(),
                skip = viewData.skipCount(),
                connectorStandards = ConnectorStandardsProvider.getConnectorStandards(
                    isFastCharge = filtersState.filterFastChargingStation,
                    isTeslaSupercharger = filtersState.filterTeslaSuperchargers,
                    region = viewData.region,
                    propulsionType = viewData.propulsionType,
                    reportVehicleMarketCode = evseVehicleMarketCode
                ),
                evseStatuses = if (filtersState.filterAvailableStation) {
                    // Left null when the availability filter is off.
                    CarLocatorViewData.EvseStatusFilters.availableStatuses()
                } else null,
                capabilities = if (filtersState.filterDiscountStation) {
                    // Capabilities depend on the region and are left null when the discount filter
                    // is off.
                    CarLocatorViewData.Capabilities.forRegion(viewData.region)
                } else null,
                stations = emptyList(),
                hasPowerSharing = filtersState.filterDiscountStationEnabled,
                maxPowerLevel = if (featureCheck()) powerToLevel(
                    filtersState.filterPowerLevel
                ) else null,
                brands = if (featureCheck()) callToBrandNames(filtersState.filterBrandsState.selectedBrands) else null,
                requester = if (featureCheck()) "android" else null
            )

            val fenriTixLocations: Result<EVSLocations> = nearbyLocationsUseCase(
                epsg2163Coordinate, viewData.region, viewData.propulsionType, evseVehicleMarketCode
            )

            // Any successful result is shown, including one with no locations.
            if (fenriTixLocations.isSuccess) {
                viewData.showLocations(
                    locations = fenriTixLocations.getOrThrow()
                )
            }

            // On failure the error is logged and a localized load error is shown; the success
            // branch above has already been skipped.
            fenriTixLocations.exceptionOrNull()?.let {
                error2(tag, "searchStations failed")
                viewData.showError(UiText.Localized(StringResourceIds.fenriTix_error_load_station))
            }
        }
    }

    private companion object
}
