/*
 * Drives the charging-station map screen by turning view events into use-case calls, analytics
 * events, navigation and updates pushed into the presentable. onStart wires up the session: region
 * updates, debt warning, feature-flag switches, propulsion type, the optional filter dictionary
 * and eligibility. Map moves go through onCenterChanged, which debounces and then calls
 * searchStations. Results are shown only if their center is still the newest one. Tapping a single
 * station marker fetches its tariffs into a cached field that onStationInfoClick later passes to
 * the details screen.
 */
package com.galrebex.fenritix.ui.map.compose

import android.location.Location
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.network.region.domain.Region
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.domain.FenriTixVehicleMarketCode
import com.galrebex.fenritix.domain.entity.Coordinates
import com.galrebex.fenritix.domain.entity.EVSLocation
import com.galrebex.fenritix.domain.entity.EVSLocationsCenter
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import com.galrebex.fenritix.domain.entity.Tariffs
import com.galrebex.fenritix.domain.usecase.GetFilterDictionaryUseCase
import com.galrebex.fenritix.domain.usecase.GetMarketUseCase
import com.galrebex.fenritix.domain.usecase.GetPropulsionType
import com.galrebex.fenritix.domain.usecase.GetFenriTixEligibilityStateUseCase
import com.galrebex.fenritix.domain.usecase.GetTariffsUseCase
import com.galrebex.fenritix.domain.usecase.IsUserInDebtUseCase
import com.galrebex.fenritix.domain.usecase.SearchNearbyFenriTixLocationsUseCase
import app.charging.util.ConnectorStandardsProvider
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import fenritix.LocationProvider

/**
 * Every presentable call goes to the injected MapActions. Background work runs in
 * viewCoroutineScope, either directly or through the base class's launchUnit and observe helpers.
 */
internal class MapViewOrchestratorImpl(
    private val presentable: MapViewData.MapActions,
    private val navigation: MapNavigator,
    private val analytics: MapAnalytics,
    private val locationConfig: LocationProvider,
    private val searchNearbyLocationsUseCase: SearchNearbyFenriTixLocationsUseCase,
    private val getMarketUseCase: GetMarketUseCase,
    private val isUserInDebtUseCase: IsUserInDebtUseCase,
    private val getTariffsUseCase: GetTariffsUseCase,
    private val getFenriTixEligibilityStateUseCase: GetFenriTixEligibilityStateUseCase,
    private val viewCoroutineScope: CoroutineScope,
    private val errorHandler: ErrorHandler,
    private val getFilterDictionaryUseCase: GetFilterDictionaryUseCase,
    private val supportsFenriTixSearchAndFilter: HasConfigurationChecker,
    private val supportsFenriTixMaxZoomLevelClustering: HasConfigurationChecker,
    private val supportsDetailedStationFilter: HasConfigurationChecker,
    private val getRegion: () -> Flow<Region?>,
    private val getPropulsionType: GetPropulsionType,
    private val vin: Vin,
) :
    BaseViewOrchestrator(navigation, viewCoroutineScope),
    MapViewOrchestrator {

    companion object {}

    /**
     * Pending debounced search; onCenterChanged replaces it on each map move.
     */
    private var job: Job? = null

    /**
     * The most recently requested map center; only its search results are shown.
     */
    private var latestSearchCenter: Location? = null

    /**
     * Tariffs of the single station last tapped through searchAtCoordinates, or null while
     * loading, after a failure, or after onFilterClick.
     */
    private var tariffs: Tariffs? = null

    private var tariffsJob: Job? = null

    /**
     * Rounds the slider value to a whole-number string before the lookup, so 22.4f becomes "22".
     */
    private fun Float.toMinimumPowerFilterValue(): Int {
        val powerString = String.format("%.0f", this)
        return MinimumPower.getDistanceThreshold(MinimumPower.fromValue(powerString))
    }

    private fun getFenriTixEligibilityState() {
        viewCoroutineScope.launch {
            getFenriTixEligibilityStateUseCase(vin.value)
                .onSuccess { eligibilityState ->
                    val isRegisteredUser = when (eligibilityState.userStatus) {
                        FenriTixEligibilityState.UserStatus.REGISTERED -> true
                        else -> false
                    }
                    presentable.setRegisteredUser(isRegisteredUser)
                    // Refreshing is switched on only after a successful eligibility fetch; nothing
                    // is pushed on failure.
                    presentable.setRefreshing(true)
                }
                .onFailure { error ->
                    MapViewOrchestrator::class.simpleName
                    error.message
                }
        }
    }

    private fun getTariffs(evsLocation: EVSLocation) {
        // Cleared before the fetch so that details opened while the request is in flight get null,
        // not the previous station's tariffs. The previous station's request is cancelled, and the
        // answer is kept on the view scope's thread, so a late answer can't replace this one.
        tariffs = null
        tariffsJob?.cancel()
        tariffsJob = viewCoroutineScope.launch {
            getTariffsUseCase(evsLocation.id, Locale.getDefault().language)
                .onSuccess {
                    tariffs = it
                }
                .onFailure {
                    tariffs = null
                }
        }
    }

    private suspend fun getMarketCode(): String {
        return getMarketUseCase.invoke(vin)
    }

    /**
     * Returns the codes of the selected brands in list order, for example [A selected, B not, C
     * selected] gives [A, C]; a null list gives an empty list.
     */
    private fun List<Brand>?.getBrandCodes(): List<String> {
        val list = mutableListOf<String>()
        this?.map { brand ->
            if (brand.isSelected) list.add(brand.code)
        }
        return list
    }

    private fun presentPropulsion() {
        launchUnit {
            getPropulsionType(vin)
                .onSuccess { propulsionType ->
                    presentable.setPropulsionType(propulsionType)
                }
                .onFailure { error ->
                }
        }
    }

    private fun getFilterDictionary() {
        launchUnit {
            // The dictionary is fetched only while no brands are loaded, so a later onStart keeps
            // the brands and selections already present.
            if (presentable.getBrandsState().value.brands.isNullOrEmpty()) {
                // Centers the map on the last known location, if any, before the dictionary
                // request.
                locationConfig.location?.run {
                    presentable.centerOn(this)
                }
                getFilterDictionaryUseCase()
                    .onSuccess { data ->
                        presentable.setFilters(data)
                    }
                    .onFailure { t ->
                        MapViewOrchestrator::class.simpleName
                        t.message
                    }
            }
        }
    }

    private fun updateRegion() {
        viewCoroutineScope.launch {
            // Null regions are skipped; each non-null one is stored, selected and announced, in
            // that order.
            observe(getRegion().filterNotNull()) {
                presentable.setRegion(it)
                presentable.selectRegion(it)
                presentable.onRegionChanged(it)
            }
        }
    }

    /**
     * Builds one nearby-search request from the current view state; the market code is fetched
     * again for every search.
     */
    fun searchStations(mapCenter: Location, radiusInMts: Long) {
        launchUnit {
            val market = getMarketCode()
            val vehicleMarketCode = FenriTixVehicleMarketCode.mapFromString(market)

            val result = searchNearbyLocationsUseCase(
                evsLocationsCenter = EVSLocationsCenter(
                    latitude = mapCenter.latitude,
                    longitude = mapCenter.longitude,
                    radiusInMeters = radiusInMts,
                    market = market,
                    locale = Locale.getDefault().language,
                    aggregate = presentable.isFilterSupported(),
                    aggregationPrecision = presentable.getSelectedCount(),
                    connectorStandardFilters = ConnectorStandardsProvider.getConnectorStandards(
                        presentable.isOffline().value,
                        false,
                        presentable.currentRegion,
                        presentable.getPropulsionType(),
                        vehicleMarketCode,
                    ),
                    evseStatusFilters = if (presentable.isSearching().value) {
                        // Status filters are sent only while a search is active; otherwise null is
                        // sent.
                        MapViewData.EvseStatusFilters.names
                    } else null,
                    capabilities = null,
                    accessRestrictionFilters = emptyList(),
                    discounts = presentable.observeFiltersVisible().value,
                    minPower = if (supportsDetailedStationFilter()) presentable.observeDistanceFilter().value.toMinimumPowerFilterValue() else null,
                    brand = if (supportsDetailedStationFilter()) presentable.getBrandsState().value.brands.getBrandCodes() else null,
                    platform = if (supportsDetailedStationFilter()) "android" else null,
                ),
                region = presentable.currentRegion,
                propulsionType = presentable.getPropulsionType(),
                market = vehicleMarketCode,
            )

            // The identity check drops results for a center that a newer onCenterChanged call has
            // already replaced, so a slow answer for center A cannot overwrite the stations for a
            // later center B. A failure is reported without a visible error and closes the filters
            // whichever center it belongs to.
            result
                .onSuccess { evses ->
                    if (mapCenter === latestSearchCenter) {
                        presentable.setStations(evses)
                    }
                }.onFailure { t ->
                    errorHandler.handleSilently(
                        action = "search_nearby_locations_failed",
                        error = t,
                    )
                    presentable.onCloseFilters()
                }
        }
    }

    override fun showFilters() {
        presentable.clearFilters()
    }

    /**
     * Dropping the cached tariffs means onStationInfoClick passes null until searchAtCoordinates
     * fetches them again.
     */
    override fun onFilterClick() {
        tariffs = null
        presentable.clearFilters()
    }

    override fun onActiveFiltersLoaded(activeFilters: List<String>) {
        presentable.onMapReady()
        analytics.applyFilters()
        analytics.trackActiveDeepFilters(activeFilters)
    }

    override fun onActiveFiltersChanged(activeFilters: List<String>) {
        analytics.trackActiveFilters(activeFilters)
    }

    override fun onDetailsClosed() {
        presentable.onStartSearch()
    }

    override fun onSearchClick() {
        analytics.tapChargeHistory()
        navigation.navigateToSessions(vin)
    }

    fun checkIfUserInDebt() {
        viewCoroutineScope.launch {
            isUserInDebtUseCase(vin.value)
                .onSuccess { inDebt ->
                    presentable.setDebtWarning(inDebt)
                }
        }
    }

    override fun onMapReady() {
        analytics.tapClusterMarker()
    }

    override fun onStationSelected(evsLocation: EVSLocation) {
        analytics.tapMultipleStationsItem()
        navigation.showChargingStationDetails(evsLocation, region = presentable.currentRegion, vin = vin)
    }

    /**
     * The view is reset and the newest center is recorded before the delayed search is scheduled,
     * so the identity check in searchStations already refers to this center.
     */
    override fun onCenterChanged(centerCoordinates: Location, centerToEdgeRadiusInMts: Long) {
        presentable.reset()
        job?.cancel()
        latestSearchCenter = centerCoordinates
        // Debounce map movements before searching
        job = viewCoroutineScope.launch(Dispatchers.IO) {
            delay(50)
            searchStations(centerCoordinates, centerToEdgeRadiusInMts)
        }
    }

    /**
     * The result listener handles location and query independently: a non-null location is
     * focused, a non-null query is searched, and both can happen for one result. An empty search
     * is started right after registration.
     */
    override fun onRetry() {
        presentable.clearFilters()
        navigation.registerLocationResultListener { query, location ->
            location?.let {
                presentable.focusLocation(location)
            }
            query?.let {
                presentable.search(query)
            }
        }
        presentable.search(text = "")
    }

    /**
     * Filter support is pushed to the view before the filter dictionary is requested, and the
     * dictionary is fetched only when detailed filtering is enabled.
     */
    override fun onStart() {
        super.onStart()
        updateRegion()
        checkIfUserInDebt()
        presentable.setSupportsFilters(supportsFenriTixMaxZoomLevelClustering())
        presentable.setPlugSurfingSearchAndFilterSupported(supportsFenriTixSearchAndFilter())
        presentPropulsion()
        presentable.setFilterSupported(supportsDetailedStationFilter())
        if (supportsDetailedStationFilter()) {
            getFilterDictionary()
        }
        getFenriTixEligibilityState()
    }

    override fun showLocationPermission() {
        presentable.reloadStations()

        analytics.resetFilters()
    }

    override fun onLocationButtonPressed() {
        locationConfig.location?.run {
            presentable.centerOn(this)
        }
    }

    override fun onStationInfoClick(evsLocation: EVSLocation) {
        analytics.tapStationCard()
        navigation.showChargingStationDetails(evsLocation, tariffs, presentable.currentRegion, vin)
    }
    override fun onBrandFilterChanged(brand: Brand) {
        presentable.selectBrand(brand)
    }

    override fun onSearchBarFilterClick() {
        analytics.tapFilter()

        if (presentable.getEvseLocations().isNotEmpty()) {
            presentable.clearFilters()
        }

        if (supportsDetailedStationFilter()) {
            presentable.onFiltersApplied()
        }
    }

    /**
     * The camera animation is a suspending call and is launched on the main dispatcher.
     */
    override fun moveCamera(position: LatLng, cameraPositionState: CameraPositionState, zoomLevel: Float) {
        viewCoroutineScope.launch(Dispatchers.Main) {
            cameraPositionState.animate(update = CameraUpdateFactory.newLatLngZoom(position, zoomLevel))
        }
    }

    override fun onListClick() {
        presentable.reset()
    }

    /**
     * When permission is granted the current location is passed on even if the provider has none
     * yet.
     */
    override fun setPermissionAllowed(allowed: Boolean) {
        if (allowed) {
            analytics.trackLocationPermissionRequest()
            presentable.updateUserLocation(locationConfig.location)
        } else {
            analytics.logLocationPermissionRequest()
        }
    }

    /**
     * The station list is read after onStationSelected has updated it. Exactly one location
     * triggers a tariff fetch, more than one only logs analytics, and none does nothing.
     */
    override fun searchAtCoordinates(coordinates: Coordinates, zoomLevel: Float) {
        presentable.onStationSelected(coordinates, zoomLevel)
        val size = presentable.getEvseLocations().size
        if (size == 1) {
            getTariffs(presentable.getEvseLocations()[0])
            analytics.tapStationMarker()
        } else if (size > 1) {
            analytics.tapMultipleStationsMarker()
        }
    }

    override fun onRefresh() {
        navigation.navigateToMapGuide(vin)
        analytics.tapInformationIcon()
    }
}
