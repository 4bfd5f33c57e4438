/*
 * Defines the contract between the charging map screen and its state holder. MapState exposes
 * observable screen state, mostly as MutableStateFlow, so holders of the interface can both read
 * and write it. MapActions lists the commands the screen can send. MapViewModel joins the two, and
 * members declared in both parents collapse into one. The companion of MapState holds fixed map
 * center points and the allowed zoom range.
 */
package com.galrebex.fenritix.ui.map.compose

import android.location.Location
import androidx.lifecycle.MutableLiveData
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

    /**
     * AVAILABLE is the only status filter.
     */
    enum class EvseStatusFilters {
        AVAILABLE;

        companion object {
            /**
             * The getter builds a new list on each read. With one constant it yields a
             * single-element list holding "AVAILABLE".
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
             * Each center is one Location built once when the companion initializes, with latitude
             * and longitude in degrees. Negative latitude is south and negative longitude is west,
             * as in the usCenter and argentinaCenter values.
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
             * Closed range, so both 1 and 4 are allowed zoom values.
             */
            val zoomRange = 1f..4f
        }

        val brands: MutableStateFlow<BrandsState>
        val stations: StateFlow<StationMarkersState>
        val isLoading: MutableStateFlow<Boolean>
        val isPlugSurfingEnabled: MutableStateFlow<Boolean>
        /**
         * Many observe and get members return MutableStateFlow, so any holder of MapState can push
         * values into them, not only the implementation.
         */
        fun observeFiltersVisible(): MutableStateFlow<Boolean>
        fun observeRegisteredUser(): StateFlow<Boolean>
        fun observeSearching(): MutableStateFlow<Boolean>
        fun observeLocationPermission(): MutableStateFlow<Boolean>
        fun observeNavigating(): MutableStateFlow<Boolean>
        fun formatPower(power: Float): String
        fun getUserLocation(): MutableStateFlow<Location?>
        fun getZoomLevel(): MutableStateFlow<Float>
        fun isConnected(): MutableStateFlow<Boolean>
        fun observeStationSelected(): StateFlow<Boolean>
        fun isOffline(): MutableStateFlow<Boolean>
        fun isSearching(): MutableStateFlow<Boolean>
        fun observeZoomRange(): MutableStateFlow<ClosedFloatingPointRange<Float>>
        fun observeSelectedStation(): MutableStateFlow<SelectedStationState>
        /**
         * This returns a read-only StateFlow, while getZoomLevel returns a mutable Float flow and
         * getMapZoomLevel a nullable one. Callers must pick the flow that matches whether they
         * write and whether null is possible.
         */
        fun observeZoomLevel(): StateFlow<Float>
        fun observeLoadingError(): MutableStateFlow<Boolean>
        fun observeEmptyState(): MutableStateFlow<Boolean>
        fun observeDistance(): StateFlow<Float>
        fun observeDebugEnabled(): MutableStateFlow<Boolean>
        fun observeSettingsVisible(): MutableStateFlow<Boolean>
        fun observeDistanceFilter(): MutableStateFlow<Float>
        fun observeCoordinates(): MutableStateFlow<Coordinates?>
        fun observeMessage(): MutableStateFlow<String>
        fun observeMyLocation(): MutableStateFlow<Location?>
        fun observeUserLocation(): MutableStateFlow<Location?>
        /**
         * Timestamps are Long values exposed read-only.
         */
        fun observeTimestamp(): StateFlow<Long>
        fun getStationCount(): MutableStateFlow<Int?>
        fun getRegion(): MutableStateFlow<Region>
        fun getLastKnownLocation(): MutableStateFlow<Location?>
        /**
         * The camera state is nullable, and MyLocationView skips camera moves while it is null.
         */
        fun getCameraPosition(): MutableStateFlow<CameraPositionState?>
        fun getMapZoomLevel(): MutableStateFlow<Float?>
        /**
         * This is the one member backed by LiveData rather than a flow, so it must be observed
         * with a lifecycle owner.
         */
        fun getEvents(): MutableLiveData<Boolean>
        fun observeLocationGranted(): MutableStateFlow<Boolean>
        fun observeInformationVisible(): MutableStateFlow<Boolean>
        fun refresh()
    }

    /**
     * brands, observeFiltersVisible, observeDistanceFilter, isOffline and isSearching have the
     * same type in both parents, so one member in an implementation serves both.
     */
    interface MapViewModel : MapState, MapActions

    /**
     * Commands and setters the screen issues. Several members repeat MapState with identical
     * types, and per the comment above, one implementation member serves both.
     */
    interface MapActions {
        /**
         * Region appears both as this mutable property and through setRegion, selectRegion and
         * onRegionChanged. The interface leaves their relation to the implementation.
         */
        var currentRegion: Region
        val brands: MutableStateFlow<BrandsState>
        fun observeFiltersVisible(): MutableStateFlow<Boolean>
        fun observeDistanceFilter(): MutableStateFlow<Float>
        fun isOffline(): MutableStateFlow<Boolean>
        fun isSearching(): MutableStateFlow<Boolean>
        fun onCloseFilters()
        fun setDebtWarning(isInDebt: Boolean)
        fun onFiltersApplied()
        fun reloadStations()
        fun getEvseLocations(): List<EVSLocation>
        fun setRegion(region: Region)
        fun setRefreshing(refresh: Boolean)
        fun onStartSearch()
        fun isFilterSupported(): Boolean
        fun setFilterSupported(filterSupported: Boolean)
        fun selectBrand(brand: Brand)
        fun setStations(evsLocations: EVSLocations)
        fun onMapReady()
        fun clearFilters()
        fun onRegionChanged(region: Region)
        /**
         * Accepts null, so callers may pass a location that is not known yet.
         */
        fun updateUserLocation(location: Location?)
        fun selectRegion(region: Region)
        fun getPropulsionType(): PropulsionType
        fun onStationSelected(coordinates: Coordinates, maxSupportedPower: Float)
        fun focusLocation(location: Location)
        fun centerOn(location: Location)
        fun getBrandsState(): MutableStateFlow<BrandsState>
        fun setRegisteredUser(registeredUserStatus: Boolean)
        /**
         * Accepts null, although getPropulsionType returns a non-null value.
         */
        fun setPropulsionType(propulsionType: PropulsionType?)
        fun setFilters(filterDictionary: List<FilterDictionary>)
        fun setSupportsFilters(supports: Boolean)
        fun setPlugSurfingSearchAndFilterSupported(plugSurfingSearchAndFilterSupported: Boolean)
        /**
         * The return is nullable, so callers must handle a missing count.
         */
        fun getSelectedCount(): Int?
        fun reset()
        fun search(text: String)
    }
}
