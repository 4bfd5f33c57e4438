/*
 * Defines the closed set of events the retailer selection screen can raise. RetailerSelectionView
 * is an EventHandler of this type, so every user tap, search edit, map move or error response
 * reaches it as one of these cases. Because the interface is sealed, a when over it can be
 * exhaustive, and adding a case forces every such when to handle it.
 */
package com.galrebex.service.booking.ui.views.retailerselection

import com.galrebex.servicebooking.domain.model.QueryLocationModel
import booking.model.MapBounds
import retailer.selection.ui.RetailerClusterItem

sealed interface RetailerSelectionAction {
    data object DisplayLocationPermissionRationaleAction : RetailerSelectionAction

    data object LocationPermissionGrantedAction : RetailerSelectionAction

    /**
     * Carries the raw text on each edit, which may be empty when the field is cleared.
     */
    data class SearchValueChangeAction(val input: String) : RetailerSelectionAction

    data class SelectRetailerAction(val retailer: RetailerClusterItem) : RetailerSelectionAction

    /**
     * Same payload as SelectRetailerAction. A separate type lets the handler tell a choice made by name
     * apart from other selections.
     */
    data class SelectRetailerByNameAction(val retailer: RetailerClusterItem) : RetailerSelectionAction

    data class SelectAddressAction(val location: QueryLocationModel) : RetailerSelectionAction

    data object CloseAction : RetailerSelectionAction

    data object BackAction : RetailerSelectionAction

    data object ConfirmRetailerAction : RetailerSelectionAction

    data object CloseRetailerDetailsAction : RetailerSelectionAction

    data object CloseRetailerSearchAction : RetailerSelectionAction

    data class EmailClickAction(val email: String) : RetailerSelectionAction

    data class WebsiteClickAction(val website: String) : RetailerSelectionAction

    data class PhoneNumberClickAction(val phoneNumber: String) : RetailerSelectionAction

    data object SearchBarClickAction : RetailerSelectionAction

    data class MarkerClickAction(val retailer: RetailerClusterItem) :
        RetailerSelectionAction

    /**
     * Carries the new visible map bounds together with the isGesture flag from the map change.
     */
    data class MapChangeAction(val bounds: MapBounds, val isGesture: Boolean) :
        RetailerSelectionAction

    data object ErrorRetryClickAction : RetailerSelectionAction

    data object ErrorDismissClickAction : RetailerSelectionAction

    data object RetailerListExpandedAction : RetailerSelectionAction

    data object FilterByVehicleLocationAction : RetailerSelectionAction

    data object FilterByUserLocationAction : RetailerSelectionAction

    /**
     * One action covers both opening and closing the filter, chosen by show.
     */
    data class ShowFilterAction(val show: Boolean) : RetailerSelectionAction
}
