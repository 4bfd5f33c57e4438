/*
 * Holds an immutable snapshot of what the retailer-selection screen shows: retailer lists, the
 * selection, map position and bounds, search results, the filter, the bottom-sheet tab and
 * permission flags. Every field has a default, so RetailerSelectionUiState() is a valid empty
 * starting state. Changes can be made with copy.
 */
package com.galrebex.service.booking.ui.views.retailerselection

import com.google.android.gms.maps.model.LatLng
import booking.model.MapBounds
import retailer.selection.ui.RetailerClusterItem
import retailer.selection.ui.RetailerSelectionTab
import com.galrebex.service.booking.ui.views.retailerselection.model.RetailerSelectionFilterState
import com.galrebex.servicebooking.domain.model.QueryLocationModel

data class RetailerSelectionUiState(
    val retailers: List<RetailerClusterItem> = emptyList(),
    val preferredRetailer: RetailerClusterItem? = null,

    val selectedRetailer: RetailerClusterItem? = null,

    val showErrorDialog: Boolean = false,
    val isMapLoading: Boolean = false,

    val visibleRetailers: List<RetailerClusterItem> = emptyList(),

    val userLocation: LatLng? = null,
    val vehicleLocation: LatLng? = null,
    val addressLocation: LatLng? = null,
    val mapVisibleBounds: MapBounds = MapBounds.createDefault(),
    val mapCenter: LatLng = LatLng(0.01, 0.01),

    val foundLocations: List<QueryLocationModel> = emptyList(),
    val foundRetailers: List<RetailerClusterItem> = emptyList(),

    val activeFilter: RetailerSelectionFilterState = RetailerSelectionFilterState.NONE,
    val searchInput: String = "",

    val showFilterBottomSheet: Boolean = false,

    val currentBottomSheetState: RetailerSelectionTab = RetailerSelectionTab.List,

    val hasLocationPermission: Boolean = false
)
