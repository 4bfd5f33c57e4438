/*
 * Sets out the contract between the retailer-selection view and whatever drives it. ViewContract
 * joins read access to a RetailerSelectionUiState holder and a readiness check with a set of
 * actions. Most actions are setters for locations, retailer lists, the filter, search input,
 * bottom-sheet tab and map or permission flags. A few read-only properties sit among them. The
 * interface fixes no call order, and each implementation decides how a setter changes the state.
 */
package com.galrebex.service.booking.ui.views.retailerselection

import com.google.android.gms.maps.model.LatLng
import retailer.selection.ui.RetailerClusterItem
import retailer.selection.ui.RetailerSelectionTab
import com.galrebex.service.booking.ui.views.StateHolder
import com.galrebex.service.booking.ui.views.retailerselection.model.RetailerSelectionFilterState
import com.galrebex.servicebooking.domain.model.QueryLocationModel

interface RetailerSelectionContract {

    /**
     * ViewContract adds no members, so an implementer must supply the state holder, isReady and
     * every action.
     */
    interface ViewContract : RetailerSelectionViewData, RetailerSelectionActions

    interface RetailerSelectionViewData :
        StateHolder<RetailerSelectionUiState> {
        fun isReady(): Boolean
    }

    interface RetailerSelectionActions {
        fun setUserLocation(coordinates: LatLng?)
        fun setFoundLocations(locations: List<QueryLocationModel>)
        fun setRetailers(retailers: List<RetailerClusterItem>)
        fun setActiveFilter(newFilter: RetailerSelectionFilterState)
        val preferredRetailer: RetailerClusterItem?
        fun setPreferredRetailer(retailer: RetailerClusterItem?)
        fun setAddressLocation(coordinates: LatLng?)
        val retailers: List<RetailerClusterItem>
        fun setMapCenter(coordinates: LatLng)
        fun setVisibleRetailers(retailers: List<RetailerClusterItem>)
        fun setLocationTracking(enabled: Boolean)
        /**
         * This interface reads isShowErrorDialog but offers no setter for it.
         */
        val isShowErrorDialog: Boolean
        fun setFoundRetailers(retailers: List<RetailerClusterItem>)
        val isShowFilterBottomSheet: Boolean
        fun setShowFilterBottomSheet(show: Boolean)
        fun setVehicleLocation(coordinates: LatLng?)
        fun setBottomSheetState(state: RetailerSelectionTab)
        fun setSearchInput(input: String)
        fun setSelectedRetailer(retailer: RetailerClusterItem?)
        fun setMapLoading(loading: Boolean)
        fun setLocationPermission(enabled: Boolean)
    }

    /**
     * The empty companion lets extension members be declared on
     * RetailerSelectionContract.Companion.
     */
    companion object {}
}
