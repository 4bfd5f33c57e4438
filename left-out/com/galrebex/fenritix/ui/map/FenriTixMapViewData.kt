package com.galrebex.fenritix.ui.map

import android.location.Location
import com.galrebex.fenritix.domain.entity.Coordinates
import com.galrebex.fenritix.ui.map.marker.MarkerState
import com.galrebex.fenritix.ui.map.station.StationListState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import locations.EvsLocationsData
import maps.GoogleMap

/**
 * Interface defining the data and actions available for the public charging map view.
 * - State management (ViewState)
 * - User interactions (ViewActions)
 * - Combined view model (ViewModel)
 */
interface FenriTixMapViewData {

    /**
     * Defines the state of the charging map view.
     * Contains the observable states that the UI needs to render.
     */
    interface ViewState {
        val stationListState: StateFlow<StationListState>

        val badgeCount: MutableStateFlow<Int>

        val isLoading: StateFlow<Boolean>

        val selectedLocation: MutableStateFlow<Location>

        val centerLocation: MutableStateFlow<Location>

        /**
         * Current user location
         */
        val myLocation: StateFlow<Location?>

        val locationUpdates: StateFlow<Long>

        /**
         * Indicates if location permissions have been granted
         */
        val isLocationGranted: MutableStateFlow<Boolean>

        /**
         * Indicates if location permissions have been requested
         */
        val isPermissionRequested: MutableStateFlow<Boolean>

        val filterVisibilityState: MutableStateFlow<Boolean>

        val loadingState: StateFlow<Boolean>

        /**
         * Controls the map visibility
         */
        val isMapVisible: StateFlow<Boolean>

        val isInfoVisible: MutableStateFlow<Boolean>

        val isErrorVisible: StateFlow<Boolean>

        val isRefreshing: StateFlow<Boolean>

        val stationList: StateFlow<MarkerState>

        /**
         * While this is null, camera moves requested by MyLocationComposeView have no effect.
         */
        val cameraUpdates: MutableStateFlow<GoogleMap?>

        /**
         * This zoom is applied together with myLocation when the camera moves to the user.
         */
        val zoomLevel: StateFlow<Float>

        val text: StateFlow<String>

        val coordinates: StateFlow<Coordinates>

        /** Refresh the map data */
        fun refresh()

        /**
         * Holds the initial location shown on the map.
         */
        companion object {
            // Created once and shared. Location is mutable, so a change made by any caller is seen
            // by every later caller.
            private val defaultLocation = Location("").apply {
                latitude = 54.526
                longitude = 15.2551
            }

            /**
             * Gets the default initial location.
             *
             * @return A Location object representing the default initial map location
             */
            fun getInitialLocation(): Location {
                // Returns the same instance on every call, not a copy.
                return defaultLocation
            }
        }
    }

    /**
     * Defines actions that can be performed on the charging map view.
     */
    interface ViewActions {
        fun showStationDetails(station: Location)

        fun updateUserLocation(location: Location)

        fun updateCenterLocation(location: Location)

        fun onViewAppeared()

        fun onViewDisappeared()

        fun clearFilters()

        fun selectedMarkerIndex(): Int?

        fun setFilterVisible(visible: Boolean)

        fun setInfoVisible(visible: Boolean)

        fun setLoading(loading: Boolean)

        fun onLocationsLoaded(data: EvsLocationsData)

        /**
         * Same name and type as in ViewState, so a ViewModel implementing both interfaces has one
         * property that serves both.
         */
        val filterVisibilityState: MutableStateFlow<Boolean>

        val isInfoVisible: MutableStateFlow<Boolean>

        fun filterCount(): Int

        fun moveToCoordinates(coordinates: Coordinates)

        fun hasLocationPermission(): Boolean

        fun onMapLoaded()

        fun updateText(text: String)
    }

    /**
     * Combined view model interface that provides both state and actions.
     */
    interface ViewModel : ViewState, ViewActions

    /**
     * The companion is empty, but extension members can still be declared on it.
     */
    companion object;

    /**
     * Supported EVSE connector types used as filter values.
     */
    enum class ConnectorStandardFilters {
        IEC_62196_T2_COMBO,
        Combo;

        /**
         * Converts connector types to filter names.
         *
         * @return List of connector type names
         */
        companion object {
            /**
             * Yields the constant names in declaration order, e.g. ["IEC_62196_T2_COMBO",
             * "Combo"]. Renaming a constant changes the filter value it produces.
             */
            fun toFilterNames(): List<String> {
                return values().map { it.toString() }
            }
        }
    }

    /**
     * Status filter options for public charging stations.
     */
    enum class EvseStatusFilters {
        AVAILABLE;

        companion object {
            /**
             * Yields ["AVAILABLE"]; each added constant adds its name in declaration order.
             */
            fun toFilterNames(): List<String> {
                return values().map { it.toString() }
            }
        }
    }
}
