/*
 * Draws the map panel of the retailer selection screen. Map inputs are read from one
 * RetailerSelectionUiState snapshot and passed, with the given padding, to ScreenContentDirect.
 * Each map event is turned into a RetailerSelectionAction by a companion helper and handed to
 * onAction. showFilter is the only mutable state, and it is owned by the caller.
 */
package com.galrebex.service.booking.ui.views.retailerselection.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.galrebex.service.booking.ui.views.retailerselection.RetailerSelectionAction
import com.galrebex.service.booking.ui.views.retailerselection.RetailerSelectionUiState
import booking.model.MapBounds
import retailer.selection.ui.RetailerClusterItem

class SelectionPanelContent(
    private val uiState: RetailerSelectionUiState,
    private val showFilter: MutableState<Boolean>,
    private val onAction: (RetailerSelectionAction) -> Unit
) {
    @Composable
    fun mapPanelContent(paddingValues: PaddingValues) {
        // Locations, bounds and centre come straight from uiState and nothing is computed here, so
        // the map changes only when a new state is passed in.
        ScreenContentDirect(
            modifier = Modifier.padding(paddingValues),
            showFilter = showFilter,
            retailer = uiState.retailers,
            selectedRetailer = uiState.addressLocation,
            mapLoading = uiState.isMapLoading,
            userLocation = uiState.userLocation,
            vehicleLocation = uiState.vehicleLocation,
            mapBounds = uiState.mapVisibleBounds,
            mapCenter = uiState.mapCenter,
            filter = uiState.activeFilter,
            locationPermissions = uiState.hasLocationPermission,
            onClose = { emitClose(onAction) },
            onBoundsChanged = { bounds, allowSearch ->
                emitMapBoundsChanged(onAction, bounds, allowSearch)
            },
            onRetailerClick = { retailer -> emitMarkerSelected(onAction, retailer) },
            onMapInteraction = { emitMapTapped(onAction) },
            onClearMap = { emitMapCleared(onAction) },
            onResetCamera = { emitMapReset(onAction) },
            onLocateMe = { emitLocateMe(onAction) }
        )
    }

    /**
     * Each helper sends one action synchronously. emitMapReset and emitLocateMe both send
     * CloseRetailerSearchAction, so the reset-camera and locate-me callbacks reach the handler as
     * the same event.
     */
    companion object {
        @JvmStatic
        private fun emitClose(onAction:(RetailerSelectionAction)->Unit) = onAction(RetailerSelectionAction.CloseAction)

        @JvmStatic
        fun emitMapBoundsChanged(onAction:(RetailerSelectionAction)->Unit, bounds: MapBounds, modal: Boolean) = onAction(
            RetailerSelectionAction.MapChangeAction(
            bounds,
            modal
        ))

        @JvmStatic
        fun emitMapReset(onAction:(RetailerSelectionAction)->Unit) =
            onAction(RetailerSelectionAction.CloseRetailerSearchAction)

        /**
         * A marker tap on the map sends MarkerClickAction, while the sheet's marker callback sends
         * SelectRetailerAction.
         */
        @JvmStatic
        private fun emitMarkerSelected(onAction:(RetailerSelectionAction)->Unit,retailer: RetailerClusterItem) =
            onAction(RetailerSelectionAction.MarkerClickAction(retailer))

        /**
         * Any map interaction is reported as LocationPermissionGrantedAction.
         */
        @JvmStatic
        private fun emitMapTapped(onAction:(RetailerSelectionAction)->Unit) =
            onAction(RetailerSelectionAction.LocationPermissionGrantedAction)

        /**
         * Clearing the map sends SearchBarClickAction.
         */
        @JvmStatic
        fun emitMapCleared(onAction:(RetailerSelectionAction)->Unit) =
            onAction(RetailerSelectionAction.SearchBarClickAction)

        @JvmStatic
        fun emitLocateMe(onAction:(RetailerSelectionAction)->Unit) =
            onAction(RetailerSelectionAction.CloseRetailerSearchAction)
    }
}
