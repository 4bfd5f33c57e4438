package com.galrebex.service.booking.ui.views.retailerselection

import com.galrebex.servicebooking.domain.model.QueryLocationModel
import booking.model.MapBounds
import retailer.selection.ui.RetailerClusterItem

/**
 * Every user event the retailer selection screen sends to its EventHandler. Objects carry no data,
 * and classes carry the value the handler needs.
 */
sealed interface RetailerSelectionAction {
    data object DisplayLocationPermissionRationale : RetailerSelectionAction

    data object LocationPermissionGranted : RetailerSelectionAction

    data class SearchValueChange(val input: String) : RetailerSelectionAction

    data class SelectRetailer(val retailer: RetailerClusterItem) : RetailerSelectionAction

    /**
     * Same payload as SelectRetailer. A separate type lets the handler tell a choice made by name
     * apart from other selections.
     */
    data class SelectRetailerByName(val retailer: RetailerClusterItem) : RetailerSelectionAction

    data class SelectAddress(val location: QueryLocationModel) : RetailerSelectionAction

    data object Close : RetailerSelectionAction

    data object Back : RetailerSelectionAction

    data object ConfirmRetailer : RetailerSelectionAction

    data object CloseRetailerDetails : RetailerSelectionAction

    data object CloseRetailerSearch : RetailerSelectionAction

    data class EmailClick(val email: String) : RetailerSelectionAction

    data class WebsiteClick(val website: String) : RetailerSelectionAction

    data class PhoneNumberClick(val phoneNumber: String) : RetailerSelectionAction

    data object SearchBarClick : RetailerSelectionAction

    data class MarkerClick(val retailer: RetailerClusterItem) :
        RetailerSelectionAction

    /**
     * Besides the new map bounds, isGesture records whether the change came from a gesture.
     */
    data class MapChange(val bounds: MapBounds, val isGesture: Boolean) :
        RetailerSelectionAction

    data object ErrorRetryClick : RetailerSelectionAction

    data object ErrorDismissClick : RetailerSelectionAction

    data object RetailerListExpanded : RetailerSelectionAction

    data object FilterByVehicleLocation : RetailerSelectionAction

    data object FilterByUserLocation : RetailerSelectionAction

    /**
     * show is true to display the filter and false to hide it.
     */
    data class ShowFilter(val show: Boolean) : RetailerSelectionAction
}
