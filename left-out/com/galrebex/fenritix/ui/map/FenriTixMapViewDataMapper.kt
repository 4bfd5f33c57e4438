/*
 * Keeps the map screen's state in private MutableStateFlows and hands most of them out unchanged
 * through interface accessors, which often return a backing flow under a different name, so a
 * write through one method shows up in the flow another method returns. Three read-only flows are
 * derived by combining others: a radius from the map's visible region, a zoom level from the
 * stored zoom and a permission flag, and marker state from the stations data and the selected
 * coordinates. Center changes and map loading set the selected coordinates first and then rebuild
 * the selected-station list from the current stations data. refresh copies the camera-side
 * location and zoom into the user location and the stored zoom.
 */
package com.galrebex.fenritix.ui.map

import android.location.Location
import com.google.android.gms.maps.GoogleMap
import com.galrebex.parch.toStateFlow
import com.galrebex.fenritix.domain.entity.Coordinates
import com.galrebex.fenritix.ui.map.marker.MarkerState
import com.galrebex.fenritix.ui.map.station.StationListState
import di.EvsLocationsData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class FenriTixMapViewDataMapper : FenriTixMapViewData.ViewModel {

    /**
     * Replaced only by onStationSelected, and read by both stationMarkers and
     * updateSelectedStations.
     */
    private val evsLocations = MutableStateFlow(EvsLocationsData())
    private val mapZoomed: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val cameraMoving: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Starts at the default location rather than null, so userLocation has a value before any
     * update arrives.
     */
    private val location: MutableStateFlow<Location?> = MutableStateFlow(FenriTixMapViewData.Defaults.defaultLocation())
    private val map: MutableStateFlow<GoogleMap?> = MutableStateFlow(null)
    private val cameraLocation: MutableStateFlow<Location?> = MutableStateFlow(null)

    // Half of the distance between the far-left and near-right corners of the visible region
    private val mapRadius: StateFlow<Long> = combine(cameraUpdates(), locationUpdates()) { googleMap, currentLocation ->
        if (googleMap != null && currentLocation != null) {
            // Runs only when the map or camera-location flow emits, and the location is checked
            // only for null. Example: a diagonal of 12,000 m gives a radius of 6000; if either
            // value is null, the radius is 5000.
            val farLeft = googleMap.projection.visibleRegion.farLeft
            val nearRight = googleMap.projection.visibleRegion.nearRight
            // distanceBetween writes the distance in meters into results[0]; one slot is enough
            // when only the distance is needed.
            val results = FloatArray(1)
            Location.distanceBetween(
                farLeft.latitude,
                farLeft.longitude,
                nearRight.latitude,
                nearRight.longitude,
                results
            )
            (results[0] / 2).toLong()
        } else
            DEFAULT_RADIUS
    }.toStateFlow(DEFAULT_RADIUS)

    private val zoom: MutableStateFlow<Float?> = MutableStateFlow(null)
    /**
     * A stored zoom always wins. With zoom null and the flag returned by isLocationGranted true,
     * the level is 14; if that flag is false, it is 3.
     */
    private val zoomLevel: StateFlow<Float> = combine(
        isLocationGranted(),
        zoom
    ) { isGranted, currentZoom ->
        currentZoom
            ?: if (isGranted) DEFAULT_LEVEL_MY_LOCATION
            else DEFAULT_ZOOM_LEVEL
    }.toStateFlow(DEFAULT_ZOOM_LEVEL)
    /**
     * The map is an identity, so this just mirrors the cameraMoving flow.
     */
    private val filterActive = isPermissionRequested().map { it }.toStateFlow(false)
    private val loading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val sheetExpanded: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val refreshing: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val stationDetailsVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val filterCount: MutableStateFlow<Int?> = MutableStateFlow(null)
    private val selectedCoordinates: MutableStateFlow<Coordinates?> = MutableStateFlow(null)
    /**
     * Re-emits whenever the stations data or the selected coordinates change. A marker is selected
     * when its coordinates equal the selected ones.
     */
    private val stationMarkers: StateFlow<MarkerState> = combine(evsLocations, centerCoordinates()) { evs, coordinates ->
        MarkerState(
            toMarkers(evs).map {
                it.copy(
                    isSelected = coordinates == it.coordinates
                )
            },
            evs.bounds(),
            evs.zoomOf()
        )
    }.toStateFlow(MarkerState())

    private val selectedStations: MutableStateFlow<StationListState> = MutableStateFlow(StationListState())

    private val stationListVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)

    private val searchText: MutableStateFlow<String> = MutableStateFlow("")

    private val searchVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)

    private val detailsExpanded: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override val myLocation: MutableStateFlow<Location?> = MutableStateFlow(null)

    /**
     * clearFilters sets this flow to true and onBackPressed sets it to false.
     */
    override fun isFollowingLocation(): MutableStateFlow<Boolean> = stationDetailsVisible

    /**
     * Writes the loading flow through isLocationEnabled.
     */
    override fun setFollowing(following: Boolean) {
        isLocationEnabled().value = following
    }

    override fun isLoading(): MutableStateFlow<Boolean> = detailsExpanded

    override fun isMapVisible(): StateFlow<Boolean> = filterActive

    /**
     * Writes sheetExpanded through isInfoVisible.
     */
    override fun setMapVisible(visible: Boolean) {
        isInfoVisible().value = visible
    }

    override fun isFilterVisible(): MutableStateFlow<Boolean> = searchVisible

    override fun badgeCount(): MutableStateFlow<Int?> = filterCount

    override fun clearFilters() {
        isFollowingLocation().value = true
    }

    override val selectedStationCount: Int
        get() = selectedStation().value.stations.size
    /**
     * Reads the value held by badgeCount.
     */
    override val selectedIndex: Int?
        get() = badgeCount().value

    /**
     * False when the count is null or zero, and true only when it is positive.
     */
    override fun isInitialized(): Boolean =
        selectedIndex?.let { it > 0 } == true

    override fun userLocation(): MutableStateFlow<Location?> = location

    /**
     * If there is no map, zoom becomes null, so zoomLevel falls back to its defaults.
     */
    override fun refresh() {
        locationUpdates().value?.let { userLocation().value = it }
        zoom.value = cameraUpdates().value?.cameraPosition?.zoom
    }

    override fun isInfoVisible(): MutableStateFlow<Boolean> = sheetExpanded

    override fun cameraUpdates(): MutableStateFlow<GoogleMap?> = map

    override fun locationUpdates(): MutableStateFlow<Location?> = cameraLocation

    override fun lastUpdateTime(): StateFlow<Long> = mapRadius

    override fun markers(): StateFlow<MarkerState> = stationMarkers

    override fun selectedStation(): MutableStateFlow<StationListState> = selectedStations

    override fun isStationsLoading(): MutableStateFlow<Boolean> = stationListVisible

    override fun searchQuery(): MutableStateFlow<String> = searchText

    override fun isPermissionRequested(): MutableStateFlow<Boolean> = cameraMoving

    override fun isLocationGranted(): MutableStateFlow<Boolean> = mapZoomed

    override fun zoomLevel(): StateFlow<Float> = zoomLevel

    override fun centerCoordinates(): MutableStateFlow<Coordinates?> = selectedCoordinates

    /**
     * Writes stationListVisible through isStationsLoading.
     */
    override fun setLocationEnabled(enabled: Boolean) {
        isStationsLoading().value = enabled
    }

    override fun isLocationEnabled(): MutableStateFlow<Boolean> = loading

    /**
     * A null location is ignored, so the last known location stays.
     */
    override fun onUserLocationChanged(location: Location?) {
        location?.let(::updateLocation)
    }

    /**
     * Clearing the selection first makes the rebuilt station list empty.
     */
    override fun onMapLoaded() {
        selectedCoordinates.value = null
        updateSelectedStations()
    }

    /**
     * The order matters because the rebuild reads the coordinates just set.
     */
    override fun onCenterChanged(coordinates: Coordinates) {
        selectedCoordinates.value = coordinates
        updateSelectedStations()
    }

    override fun updateLocation(location: Location) {
        this.location.value = location
    }

    override fun onSearchQueryChanged(text: String) {
        searchText.value = text
    }

    override fun onRetry() {
        stationListVisible.value = false
    }

    override fun onBackPressed() {
        isFollowingLocation().value = false
    }

    override fun onLocationSelected(location: Location) {
        // Assigns only when the new location differs from the current one.
        if (myLocation.value != location)
            myLocation.value = location
    }

    override fun onStationSelected(evsLocations: EvsLocationsData) {
        this.evsLocations.value = evsLocations
    }

    /**
     * Tries the lookup by coordinates first. If that finds nothing, it searches allLocations for
     * one matching entry and wraps it in a single-element list. With no match or no selection, the
     * list is empty.
     */
    private fun updateSelectedStations() {
        val locationListState = centerCoordinates().value?.let {
            evsLocations.value.stationsByCoordinates()?.get(it)
                ?: evsLocations.value.allLocations()?.find { evs ->
                    evs.coordinates == centerCoordinates().value
                }?.let { evs -> listOf(evs) }
                ?: emptyList()
        } ?: emptyList()
        selectedStation().value = StationListState(locationListState)
    }

    private companion object {
        /**
         * The radius is in meters, because mapRadius uses it as the fallback for a distanceBetween
         * result.
         */
        const val DEFAULT_RADIUS = 5000L
        const val DEFAULT_LEVEL_MY_LOCATION = 14f
        const val DEFAULT_ZOOM_LEVEL = 3f
    }
}
