/*
 * Keeps the retailer-selection screen's UI state in one MutableStateFlow of
 * RetailerSelectionUiState and exposes it as a StateFlow shared in the caller's coroutine scope.
 * Each setter replaces a single field through update and copy, so the other fields keep their
 * values. The getters read the current value synchronously, without collecting. A separate boolean
 * flow records whether non-blank search input has been entered. No setter depends on another
 * having been called first.
 */
package com.galrebex.service.booking.ui.views.retailerselection

import com.google.android.gms.maps.model.LatLng
import retailer.selection.ui.RetailerClusterItem
import retailer.selection.ui.RetailerSelectionTab
import com.galrebex.service.booking.ui.views.retailerselection.model.RetailerSelectionFilterState
import com.galrebex.servicebooking.domain.model.QueryLocationModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class RetailerSelectionStoreImpl(
    private val supportsComposeNavigation: Boolean,
    private val coroutineScope: CoroutineScope
) : RetailerSelectionContract.ViewContract {
    /**
     * The only holder of screen state. It starts from a default RetailerSelectionUiState and,
     * being private, changes only through the setters in this class.
     */
    private val mutableState = MutableStateFlow(RetailerSelectionUiState())
    /**
     * Collection of mutableState stops 5 s after the last subscriber leaves, so a brief gap such
     * as a configuration change keeps it running. While stopped, stateFlow.value keeps its last
     * value and misses later updates.
     */
    override val stateFlow = mutableState.stateIn(
        coroutineScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = RetailerSelectionUiState()
    )

    // Set once the user has typed non-blank search input; never reset.
    private val emptyInputError = MutableStateFlow(false)

    /**
     * Readiness comes only from the constructor flag, not from any loaded state, so it stays fixed
     * for the lifetime of the store.
     */
    override fun isReady(): Boolean = supportsComposeNavigation

    /**
     * Getters read mutableState directly rather than stateFlow, so they are current even with no
     * subscribers.
     */
    val hasLocationPermission: Boolean
        get() = mutableState.value.hasLocationPermission

    /**
     * Stays true after the input is cleared: setSearchInput("abc") followed by setSearchInput("")
     * still reads true here.
     */
    val hasEnteredSearchInput: Boolean
        get() = emptyInputError.value

    override val isShowErrorDialog: Boolean
        get() = mutableState.value.showErrorDialog

    override val isShowFilterBottomSheet: Boolean
        get() = mutableState.value.showFilterBottomSheet

    override val preferredRetailer: RetailerClusterItem?
        get() = mutableState.value.selectedRetailer

    override fun setUserLocation(coordinates: LatLng?) {
        // update reruns the copy lambda if another caller changed the state in the meantime, so
        // concurrent setters that touch different fields do not overwrite each other.
        mutableState.update { it.copy(userLocation = coordinates) }
    }

    override val retailers: List<RetailerClusterItem>
        get() = mutableState.value.retailers

    override fun setLocationPermission(enabled: Boolean) {
        mutableState.update { it.copy(showErrorDialog = enabled) }
    }

    override fun setSearchInput(input: String) {
        // Blank input such as "  " is still stored as searchInput. Only the flag below ignores it.
        mutableState.update { it.copy(searchInput = input) }
        if (input.isNotBlank()) {
            emptyInputError.value = true
        }
    }

    override fun setMapCenter(coordinates: LatLng) {
        mutableState.update { it.copy(mapCenter = coordinates) }
    }

    override fun setSelectedRetailer(retailer: RetailerClusterItem?) {
        mutableState.update { it.copy(selectedRetailer = retailer) }
    }

    override fun setBottomSheetState(state: RetailerSelectionTab) {
        mutableState.update { it.copy(currentBottomSheetState = state) }
    }

    override fun setShowFilterBottomSheet(show: Boolean) {
        mutableState.update { it.copy(showFilterBottomSheet = show) }
    }

    override fun setActiveFilter(newFilter: RetailerSelectionFilterState) {
        mutableState.update { it.copy(activeFilter = newFilter) }
    }

    /**
     * Replaces only the full list. visibleRetailers and foundRetailers keep their earlier contents
     * until they are set separately.
     */
    override fun setRetailers(retailers: List<RetailerClusterItem>) {
        mutableState.update { it.copy(retailers = retailers) }
    }

    override fun setVisibleRetailers(retailers: List<RetailerClusterItem>) {
        mutableState.update { it.copy(visibleRetailers = retailers) }
    }

    override fun setMapLoading(loading: Boolean) {
        mutableState.update { it.copy(isMapLoading = loading) }
    }

    override fun setLocationTracking(enabled: Boolean) {
        mutableState.update { it.copy(hasLocationPermission = enabled) }
    }

    /**
     * Location search results are stored apart from foundRetailers, so either result list can be
     * updated without clearing the other.
     */
    override fun setFoundLocations(locations: List<QueryLocationModel>) {
        mutableState.update { it.copy(foundLocations = locations) }
    }

    override fun setFoundRetailers(retailers: List<RetailerClusterItem>) {
        mutableState.update { it.copy(foundRetailers = retailers) }
    }

    override fun setPreferredRetailer(retailer: RetailerClusterItem?) {
        mutableState.update { it.copy(preferredRetailer = retailer) }
    }

    /**
     * Passing null clears an address location that was set earlier.
     */
    override fun setAddressLocation(coordinates: LatLng?) {
        mutableState.update { it.copy(addressLocation = coordinates) }
    }

    override fun setVehicleLocation(coordinates: LatLng?) {
        mutableState.update { it.copy(vehicleLocation = coordinates) }
    }
}
