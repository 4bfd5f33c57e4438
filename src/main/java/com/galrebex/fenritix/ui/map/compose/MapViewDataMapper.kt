/*
 * Keeps the map screen's state as a set of MutableStateFlows, exposed through the
 * MapViewData.MapViewModel accessors, plus a few values derived from them with combine or map and
 * turned into StateFlows by toStateFlow with a starting value. Setters and event handlers write
 * single flows, and the derived flows follow. The map radius follows the camera, the zoom levels
 * follow location, region and camera zoom, and station markers follow the loaded locations and the
 * selected coordinates. Selecting a station stores its coordinates and then resolves a station
 * list into selectedStationState. onMapReady snapshots the filter values into backup flows, and
 * onCloseFilters copies them back.
 */
package com.galrebex.fenritix.ui.map.compose

import android.location.Location
import androidx.lifecycle.MutableLiveData
import com.google.maps.android.compose.CameraPositionState
import com.galrebex.network.region.domain.Region
import com.galrebex.parch.toStateFlow
import com.galrebex.fenritix.domain.entity.Coordinates
import com.galrebex.fenritix.domain.entity.EVSLocation
import com.galrebex.fenritix.domain.entity.EVSLocations
import com.galrebex.fenritix.domain.entity.FilterDictionary
import com.galrebex.fenritix.domain.entity.PropulsionType
import com.galrebex.fenritix.domain.entity.sortLocationsByName
import com.galrebex.fenritix.ui.map.station.SelectedStationState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import app.ui.errornotification.aggregateMarkers
import app.ui.errornotification.multiStationLocations
import app.ui.errornotification.multiStationMarkers
import app.ui.errornotification.singleStationLocations
import app.ui.errornotification.singleStationMarkers
import app.charging.markers.StationMarkersState

class MapViewDataMapper: MapViewData.MapViewModel {
    /**
     * The single source for stationMarkers and for the station lookup in updateSelectedStation;
     * setStations replaces it whole.
     */
    private val evsLocations: MutableStateFlow<EVSLocations> = MutableStateFlow(EVSLocations())
    private val region: MutableStateFlow<Region> = MutableStateFlow(Region.Unknown)
    private val propulsionType: MutableStateFlow<PropulsionType> = MutableStateFlow(PropulsionType.UNKNOWN)
    /**
     * Read through observeLocationGranted by currentLocationZoomLevel; true selects a zoom of 14f.
     */
    private val location: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val isNavigating: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val isZoomSearchEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * The map center starts at swedenCenter and is overwritten by updateUserLocation,
     * focusLocation, refresh and setRegion.
     */
    private val mapCenterLocation: MutableStateFlow<Location?> = MutableStateFlow(MapViewData.MapState.swedenCenter)

    /**
     * Property initializers run top to bottom, so this field and currentLocation must be declared
     * before mapRadiusInMeters, whose initializer reads them through getCameraPosition and
     * getUserLocation; the derived flows below depend on the same ordering.
     */
    private val cameraPositionState: MutableStateFlow<CameraPositionState?> = MutableStateFlow(null)
    private val currentLocation = MutableStateFlow<Location?>(null)
    // Half the distance between the far-left and near-right corners of the visible region
    private val mapRadiusInMeters = combine(getCameraPosition(), getUserLocation())
    { position, userLoc ->
        var meters = 5000L
        // The camera state must be present; otherwise the 5000 m
        // default is emitted. The corners alone are enough for the distance itself.
        if (position == null) return@combine meters
        // Any null in the projection chain leaves meters at 5000.
        val left = position.projection?.visibleRegion?.farLeft
        val right = position.projection?.visibleRegion?.nearRight
        // distanceBetween writes the distance in meters into index 0 of this array.
        val result = FloatArray(1)
        if (left != null && right != null) {
            android.location.Location.distanceBetween(
                left.latitude,
                left.longitude,
                right.latitude,
                right.longitude,
                result
            )
            // Example: corners 7,321.6 m apart give 3,660.8, and toLong truncates that to 3660.
            meters = (result[0] / 2).toLong()
        }
        meters
    }.toStateFlow(5_000L)
    private val isInEuropeOrAmericas: StateFlow<Boolean> = getRegion()
        .map { // check if region is in the Americas
            // Only NorthAmerica and SouthAmerica give true; every other region, Unknown included,
            // gives false.
            val americas = listOf(Region.NorthAmerica, Region.SouthAmerica)
            americas.contains(it)
        }.toStateFlow(false)
    private val mapZoomLevel: MutableStateFlow<Float?> = MutableStateFlow(null)
    /**
     * Location comes first: with it granted the zoom is 14f whatever the region. Without it,
     * AsiaOthers gives 7.5f and everything else gives 3f.
     */
    private val currentLocationZoomLevel: StateFlow<Float> = combine(observeLocationGranted(), getRegion())
    { hasLocation, region ->
        when {
            hasLocation -> 14f
            region == Region.AsiaOthers -> 7.5f
            else -> 3f
        }
    }.toStateFlow(3f)
    /**
     * A non-null camera zoom wins. After refresh stores, say, 11f, this emits 11f; while
     * mapZoomLevel is null it follows currentLocationZoomLevel.
     */
    private val zoomLevel: StateFlow<Float> = combine(observeZoomLevel(), getMapZoomLevel()) { zoom, mapZoom ->
        mapZoom ?: zoom
    }.toStateFlow(3f)
    /**
     * Mirrors the navigating flag unchanged and is exposed through observeStationSelected.
     */
    private val isPlugSurfingSupported: StateFlow<Boolean> = observeNavigating().map { it }.toStateFlow(false)
    /**
     * True for every propulsion type except PHEV, UNKNOWN included; exposed through
     * observeRegisteredUser.
     */
    private val isNotPhev = observePropulsionType().map { it != PropulsionType.PHEV }.toStateFlow(false)
    private val isSearchVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val isPlugSurfingFilterVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val isBrandFilterVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val isFilterSupported: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val isFilterApplied: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val filterCount: MutableStateFlow<Int?> = MutableStateFlow(null)
    private val selectedCoordinates: MutableStateFlow<Coordinates?> = MutableStateFlow(null)
    /**
     * Recomputed whenever the locations or the selected coordinates change. Only single-station
     * markers carry a selection flag, set where the position equals the selected coordinates;
     * multi-station and aggregate markers pass through as built.
     */
    private val stationMarkers = combine(evsLocations, observeCoordinates()) { locations, coordinates ->
        val single = locations.singleStationMarkers()
            .map { it.copy(isSelected = coordinates == it.position) }
        StationMarkersState(
            singleStationMarkers = single,
            multiStationMarkers = locations.multiStationMarkers(),
            aggregateMarkers = locations.aggregateMarkers(),
        )
    }.toStateFlow(StationMarkersState())
    private val selectedStationState: MutableStateFlow<SelectedStationState> = MutableStateFlow(SelectedStationState())
    private val isInDebt: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val isRegisteredUser: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val isRegisteredUserStatus: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * A LiveData rather than a flow; setRefreshing writes it with postValue, so it can be called
     * from a background thread.
     */
    private val refreshRequest: MutableLiveData<Boolean> = MutableLiveData(false)
    private val searchText: MutableStateFlow<String> = MutableStateFlow("")
    private val offlineState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val searchingState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val connectedState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val myLocation: MutableStateFlow<Location?> = MutableStateFlow(null)
    private val userLocationState: MutableStateFlow<Location?> = MutableStateFlow(MapViewData.MapState.swedenCenter)
    private val plugSurfingEnabledState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val informationVisible: MutableStateFlow<Boolean> = MutableStateFlow(true)
    /**
     * A snapshot of brands, taken by onMapReady and setFilters and restored by onCloseFilters.
     */
    private var lastBrandsState: MutableStateFlow<BrandsState> = MutableStateFlow(BrandsState())
    private val brandsState: MutableStateFlow<BrandsState> = MutableStateFlow(BrandsState())
    /**
     * This value and selectedMinimumPower start at the lower end of zoomRange, and reloadStations
     * resets the selected value to the start of powerRange.
     */
    private val minimumPowerState: MutableStateFlow<Float> = MutableStateFlow(MapViewData.MapState.zoomRange.start)
    private val selectedMinimumPower: MutableStateFlow<Float> = MutableStateFlow(MapViewData.MapState.zoomRange.start)
    private val powerRange: MutableStateFlow<ClosedFloatingPointRange<Float>> = MutableStateFlow(MapViewData.MapState.zoomRange)

    /**
     * A plain copy of the region kept in step with the region flow by selectRegion.
     */
    override var currentRegion: Region = Region.Unknown
    private var selectedPropulsionType: PropulsionType = PropulsionType.UNKNOWN


    override val brands: MutableStateFlow<BrandsState>
        get() = brandsState
    override val stations: StateFlow<StationMarkersState>
        get() = stationMarkers
    override val isLoading: MutableStateFlow<Boolean>
        get() = loadingState

    override fun observeFiltersVisible(): MutableStateFlow<Boolean> {
        return isRegisteredUserStatus
    }

    override val isPlugSurfingEnabled: MutableStateFlow<Boolean>
        get() = plugSurfingEnabledState

    /**
     * Restores the values saved by onMapReady, discarding edits made while filters were open;
     * without an earlier onMapReady it restores the initial defaults.
     */
    override fun onCloseFilters() {
        isPlugSurfingEnabled.value = isOffline().value
        isLoading.value = isConnected().value
        brands.value = getBrandsState().value
        getZoomLevel().value = observeDistanceFilter().value
    }

    override fun observeRegisteredUser(): StateFlow<Boolean> {
        return isNotPhev
    }

    override fun observeSearching(): MutableStateFlow<Boolean> {
        return isInDebt
    }

    override fun observeLocationPermission(): MutableStateFlow<Boolean> {
        return isRegisteredUser
    }

    override fun observeNavigating(): MutableStateFlow<Boolean> {
        return isNavigating
    }

    override fun setDebtWarning(isInDebt: Boolean) {
        observeSearching().value = isInDebt
    }

    /**
     * Sets the applied flag read through observeEmptyState; reset clears it.
     */
    override fun onFiltersApplied() {
        observeEmptyState().value = true
    }

    // Stations at the selected coordinates; sorted by name when the value is at least 20 and zoom search is enabled
    fun updateSelectedStation(maxSupportedPower: Float) {
        // With no selected coordinates the result is an empty list, whatever the power.
        val coordinates = observeCoordinates().value
        val stations: List<EVSLocation> = if (coordinates == null) {
            emptyList()
        } else if (maxSupportedPower >= 20f && getIsZoomSearchEnabled().value) {
            evsLocations.value.sortLocationsByName(coordinates)
        } else {
            // The lookup tries the multi-station group at these coordinates first, then the first
            // single station with equal coordinates wrapped in a list, then an empty list. For
            // example, 11f always takes this path, and 22f takes it only when zoom search is off.
            evsLocations.value.multiStationLocations()?.get(coordinates)
                ?: evsLocations.value.singleStationLocations()
                    ?.firstOrNull { it.coordinates == coordinates }
                    ?.let { listOf(it) }
                ?: emptyList()
        }
        // Replaces the whole selection state; getEvseLocations reads its stations.
        observeSelectedStation().value = SelectedStationState(stations)
    }

    override fun formatPower(power: Float): String {
        // Power is rendered with no decimals before the lookup, so 49.6f becomes "50".
        return MinimumPower.getLabel(MinimumPower.fromValue("%.0f".format(power)))
    }

    /**
     * Turns plug surfing and loading off, moves the selected power to the start of powerRange and
     * deselects every brand while keeping the title; a null brand list becomes an empty one.
     */
    override fun reloadStations() {
        isPlugSurfingEnabled.value = false
        isLoading.value = false
        getZoomLevel().value = observeZoomRange().value.start
        val items = brands.value.brands?.map { it.copy(isSelected = false) }?.toMutableList() ?: mutableListOf()
        brands.value = BrandsState(brands.value.title, items)
    }

    override fun getEvseLocations(): List<EVSLocation> {
        return observeSelectedStation().value.stations
    }

    override fun getUserLocation(): MutableStateFlow<Location?> {
        return currentLocation
    }

    override fun setRegion(region: Region) {
        // Only a first move from Unknown to AsiaOthers recenters on taiwanCenter, and the region
        // flow itself is not written here. If selectRegion runs first, the region is no longer
        // Unknown and nothing moves.
        if (getRegion().value == Region.Unknown && region == Region.AsiaOthers) {
            getLastKnownLocation().value = MapViewData.MapState.taiwanCenter
        }
    }

    override fun setRefreshing(refresh: Boolean) {
        getEvents().postValue(refresh)
    }

    override fun onStartSearch() {
        observeSearching().value = false
    }

    override fun getZoomLevel(): MutableStateFlow<Float> {
        return selectedMinimumPower
    }

    override fun isFilterSupported(): Boolean {
        // A null count or 0 gives false; a count of 3 gives true.
        return getSelectedCount()?.let { it > 0 } ?: false
    }

    override fun setFilterSupported(filterSupported: Boolean) {
        observeSettingsVisible().value = filterSupported
    }

    override fun selectBrand(brand: Brand) {
        // indexOf gives -1 when the brand is absent, which returns early. When the list is null,
        // brandIndex is null, the guard does not return, and brands becomes an empty list under
        // the old title.
        val brandIndex = brands.value.brands?.indexOf(brand)
        if(brandIndex == -1) return

        // Only the first index equal to the brand is toggled. For example, [A(false), B(true)]
        // with B selected becomes [A(false), B(false)].
        val updated = brands.value.brands?.mapIndexed { index, item ->
            val isSelected = if (brandIndex == index) {
                !item.isSelected
            } else {
                item.isSelected
            }
            item.copy(isSelected = isSelected)
        }?.toMutableList() ?: mutableListOf()
        brands.value = BrandsState(brands.value.title, updated)

    }

    override fun setStations(evsLocations: EVSLocations) {
        this.evsLocations.value = evsLocations
    }

    /**
     * Copies the current plug surfing, loading, selected power and brands into the backup flows
     * that onCloseFilters reads back.
     */
    override fun onMapReady() {
        isOffline().value = isPlugSurfingEnabled.value
        isConnected().value = isLoading.value
        observeDistanceFilter().value = getZoomLevel().value
        getBrandsState().value = brands.value
    }

    override fun clearFilters() {
        // With the coordinates cleared, updateSelectedStation takes the empty branch, so the 0f
        // power has no effect.
        observeCoordinates().value = null
        updateSelectedStation(0f)
    }

    override fun onRegionChanged(region: Region) {
        // Europe, Unknown and any other region fall back to swedenCenter. The result goes to
        // userLocationState, not to the map center.
        val location = when (region) {
            Region.NorthAmerica -> MapViewData.MapState.usCenter
            Region.SouthAmerica -> MapViewData.MapState.argentinaCenter
            Region.AsiaOthers -> MapViewData.MapState.taiwanCenter
            else -> MapViewData.MapState.swedenCenter
        }
        observeUserLocation().value = location
    }

    override fun isConnected(): MutableStateFlow<Boolean> {
        return connectedState
    }

    override fun updateUserLocation(location: Location?) {
        // A null location is ignored, so the last center stays.
        if (location != null) {
            getLastKnownLocation().value = location
        }
    }

    override fun selectRegion(region: Region) {
        // Writing the region flow also drives currentLocationZoomLevel and isInEuropeOrAmericas.
        currentRegion = region
        getRegion().value = region
    }

    override fun getPropulsionType(): PropulsionType {
        return observePropulsionType().value
    }

    override fun onStationSelected(coordinates: Coordinates, maxSupportedPower: Float) {
        observeCoordinates().value = coordinates
        updateSelectedStation(maxSupportedPower)
    }

    override fun observeStationSelected(): StateFlow<Boolean> {
        return isPlugSurfingSupported
    }

    override fun focusLocation(location: Location) {
        getLastKnownLocation().value = location
    }

    override fun isOffline(): MutableStateFlow<Boolean> {
        return offlineState
    }


    override fun centerOn(location: Location) {
        // Writes only when the new location is not equal to the current one.
        if (observeMyLocation().value != location) {
            observeMyLocation().value = location
        }
    }

    override fun getBrandsState(): MutableStateFlow<BrandsState> {
        return lastBrandsState
    }

    override fun setRegisteredUser(registeredUserStatus: Boolean) {
        observeFiltersVisible().value = registeredUserStatus
    }

    override fun setPropulsionType(propulsionType: PropulsionType?) {
        // Null maps to UNKNOWN, which isNotPhev treats as true.
        observePropulsionType().value = propulsionType ?: PropulsionType.UNKNOWN
    }

    fun observePropulsionType(): MutableStateFlow<PropulsionType> {
        return propulsionType
    }

    override fun isSearching(): MutableStateFlow<Boolean> {
        return searchingState
    }

    override fun setFilters(filterDictionary: List<FilterDictionary>) {
        // Only entries named "brand" are used, and each brand starts unselected. The list is
        // shared across entries, so a second "brand" entry appends to the first one's brands. Each
        // such entry publishes both to brands and to the snapshot, so onCloseFilters restores the
        // fresh list.
        var list = mutableListOf<Brand>()
        filterDictionary.forEach { item ->
            when (item.dictionaryName) {
                "brand" -> {
                    item.dictionaryValue?.forEach { i ->
                        list.add(
                            Brand(
                                name = i.showName ,
                                code = i.code,
                                isSelected = false
                            )
                        )
                    }
                    brands.value = BrandsState(
                        title = item.dictionaryName ,
                            brands = list.toList()
                    )
                    getBrandsState().value = brands.value
                }
            }
        }

    }

    override fun setSupportsFilters(supports: Boolean) {
        // Enables the name-sorted branch of updateSelectedStation, which also needs a power of at
        // least 20.
        getIsZoomSearchEnabled().value = supports
    }

    override fun setPlugSurfingSearchAndFilterSupported(plugSurfingSearchAndFilterSupported: Boolean) {
        // Writes the flag read through observeDebugEnabled.
        observeDebugEnabled().value = plugSurfingSearchAndFilterSupported
    }

    override fun observeZoomRange(): MutableStateFlow<ClosedFloatingPointRange<Float>> {
        return powerRange
    }

    override fun observeSelectedStation(): MutableStateFlow<SelectedStationState> {
        return selectedStationState
    }

    override fun getSelectedCount(): Int? {
        // Null until the count flow is set, which isFilterSupported treats as false.
        return getStationCount().value
    }

    override fun reset() {
        observeEmptyState().value = false
    }

    override fun observeZoomLevel(): StateFlow<Float> {
        return currentLocationZoomLevel
    }

    override fun observeLoadingError(): MutableStateFlow<Boolean> {
       return isSearchVisible
    }

    override fun observeEmptyState(): MutableStateFlow<Boolean> {
        return isFilterApplied
    }

    override fun observeDistance(): StateFlow<Float> {
        return zoomLevel
    }

    override fun observeDebugEnabled(): MutableStateFlow<Boolean> {
        return isPlugSurfingFilterVisible
    }

    override fun observeSettingsVisible(): MutableStateFlow<Boolean> {
        return isFilterSupported
    }

    fun getIsZoomSearchEnabled(): MutableStateFlow<Boolean>{
        return isZoomSearchEnabled
    }

    override fun getMapZoomLevel(): MutableStateFlow<Float?> {
        return mapZoomLevel
    }

    override fun observeDistanceFilter(): MutableStateFlow<Float> {
        return minimumPowerState
    }

    override fun observeCoordinates(): MutableStateFlow<Coordinates?> {
        return selectedCoordinates
    }

    override fun observeMessage(): MutableStateFlow<String> {
        return searchText
    }

    override fun search(text: String) {
        observeMessage().value = text
    }

    override fun observeMyLocation(): MutableStateFlow<Location?> {
        return myLocation
    }

    override fun observeUserLocation(): MutableStateFlow<Location?> {
        return userLocationState
    }

    override fun observeTimestamp(): StateFlow<Long> {
        // Emits the map radius in meters computed by mapRadiusInMeters.
        return mapRadiusInMeters
    }

    override fun getStationCount(): MutableStateFlow<Int?> {
        return filterCount
    }

    override fun getRegion(): MutableStateFlow<Region> {
        return region
    }

    override fun getLastKnownLocation(): MutableStateFlow<Location?> {
        return mapCenterLocation
    }

    override fun getCameraPosition(): MutableStateFlow<CameraPositionState?> {
        return cameraPositionState
    }

    override fun getEvents(): MutableLiveData<Boolean> {
       return refreshRequest
    }

    override fun observeLocationGranted(): MutableStateFlow<Boolean> {
        return location
    }

    override fun observeInformationVisible(): MutableStateFlow<Boolean> {
        return informationVisible
    }

    override fun refresh() {
        // Copies the user location into the map center when one is known, then stores the camera
        // zoom. With no camera state the zoom is null, and the zoomLevel flow falls back to the
        // location-based zoom.
        getUserLocation().value?.let {
            getLastKnownLocation().value = (
                it
            )
        }
        getMapZoomLevel().value = (getCameraPosition().value?.position?.zoom)

    }


}
