package com.galrebex.fenritix.ui.map.compose

import android.location.Location
import androidx.lifecycle.LiveData
import com.google.maps.android.compose.CameraPositionState
import com.galrebex.network.region.domain.Region
import com.galrebex.fenritix.domain.entity.Coordinates
import com.galrebex.fenritix.domain.entity.EVSLocation
import com.galrebex.fenritix.domain.entity.EVSLocations
import com.galrebex.fenritix.domain.entity.FilterDictionary
import com.galrebex.fenritix.domain.entity.PropulsionType
import com.galrebex.fenritix.ui.map.station.SelectedStationState
import kotlin.ranges.ClosedFloatingPointRange
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.charging.markers.StationMarkersState

interface MapViewData {

    companion object {}

    enum class EvseStatusFilters {
        AVAILABLE;

        companion object {
            /**
             * This is rebuilt from toString on every read. With AVAILABLE as the only constant and
             * no toString override, it yields ["AVAILABLE"].
             */
            val names: List<String>
                get() {
                    return values().map { it.toString() }
                }
        }
    }

    interface MapState {
        companion object {
            /**
             * These are single shared Location objects created once, and every caller gets the
             * same instance. Only latitude and longitude are set.
             */
            val swedenCenter = Location("").apply {
                latitude = 54.526
                longitude = 15.2551
            }

            val usCenter = Location("").apply {
                latitude = 47.116386
                longitude = -101.299591
            }

            val argentinaCenter = Location("").apply {
                latitude = -24.319946
                longitude = -60.54784
            }

            val taiwanCenter = Location("").apply {
                latitude = 23.758027
                longitude = 120.997118
            }

            /**
             * This is a closed range, so both 1f and 4f are valid zoom values.
             */
            val zoomRange = 1f..4f
        }

        val searchingEvent: LiveData<Boolean>

        val brands: MutableStateFlow<BrandsState?>

        val isFilterActive: MutableStateFlow<Boolean>
        val isLoading: MutableStateFlow<Boolean>
        /**
         * When this is false, MyLocationView does not show the location button.
         */
        val isMyLocationEnabled: MutableStateFlow<Boolean>

        val isSearching: MutableStateFlow<Boolean>

        val isConnected: StateFlow<Boolean>

        val loadingErrorEvent: StateFlow<Boolean>

        val originRegion: MutableStateFlow<Region?>

        val isOffline: MutableStateFlow<Boolean>

        val selectedRange: MutableStateFlow<ClosedFloatingPointRange<Float>?>

        val stationCount: MutableStateFlow<Int>

        val isFilterSupported: MutableStateFlow<Boolean>

        val locationPermissionGrantedEvent: StateFlow<Boolean>

        val stations: StateFlow<StationMarkersState>

        /**
         * MyLocationView passes this value to moveCamera when the location button is pressed.
         */
        val zoomLevel: StateFlow<Float>

        /**
         * While this is null, the location button only notifies the orchestrator and does not move
         * the camera.
         */
        val userLocation: StateFlow<Location?>

        val currentLocation: StateFlow<Location?>

        val mapLocation: MutableStateFlow<Location?>

        val isPlugSurfingEnabled: MutableStateFlow<Boolean>

        val debugEvent: StateFlow<Boolean>

        val distanceFilter: StateFlow<Float>

        val sliderValue: MutableStateFlow<Float>

        val lastKnownLocation: MutableStateFlow<Location?>

        val emptyStateEvent: StateFlow<Boolean>

        val messageEvent: StateFlow<String>

        val selectedStation: StateFlow<SelectedStationState>

        val selectedBrands: MutableStateFlow<BrandsState?>

        val coordinates: StateFlow<Coordinates?>

        val userLoggedInEvent: StateFlow<Boolean>

        val timestampEvent: StateFlow<Long?>

        /**
         * While this is null, the location button does not move the camera.
         */
        val cameraPosition: MutableStateFlow<CameraPositionState?>

        fun formatPower(power: Float): String

        val filtersVisibilityEvent: StateFlow<Boolean>
        val stationSelectedEvent: StateFlow<Boolean>

        fun refresh()

        val settingsVisibilityEvent: StateFlow<Boolean>
    }

    /**
     * isFilterActive, isFilterSupported, isPlugSurfingEnabled and brands have the same type in
     * both parents, so one property in an implementation serves both.
     */
    interface MapViewModel : MapState, MapActions

    interface MapActions {

        fun executePendingActions()

        fun onLocationPermissionGranted()

        fun onHideFilters()

        fun resetStatusFilters()

        fun onShowFilters()

        fun setRegisteredUser(registeredUserStatus: Boolean)

        val selectedCount: Int?

        val isFilterActive: MutableStateFlow<Boolean>

        val isFilterSupported: MutableStateFlow<Boolean>

        val isPlugSurfingEnabled: MutableStateFlow<Boolean>

        val brands: MutableStateFlow<BrandsState?>

        val powerValue: MutableStateFlow<Float>

        fun setFilters(filterDictionary: List<FilterDictionary>)

        fun selectBrand(brand: Brand)

        fun setRegion(region: Region)
        fun enableFilterSupport(filterSupported: Boolean)
        fun reloadStations()
        fun enablePluginSurfingFilterSupport(plugSurfingSearchAndFilterSupported: Boolean)

        fun getEvseLocations(): List<EVSLocation>

        fun populateMap(evsLocations: EVSLocations)

        fun isReady(): Boolean

        fun getPropulsionType(): PropulsionType

        fun setPropulsionType(propulsionType: PropulsionType)

        fun getRegion(): Region

        fun setDebtWarning(isInDebt: Boolean)

        fun onRegionChanged(region: Region)

        fun setPoweredMapVisible(supports: Boolean)

        fun selectRegion(region: Region)
        fun onMapReady()

        fun onLocationChanged(location: Location)
        fun setCameraPosition(coordinates: Coordinates, zoomLevel: Float)
        fun setCurrentLocation(location: Location)
        fun updateLocation(location: Location)
        fun search(text: String)

        fun setRefreshing(refresh: Boolean)
    }
}
