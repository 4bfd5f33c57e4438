/*
 * Turns map-screen events into analytics tracking, navigation calls and updates on the view's
 * action interface. Each map center update cancels the pending job, stores the new center and
 * waits briefly. It then builds a station search from the region, the locale and the view's filter
 * state. Results are applied only if their center is still the latest one, so an older, slower
 * search cannot overwrite a newer one. On start it passes the follow and visibility settings to
 * the view and asks the debt use case about the current region.
 */
package com.galrebex.fenritix.ui.map

import android.location.Location
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.domain.entity.Coordinates
import com.galrebex.fenritix.domain.entity.EVSLocation
import com.galrebex.fenritix.domain.usecase.IsUserInDebtUseCase
import com.galrebex.fenritix.domain.usecase.SearchNearbyLocationsUseCase
import config.LocationConfig
import config.PlugsurfingConfig
import config.PublicChargingConfig
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import search.EmptyFilters
import search.SearchRequest

internal class FenriTixMapViewOrchestratorImpl(
    private val presentable: FenriTixMapViewData.ViewActions,
    private val navigation: FenriTixNavigation,
    private val analytics: FenriTixAnalytics,
    private val plugsurfingConfig: PlugsurfingConfig,
    private val locationConfig: LocationConfig,
    private val searchNearbyLocationsUseCase: SearchNearbyLocationsUseCase,
    private val fenriTixConfig: PublicChargingConfig,
    private val isUserInDebtUseCase: IsUserInDebtUseCase,
    private val viewCoroutineScope: CoroutineScope,
    private val errorHandler: ErrorHandler,
) : BaseViewOrchestrator(
    navigation = navigation,
    analytics = analytics,
    viewCoroutineScope = viewCoroutineScope
), MapOrchestrator {

    /**
     * Debounce job for the most recent center update; cancelled and replaced on every new update.
     */
    private var centerUpdateJob: Job? = null

    /**
     * The most recently requested map center; only its search results are shown.
     */
    private var latestSearchCenter: Location? = null

    override fun onFiltersChanged(activeFilters: List<String>) {
        analytics.trackFiltersApplied(activeFilters)
    }

    override fun onFilterDialogOpened() {
        analytics.trackFilterDialogOpened()
    }

    override fun onMapHidden() {
        presentable.onBackPressed()
    }

    override fun onSearchCancelled() {
        presentable.cancelSearch()
    }

    override fun onBackPressed() {
        navigation.navigateBack()
        analytics.trackBackClicked()
    }

    override fun onLocationPermissionChanged(permissionGranted: Boolean) {
        if (permissionGranted) {
            analytics.trackLocationPermissionGranted()
            // The current location is forwarded as returned, without a null check.
            presentable.onUserLocationChanged(locationConfig.currentLocation())
        } else {
            analytics.trackLocationPermissionDenied()
        }
    }

    override fun onClearSelection() {
        // Resets the map only when at least one station is selected; with zero selected the call
        // is skipped.
        if (presentable.selectedStationsCount() > 0) {
            presentable.onMapLoaded()
        }
    }

    override fun onNavigateToStation(station: EVSLocation) {
        analytics.trackNavigateToStationClicked()
        navigation.openStationDetails(station)
    }

    override fun onBottomSheetDismissed() {
        presentable.onMapLoaded()
    }

    override fun onStationListClosed() {
        presentable.onMapLoaded()
    }

    override fun onStationDetails(station: EVSLocation) {
        analytics.trackStationDetailsClicked()
        navigation.openStationDetails(station)
    }

    override fun onFilterClicked() {
        analytics.trackFilterClicked()
        navigation.openFilters()
    }

    /**
     * Builds the search request inside the view scope; mapCenter's object identity is what later
     * decides whether the result is still wanted.
     */
    private fun searchStations(mapCenter: Location, radiusInMts: Long) {
        launchInViewScope({
            // The region's country wins; if the region or its country is null, the device locale's
            // country is used.
            val country = fenriTixConfig.getRegion()?.country() ?: Locale.getDefault().country
            val language = Locale.getDefault().language

            val filterSearchRequest = SearchRequest(
                latitude = mapCenter.latitude,
                longitude = mapCenter.longitude,
                distance = radiusInMts,
                country = country,
                language = language,
                ignoreUserFilters = presentable.shouldIgnoreUserFilters(),
                selectedConnectorStandardFilters = presentable.getSelectedIndex(),
                evseStatus = FenriTixMapViewData.EvseStatusFilters.takeIf {
                    // The status filter set is sent only when this state is true, otherwise
                    // evseStatus is null; the state value must be a non-null Boolean or the hard
                    // cast throws.
                    presentable.evseStatusFilterState().value as Boolean
                }?.all(),
                connectorStandard = FenriTixMapViewData.ConnectorStandardFilters.takeIf {
                    // Unlike the status filters, a false state here falls back to the empty filter
                    // list rather than null.
                    presentable.connectorStandardFilterState().value as Boolean
                }?.all() ?: EmptyFilters.asList()
            )

            searchNearbyLocationsUseCase(filterSearchRequest)
                .onSuccess { result ->
                    if (mapCenter === latestSearchCenter) {
                        presentable.onStationSelected(result)
                    }
                }.onFailure { throwable ->
                    errorHandler.handleError(
                        action = "search_nearby_locations_failed",
                        throwable = throwable
                    )
                    // Filters are cleared after the error is reported, whatever center the failed
                    // search was for.
                    presentable.clearFilters()
                }
        })
    }

    override fun onMapCenterUpdate(
        centerCoordinates: Location,
        centerToEdgeRadiusInMts: Long
    ) {
        presentable.onBackPressed()
        // The pending job is cancelled and the new center recorded before the launch, so any
        // result for an older center fails the identity check.
        centerUpdateJob?.cancel()
        latestSearchCenter = centerCoordinates
        // Example: three updates 20 ms apart cancel the first two jobs during their delay, so only
        // the third searches, 50 ms after it arrived.
        centerUpdateJob = viewCoroutineScope.launch(Dispatchers.Main) {
            // debounce rapid consecutive center updates
            delay(50)
            searchStations(centerCoordinates, centerToEdgeRadiusInMts)
        }
    }

    override fun onStart() {
        super.onStart()
        presentable.setFollowing(plugsurfingConfig.following())
        presentable.setMapVisible(plugsurfingConfig.mapVisibility())

        viewCoroutineScope.launch {
            val country = fenriTixConfig.getRegion()?.country() ?: Locale.getDefault().country
            // "-" is sent when the region or its sub-region is null.
            val subRegion = fenriTixConfig.getRegion()?.subRegion() ?: "-"

            // Failures are ignored; the location-enabled flag is set only on success, to the debt
            // result.
            isUserInDebtUseCase(country, subRegion).onSuccess { isUserInDebt: Boolean ->
                presentable.setLocationEnabled(
                    isUserInDebt
                )
            }
        }
    }


    override fun onInfoClicked() {
        analytics.trackInfoClicked()

    }

    override fun centerOnUserLocation() {
        // Does nothing when no current location is available.
        locationConfig.currentLocation()?.let {
            presentable.onLocationSelected(it)
        }
    }

    override fun onMapCoordinatesSelected(coordinates: Coordinates) {
        presentable.onCenterChanged(coordinates)
        // The count is read after onCenterChanged; zero selected stations tracks nothing.
        val size = presentable.selectedStationsCount()
        if (size == 1) {
            analytics.trackStationSelected()
        } else if (size > 1) {
            analytics.trackStationClusterSelected()
        }
    }

    override fun onSearchInputClick() {
        // Each value returned from search is applied only when it is non-null.
        navigation.openSearch { searchQuery: String?,
                        location: Location? ->
            location?.let { presentable.updateLocation(it) }
            searchQuery?.let { presentable.onSearchQueryChanged(it) }
        }
        // Resets the query as soon as openSearch returns, independent of the callback.
        presentable.onSearchQueryChanged("")
    }

    companion object
}
