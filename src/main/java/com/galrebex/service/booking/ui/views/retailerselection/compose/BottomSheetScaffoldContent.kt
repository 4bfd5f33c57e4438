/*
 * Builds the retailer selection bottom sheet by passing fields of one RetailerSelectionUiState,
 * plus the caller's selected-retailer and filter-visibility states, into BottomSheetContentEntry.
 * Data flows down from uiState. Every user event flows back up through a companion helper, which
 * wraps its argument, if there is one, in a RetailerSelectionAction and calls onAction once. The
 * class keeps no state of its own: selectedRetailer and showFilter are MutableState objects owned
 * by the caller, so any change made through them is seen on both sides.
 */
package com.galrebex.service.booking.ui.views.retailerselection.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.BottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.galrebex.service.booking.ui.views.retailerselection.RetailerSelectionAction
import com.galrebex.service.booking.ui.views.retailerselection.RetailerSelectionUiState
import com.galrebex.servicebooking.domain.model.QueryLocationModel
import retailer.selection.ui.RetailerClusterItem

/**
 * uiState is fixed at construction, so the sheet shows only the snapshot this instance was built
 * with; a newer state needs a new instance.
 */
class BottomSheetScaffoldContent(
    private val selectedRetailer: MutableState<RetailerClusterItem?>,
    private val state: BottomSheetState,
    private val uiState: RetailerSelectionUiState,
    private val showFilter: MutableState<Boolean>,
    private val onAction: (RetailerSelectionAction) -> Unit
) {
    /**
     * The ColumnScope receiver means this can only be called inside a column scope, such as a
     * sheet content slot; the body itself uses no scope member.
     */
    @Composable
    fun ColumnScope.bottomSheetContent() {
        // Each lambda forwards to the helper whose action matches the event. The phone, email and
        // website clicks use emitSearchText, emitSuggestion and emitPostcode. Confirm, close
        // search and the two location filters use emitClearAll, emitRefresh, emitRetry and
        // emitDetailsClosed.
        BottomSheetContentEntry(
            selectedRetailerState = selectedRetailer,
            sheetState = state,
            sheetContent = uiState.currentBottomSheetState,
            preferredRetailer = uiState.preferredRetailer,
            activeFilter = uiState.activeFilter,
            showFilter = showFilter,
            addressLocation = uiState.addressLocation,
            retailers = uiState.retailers,
            foundLocations = uiState.foundLocations,
            foundRetailers = uiState.foundRetailers,
            searchInput = uiState.searchInput,
            onRetailerListExpanded = { emitExpanded(onAction) },
            onToggleFilter = { value -> emitFilterToggled(onAction, value) },
            onRetailerClicked = { retailer -> emitRetailerClicked(onAction, retailer) },
            onCloseRetailerDetails = { emitDismissFilter(onAction) },
            onPhoneNumberClick = { number -> emitSearchText(onAction, number) },
            onEmailClick = { emitSuggestion(onAction, it) },
            onWebsiteClick = { emitPostcode(onAction, it) },
            onConfirmRetailer = { emitClearAll(onAction) },
            onCloseSearch = { emitRefresh(onAction) },
            onFilterByUserLocation = { emitRetry(onAction) },
            onFilterByVehicleLocation = { emitDetailsClosed(onAction) },
            onMarkerClick = { emitRetailerDetail(onAction, it) },
            onRetailerSelected = { retailer -> emitRetailerSelected(onAction, retailer) },
            onLocationSelected = { location -> emitLocationSelected(onAction, location) },
            onSearchQueryChanged = { query -> emitSearchQuery(onAction, query) }
        )
    }

    companion object {
        @JvmStatic
        fun emitRetailerSelected(bottomSheetContent:(RetailerSelectionAction)->Unit, retailer: RetailerClusterItem) {
            bottomSheetContent.invoke(RetailerSelectionAction.SelectRetailerByNameAction(retailer))
        }

        @JvmStatic
        fun emitLocationSelected(bottomSheetContent:(RetailerSelectionAction)->Unit, location: QueryLocationModel) {
            bottomSheetContent.invoke(RetailerSelectionAction.SelectAddressAction(location))
        }

        @JvmStatic
        fun emitSearchQuery(bottomSheetContent:(RetailerSelectionAction)->Unit, query: String) {
            bottomSheetContent.invoke(RetailerSelectionAction.SearchValueChangeAction(query))
        }

        @JvmStatic
        fun emitFilterToggled(bottomSheetContent:(RetailerSelectionAction)->Unit, value: Boolean) {
            bottomSheetContent.invoke(RetailerSelectionAction.ShowFilterAction(value))
        }

        @JvmStatic
        fun emitRetailerClicked(bottomSheetContent:(RetailerSelectionAction)->Unit, retailer: RetailerClusterItem) {
            bottomSheetContent.invoke(RetailerSelectionAction.SelectRetailerAction(retailer))
        }

        @JvmStatic
        fun emitDismissFilter(bottomSheetContent:(RetailerSelectionAction)->Unit) {
            // Closing the retailer details sends CloseRetailerDetailsAction, which takes no
            // arguments.
            bottomSheetContent.invoke(RetailerSelectionAction.CloseRetailerDetailsAction)
        }

        @JvmStatic
        fun emitSearchText(bottomSheetContent:(RetailerSelectionAction)->Unit, phoneNumber:String) {
            // The number is passed through unchanged; no formatting or validation happens here.
            bottomSheetContent.invoke(
                RetailerSelectionAction.PhoneNumberClickAction
                    (phoneNumber))
        }

        /**
         * Private, so only onRetailerListExpanded in this class sends RetailerListExpandedAction
         * through it.
         */
        @JvmStatic
        private fun emitExpanded(bottomSheetContent:(RetailerSelectionAction)->Unit) { bottomSheetContent.invoke(RetailerSelectionAction.RetailerListExpandedAction) }

        @JvmStatic
        fun emitSuggestion(bottomSheetContent:(RetailerSelectionAction)->Unit,
            email:String) { bottomSheetContent.invoke(RetailerSelectionAction.EmailClickAction(email)) }

        @JvmStatic
        fun emitPostcode(bottomSheetContent:(RetailerSelectionAction)->Unit, website:String) {bottomSheetContent.invoke(
            RetailerSelectionAction.WebsiteClickAction(website))}

        @JvmStatic
        fun emitClearAll(bottomSheetContent:(RetailerSelectionAction)->Unit) {bottomSheetContent.invoke(RetailerSelectionAction.ConfirmRetailerAction)}

        @JvmStatic
        fun emitRefresh(bottomSheetContent:(RetailerSelectionAction)->Unit) {bottomSheetContent.invoke(RetailerSelectionAction.CloseRetailerSearchAction)}

        @JvmStatic
        fun emitRetry(bottomSheetContent:(RetailerSelectionAction)->Unit) { bottomSheetContent.invoke(RetailerSelectionAction.FilterByUserLocationAction) }

        @JvmStatic
        fun emitDetailsClosed(bottomSheetContent:(RetailerSelectionAction)->Unit) {bottomSheetContent.invoke(RetailerSelectionAction.FilterByVehicleLocationAction)}

        /**
         * Sends the same SelectRetailerAction as emitRetailerClicked, so a marker tap and a
         * retailer click in the sheet reach the handler as one kind of event.
         */
        @JvmStatic
        fun emitRetailerDetail(bottomSheetContent:(RetailerSelectionAction)->Unit,
            retailer:RetailerClusterItem) {bottomSheetContent.invoke(RetailerSelectionAction.SelectRetailerAction(retailer))}

    }
}
