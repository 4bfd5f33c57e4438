/*
 * Drives the retailer selection screen by turning each RetailerSelectionAction into analytics
 * calls, state setters on presentable and navigation calls. On start it works out where to centre
 * the map: the live car position, then the stored vehicle position, then the market country. It
 * also loads the dealer list and moves to the last user location. The full retailer list stored on
 * presentable by loadDealers is what map-bounds filtering and name search read, so both give
 * nothing until that load succeeds. Each search keystroke cancels the previous address and name
 * search jobs before launching new ones.
 */
package com.galrebex.service.booking.ui.views.retailerselection

import app.common.functional.PriceFlowSupplier
import app.common.functional.TitleSupplier
import app.devicestate.LocationProvider
import booking.model.Coordinates as Coordinates2
import booking.model.MapBounds
import com.google.android.gms.maps.model.LatLng
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.service.booking.ui.helpers.google.AddressSuggestionsHelper
import com.galrebex.service.booking.ui.helpers.text.DealerInformationTextHelper
import com.galrebex.service.booking.ui.utils.LatLngMapper
import com.galrebex.service.booking.ui.views.retailerselection.model.RetailerSelectionFilterState
import com.galrebex.servicebooking.domain.model.QueryLocationModel
import com.galrebex.servicebooking.domain.types.Country
import dealer.DealerProvider
import dealer.DealerSearch
import dealer.DealerSelector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import location.query.PlaceDetailsFetcher
import retailer.selection.ui.RetailerClusterItem
import retailer.selection.ui.RetailerSelectionTab
import retailer.selection.ui.isInArea
import app.location.Coordinates as CarCoordinates

/**
 * Every collaborator comes in through the constructor, and the use cases are invoked as functions.
 * viewCoroutineScope is passed to BaseViewOrchestrator and is also used directly for the two
 * search jobs.
 */
class RetailerSelectionViewOrchestratorImpl(
    private val presentable: RetailerSelectionContract.RetailerSelectionActions,
    private val navigation: RetailerSelectionNavigationActions,
    private val analytics: RetailerSelectionAnalytics,
    private val viewCoroutineScope: CoroutineScope,
    private val getCarCoordinatesStatusUseCase: (String) -> Flow<CarCoordinates?>,
    private val dealerListUseCase: DealerSearch,
    private val vehicleModelUseCase: PriceFlowSupplier,
    private val lastUserLocationUseCase: LocationProvider,
    private val onDealerSelectedUseCase: DealerSelector,
    private val userPreferredDealerUseCase: DealerProvider,
    private val dealerInformationPresenter: DealerInformationTextHelper,
    private val marketUseCase: TitleSupplier,
    private val coordinatesByQueryModelIdUseCase: PlaceDetailsFetcher,
    private val addressSuggestionsHelper: AddressSuggestionsHelper,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), RetailerSelectionView {

    /**
     * MarkerClickAction and SelectRetailerAction both end in selectDealer but log different
     * analytics events. SelectRetailerByNameAction clears the search first.
     */
    override fun handle(event: RetailerSelectionAction) {
        when (event) {
            is RetailerSelectionAction.MarkerClickAction -> onDealerChosen(event.retailer)
            is RetailerSelectionAction.MapChangeAction -> onMapBoundsChanged(event.bounds, event.isGesture)
            is RetailerSelectionAction.SelectRetailerAction -> {
                analytics.trackPickRetailerTap()
                selectDealer(event.retailer)
            }
            is RetailerSelectionAction.SelectRetailerByNameAction -> confirmDealer(event.retailer)
            is RetailerSelectionAction.ShowFilterAction -> presentable.setShowFilterBottomSheet(event.show)
            is RetailerSelectionAction.SearchValueChangeAction -> onSearchTextChanged(event.input)
            is RetailerSelectionAction.SelectAddressAction -> onAddressSelected(event.location)
            RetailerSelectionAction.BackAction -> navigation.navigateBack()
            RetailerSelectionAction.CloseAction -> navigation.close()
            // Closing the search and closing the details both clear the search and return to the
            // List tab; only closing the details also tracks an exit.
            RetailerSelectionAction.CloseRetailerSearchAction -> showInitialState()
            RetailerSelectionAction.CloseRetailerDetailsAction -> onDealerListBack()
            RetailerSelectionAction.ConfirmRetailerAction -> confirmPreferredDealer()
            RetailerSelectionAction.DisplayLocationPermissionRationaleAction -> navigation.openLocationPermission()
            RetailerSelectionAction.ErrorDismissClickAction -> presentable.setLocationPermission(false)
            // Retry resets the flag that a failed load set to true, then loads the dealers again.
            RetailerSelectionAction.ErrorRetryClickAction -> refreshDealers()
            RetailerSelectionAction.RetailerListExpandedAction -> analytics.trackRetailersListDrag()
            RetailerSelectionAction.FilterByUserLocationAction -> onUseCurrentLocation()
            RetailerSelectionAction.FilterByVehicleLocationAction -> onCarLocationSelected()
            RetailerSelectionAction.LocationPermissionGrantedAction -> presentable.setLocationTracking(true)
            RetailerSelectionAction.SearchBarClickAction -> presentable.setBottomSheetState(RetailerSelectionTab.Search)
            is RetailerSelectionAction.EmailClickAction -> navigation.sendEmail(event.email)
            is RetailerSelectionAction.WebsiteClickAction -> navigation.openWebsite(event.website)
            is RetailerSelectionAction.PhoneNumberClickAction -> navigation.dialPhone(event.phoneNumber)
        }
    }

    /**
     * solveVehicleCoordinates and loadDealers hand their work to launchUnit, while
     * moveToUserLocation sets the address location right away. Later car coordinate emissions can
     * therefore recentre the map after this.
     */
    override fun onStart() {
        super.onStart()
        solveVehicleCoordinates()
        loadDealers()
        moveToUserLocation()
    }

    /**
     * When isShowErrorDialog is true and a last location is known, the filter switches to
     * USER_LOCATION and the address moves to that point; a null location changes nothing. When it
     * is false, the permission screen opens instead.
     */
    private fun onUseCurrentLocation() {
        analytics.trackUserPositionTap()
        if (presentable.isShowErrorDialog) {
            lastUserLocationUseCase()?.let {
                presentable.setActiveFilter(RetailerSelectionFilterState.USER_LOCATION)
                presentable.setAddressLocation(LatLng(it.latitude, it.longitude))
            }
        } else {
            navigation.openLocationPermission()
        }
    }

    /**
     * The found list is rebuilt from the full retailer list on every bounds change, gesture or
     * not, and the active filter is cleared; only gestures are tracked. For example, 10 loaded
     * retailers with 3 inside the bounds give a found list of 3.
     */
    private fun onMapBoundsChanged(bounds: MapBounds, isGesture: Boolean) {
        if (isGesture) {
            analytics.trackMapScroll()
        }
        val newRetailers = presentable.retailers.filter { it.isInArea(bounds) }
        presentable.setFoundRetailers(newRetailers)
        presentable.setActiveFilter(RetailerSelectionFilterState.NONE)
    }

    private fun onDealerChosen(selectedDealer: RetailerClusterItem) {
        analytics.trackBlueLocationIconTap()
        selectDealer(selectedDealer)
    }

    private fun onCarLocationSelected() {
        analytics.trackCarPositionTap()
        presentable.setActiveFilter(RetailerSelectionFilterState.CAR_LOCATION)
    }

    /**
     * A location without a placeId, or a failed place lookup, does nothing beyond the analytics
     * event. On success the search is cleared, the List tab shows and the user location moves to
     * the place.
     */
    private fun onAddressSelected(location: QueryLocationModel) {
        launchUnit {
            analytics.trackSearchLocationPicked()
            location.placeId?.let { placeId ->
                coordinatesByQueryModelIdUseCase(placeId)
                    .onSuccess {
                        resetSearch()
                        presentable.setBottomSheetState(RetailerSelectionTab.List)
                        presentable.setUserLocation(LatLng(it.latitude, it.longitude))
                    }
            }
        }
    }

    private fun onDealerListBack() {
        analytics.trackExit()
        showInitialState()
    }

    private fun refreshDealers() {
        presentable.setLocationPermission(false)
        loadDealers()
    }

    private fun onSearchTextChanged(input: String) {
        // The tracking call runs only when the input holds its first non-blank character while the
        // filter sheet is hidden.
        if (input.trim().length == 1 && !presentable.isShowFilterBottomSheet) {
            analytics.trackSearchFirstCharacter()
        }
        presentable.setSearchInput(input)
        searchLocations(input)
        searchRetailers(input)
    }

    /**
     * The preferred dealer is set only when the search succeeds, and the same retailer list is
     * stored both as the full list and as the found list.
     */
    private fun loadDealers() {
        launchUnit {
            presentable.setMapLoading(true)
            val dealersResult = dealerListUseCase.searchDealers()
            if (dealersResult.isSuccess) {
                val dealers = dealersResult.getOrThrow()
                selectUserPreferredDealer()
                // Dealers with a null or blank name are dropped. Each kept dealer is changed in
                // place, getting its mileage text and composed address, before being wrapped with
                // two empty strings. For example, five dealers where one is named "  " give four
                // items.
                val retailers = dealers.filter {
                    !it.name.isNullOrBlank()
                }.map {
                    it.distanceShortFormat = dealerInformationPresenter.getMileageText(it.distance)
                    it.composedAddress = dealerInformationPresenter.getDealerText(it)
                    RetailerClusterItem("", "", it)
                }
                presentable.setRetailers(retailers)
                presentable.setFoundRetailers(retailers)
                presentable.setMapLoading(false)
            }
            // On failure the loading flag is cleared and the message, or TYPE_UNKNOWN when absent,
            // is tracked. setLocationPermission(true) is then called, and the retry and dismiss
            // actions later reset it.
            dealersResult.exceptionOrNull()?.let {
                analytics.trackUnableToFetchRetailers(it.message ?: "TYPE_UNKNOWN")
                presentable.setMapLoading(false)
                presentable.setLocationPermission(true)
            }
        }
    }

    /**
     * A null preferred dealer leaves any earlier preferred retailer in place.
     */
    private fun selectUserPreferredDealer() {
        userPreferredDealerUseCase()?.let {
            presentable.setPreferredRetailer(RetailerClusterItem("", "", it))
        }
    }

    /**
     * A null last location leaves the map where it is.
     */
    private fun moveToUserLocation() {
        lastUserLocationUseCase()?.let {
            presentable.setAddressLocation(LatLng(it.latitude, it.longitude))
        }
    }

    private fun confirmDealer(retailer: RetailerClusterItem) {
        resetSearch()
        selectDealer(retailer)
    }

    private fun showInitialState() {
        resetSearch()
        presentable.setBottomSheetState(RetailerSelectionTab.List)
    }

    /**
     * Only a dealerDsbEnabled value of exactly true opens the details tab, with the map moved to
     * the dealer. false or null records the dealer through onDealerSelectedUseCase and shows the
     * non-DSB dialog instead.
     */
    private fun selectDealer(selectedDealer: RetailerClusterItem) {
        if (selectedDealer.dealer.dsbEnabled == true) {
            presentable.setUserLocation(
                with(LatLngMapper) { selectedDealer.dealer.toLatLng() },
            )
            presentable.setSelectedRetailer(selectedDealer)
            presentable.setBottomSheetState(RetailerSelectionTab.Details)
        } else {
            onDealerSelectedUseCase.selectDealer(selectedDealer.dealer)
            navigation.showNonDsbDealerDialog()
        }
    }

    /**
     * Does nothing when no preferred retailer is set. Otherwise it records that dealer, tracks its
     * name and parmaCode, and opens the dealer selection.
     */
    private fun confirmPreferredDealer(
    ) {
        presentable.preferredRetailer?.dealer?.let {
            onDealerSelectedUseCase.selectDealer(it)
            analytics.trackRetailerSelected(name = it.name, parmaCode = it.parmaCode)
            navigation.showDealerSelection()
        }
    }

    /**
     * Clears the input, the address suggestions and the name matches, but keeps the found
     * retailers from map filtering.
     */
    private fun resetSearch() {
        presentable.setSearchInput("")
        presentable.setFoundLocations(listOf())
        presentable.setVisibleRetailers(listOf())
    }

    private fun solveVehicleCoordinates() {
        withVehicleCoordinatesSolved(
            onVehicleCoordinatesAvailable = ::applyVehicleCoordinates,
            onNoCoordinates = ::centerOnMarket,
        )
    }

    /**
     * The map centre and the vehicle marker both get the same point.
     */
    private fun applyVehicleCoordinates(coordinates: Coordinates2) {
        val latLng = LatLng(coordinates.latitude, coordinates.longitude)
        presentable.setMapCenter(latLng)
        presentable.setVehicleLocation(latLng)
    }

    /**
     * Coordinates are returned only when both latitude and longitude of the current vehicle model
     * value are non-null; if either is missing the result is null.
     */
    private fun getVehicleCoordinates(): Coordinates2? {
        return if (vehicleModelUseCase().value?.latitude != null &&
            vehicleModelUseCase().value?.longitude != null
        ) {
            Coordinates2(
                latitude = vehicleModelUseCase().value!!.latitude!!,
                longitude = vehicleModelUseCase().value!!.longitude!!,
            )
        } else {
            null
        }
    }

    /**
     * A missing vehicle or VIN gives an empty string, and that string is still passed to the car
     * coordinates flow.
     */
    private fun getVehicleIdentifier(): String {
        return vehicleModelUseCase().value?.vin ?: ""
    }

    /**
     * The stored position is read once before collecting, so later vehicle model changes are not
     * seen. Each emission of the live flow reruns the choice, and collectLatest cancels handling
     * of an emission when a newer one arrives.
     */
    private fun withVehicleCoordinatesSolved(
        onVehicleCoordinatesAvailable: (Coordinates2) -> Unit,
        onNoCoordinates: () -> Unit,
    ) {
        launchUnit {
            // Example: an emission of null with a stored position of (57.7, 11.9) centres on the
            // stored point, and a later emission of (59.3, 18.0) moves the centre to the live
            // point.
            val vehicleCoordinates = getVehicleCoordinates()
            getCarCoordinatesStatusUseCase(getVehicleIdentifier()).let {
                it.collectLatest { coordinates ->
                    val latLng =
                        coordinates?.let { coordinates ->
                            Coordinates2(
                                latitude = coordinates.latitude,
                                longitude = coordinates.longitude,
                            )
                        }
                    // Live car position first, then the stored vehicle position, else the market centre
                    when {
                        latLng != null -> onVehicleCoordinatesAvailable(latLng)
                        vehicleCoordinates != null -> onVehicleCoordinatesAvailable(vehicleCoordinates)
                        else -> onNoCoordinates()
                    }
                }
            }
        }
    }

    /**
     * Reached only when neither the emission nor the stored vehicle has coordinates.
     */
    private fun centerOnMarket() {
        marketUseCase().takeIf { it.isNotEmpty() }?.let {
            // valueOf needs the market title to match a Country constant name exactly and throws
            // IllegalArgumentException otherwise. A blank title (no vehicle model yet) skips centring entirely.
            val coordinates = Country.valueOf(it).coordinates
            presentable.setMapCenter(LatLng(coordinates.latitude, coordinates.longitude))
        }
    }

    /**
     * Holds the latest address search so the next keystroke can cancel it; it is replaced on every
     * call and never cleared.
     */
    private var searchLocationsJob: Job? = null

    /**
     * Suggestions are requested even for blank input. A failed request leaves the previous
     * suggestions on screen.
     */
    private fun searchLocations(input: String) {
        searchLocationsJob?.cancel()
        searchLocationsJob = viewCoroutineScope.launch {
            addressSuggestionsHelper.searchAddresses(input)
                .onSuccess { locations ->
                    presentable.setFoundLocations(locations)
                }
        }
    }

    private var searchRetailersJob: Job? = null

    /**
     * Matching is a case-insensitive substring test on the dealer name, run on
     * Dispatchers.Default, and keeps the first three matches in list order; blank input gives an
     * empty list. With input "ab" and retailers Abbey, Cab Co, Lab and Slab, the result is Abbey,
     * Cab Co and Lab.
     */
    private fun searchRetailers(input: String) {
        searchRetailersJob?.cancel()
        searchRetailersJob = viewCoroutineScope.launch {
            val suggestions = withContext(Dispatchers.Default) {
                if (input.isNotBlank()) {
                    presentable.retailers
                        .filter { it.dealer.name?.contains(input, true) ?: false }
                        .take(3)
                } else {
                    listOf()
                }
            }
            presentable.setVisibleRetailers(suggestions)
        }
    }
}
