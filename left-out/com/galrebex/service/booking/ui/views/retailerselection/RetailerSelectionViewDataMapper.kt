/*
 * Holds the retailer selection screen's state in one MutableStateFlow of RetailerSelectionUiState.
 * Each setter replaces the state through update and copy, so two writers changing different fields
 * do not lose each other's change. Callers either collect uiState or the debounced active filter,
 * or read the current value synchronously through the getters. A separate flag records whether a
 * non-blank search query has ever been set.
 */
package com.galrebex.service.booking.ui.views.retailerselection

import bookingmodel.Location
import bookingmodel.SelectedLocation
import com.google.android.gms.maps.model.LatLng
import com.galrebex.service.booking.ui.views.retailerselection.model.LocationFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import retailers.Retailer
import retailers.ScreenState

class RetailerSelectionViewDataMapper(
    private val coroutineScope: CoroutineScope
) : RetailerSelectionPresentable.ProtoMapper {

    /**
     * Every setter writes here, and the getters read its current value directly rather than going
     * through uiState.
     */
    private val state = MutableStateFlow(RetailerSelectionUiState())
    /**
     * Mirrors state while it is collected; the upstream stays active for 5 seconds after the last
     * collector stops before sharing ends.
     */
    override val uiState = state.stateIn(
        scope = coroutineScope,
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = RetailerSelectionUiState()
    )

    override fun setUserCoordinates(coordinates: LatLng?) = state.update { it.copy(userCoordinates = coordinates) }
    override fun setHighlightedRetailer(retailer: Retailer?) = state.update { it.copy(highlightedRetailer = retailer) }
    override fun setLocations(locations: List<Location>) = state.update { it.copy(locations = locations) }
    override fun setSelectedRetailer(retailer: Retailer?) = state.update { it.copy(selectedRetailer = retailer) }
    override fun setSearchQuery(input: String) {
        state.update { it.copy(searchQuery = input) }
        // A non-blank query marks the search as triggered; it is never reset here.
        if (input.isNotBlank()) searchTriggered.value = true
    }

    override fun getRetailers(): List<Retailer> = state.value.retailers
    override fun setRetailers(retailers: List<Retailer>) = state.update { it.copy(retailers = retailers) }
    override fun setVisibleRetailers(retailers: List<Retailer>) = state.update { it.copy(visibleRetailers = retailers) }

    override fun setSearchEnabled(enabled: Boolean) = state.update { it.copy(searchEnabled = enabled) }
    override fun setLoading(loading: Boolean) = state.update { it.copy(loading = loading) }
    override fun setEnabled(enabled: Boolean) = state.update { it.copy(enabled = enabled) }

    override fun setScreenState(state: ScreenState) = this.state.update { it.copy(screenState = state) }
    override fun setFavoriteRetailers(retailers: List<Retailer>) = state.update { it.copy(favoriteRetailers = retailers) }
    override fun setSearchLocation(coordinates: LatLng) = state.update { it.copy(searchLocation = coordinates) }

    override fun setCurrentLocation(coordinates: LatLng) = state.update { it.copy(currentLocation = coordinates) }
    override fun setDropOffLocation(coordinates: LatLng) = state.update { it.copy(dropOffLocation = coordinates) }
    /**
     * selectedLocation is derived inside RetailerSelectionUiState; this returns it from the
     * current snapshot.
     */
    override fun getSelectedLocation(): SelectedLocation = state.value.selectedLocation

    override fun setFilter(newFilter: LocationFilter) = state.update { it.copy(filter = newFilter) }

    override fun isSearchTriggered(): Boolean = searchTriggered.value
    /**
     * Kept outside state, so setting it changes nothing in uiState and does not notify its
     * collectors.
     */
    private val searchTriggered = MutableStateFlow(false)

    override fun getSelectedRetailer(): Retailer? = state.value.selectedRetailer

    override fun getFilter(): LocationFilter = state.value.filter

    override fun isAvailable(): Boolean = state.value.available

    // Filter changes are debounced before being exposed.
    private val activeFilter = state
        .map { it.filter }.debounce(500)
        .stateIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = LocationFilter.None
        )

    /**
     * A filter reaches collectors only after it stays unchanged for 500 ms. For example,
     * CurrentLocation and then CarLocation set 200 ms apart emit only CarLocation. map re-emits
     * the filter on every state change, so updates to other fields inside the window also postpone
     * it. Collectors see None until the first value passes.
     */
    override fun getActiveFilter() = activeFilter

}
