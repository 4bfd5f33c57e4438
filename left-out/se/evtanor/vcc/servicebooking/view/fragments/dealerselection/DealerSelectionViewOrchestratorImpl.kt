/*
 * Drives the dealer-selection screen. View callbacks update a presentable's state, fire analytics
 * and navigation, and launch coroutines that load dealers, vehicle coordinates and address
 * searches. The dealer list loaded in onStart is held in presentable.dealers. Every later filter
 * reads from that list: the nearest five to a point, the dealers inside the map bounds, and the
 * clicked POI. Reference coordinates come from the vehicle flow, the last user location or a
 * resolved search place, and each one feeds updateDealersNear. Favourites are recognised by
 * matching coordinates against the user's preferred dealer.
 */
package se.evtanor.vcc.servicebooking.view.fragments.dealerselection

import appointmentcache.ClearAppointmentCachesUseCase
import carlocation.LocationCoordinates
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import se.evtanor.vcc.servicebooking.domain.COORDINATES_NOWHERE
import se.evtanor.vcc.servicebooking.domain.COORDINATES_NOWHERE_NEARBY
import se.evtanor.vcc.servicebooking.domain.isWithin
import se.evtanor.vcc.servicebooking.domain.model.Coordinates
import se.evtanor.vcc.servicebooking.domain.model.DealerModel
import se.evtanor.vcc.servicebooking.domain.model.MapArea
import se.evtanor.vcc.servicebooking.domain.model.MapBounds
import se.evtanor.vcc.servicebooking.domain.model.Poi
import se.evtanor.vcc.servicebooking.domain.model.QueryLocationModel
import se.evtanor.vcc.servicebooking.domain.model.SearchOption
import se.evtanor.vcc.servicebooking.usecase.address.CoordinatesByQueryModelIdUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.LocationsFromUserInputUseCase
import se.evtanor.vcc.servicebooking.usecase.dealer.DealerListUseCase
import se.evtanor.vcc.servicebooking.usecase.dealer.OnDealerSelectedUseCase
import se.evtanor.vcc.servicebooking.usecase.dealer.UserPreferredDealerUseCase
import se.evtanor.vcc.servicebooking.usecase.user.LastUserLocationUseCase
import se.evtanor.vcc.servicebooking.usecase.vehicle.VehicleModelUseCase
import se.evtanor.vcc.servicebooking.view.fragments.dealerselection.compose.BottomSheetContent

/**
 * getCarCoordinatesStatusUseCase takes a VIN and returns a flow of nullable coordinates. Every
 * collector below replaces a null emission with COORDINATES_NOWHERE_NEARBY.
 */
@Suppress("TooManyFunctions")
internal class DealerSelectionViewOrchestratorImpl(
    private val presentable: DealerSelectionContract.AppointmentDetailsPresentable,
    private val navigation: DealerSelectionNavigation,
    private val analytics: DealerSelectionAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val vehicleModelUseCase: VehicleModelUseCase,
    private val dealerListUseCase: DealerListUseCase,
    private val onDealerSelectedUseCase: OnDealerSelectedUseCase,
    private val locationsFromUserInputUseCase: LocationsFromUserInputUseCase,
    private val coordinatesByQueryModelIdUseCase: CoordinatesByQueryModelIdUseCase,
    private val lastUserLocationUseCase: LastUserLocationUseCase,
    private val userPreferredDealerUseCase: UserPreferredDealerUseCase,
    private val clearAppointmentCachesUseCase: ClearAppointmentCachesUseCase,
    private val getCarCoordinatesStatusUseCase: (String) -> Flow<LocationCoordinates?>
) : BaseViewOrchestrator(navigation, analytics, viewCoroutineScope), DealerSelectionListener {

    override fun onDealerConfirmed() {
        // The selected dealer is read once, so the use case, the analytics event and the
        // navigation all act on the same dealer.
        val dealer = presentable.selectedDealer.value
        onDealerSelectedUseCase.invoke(dealer)
        analytics.trackDealerChosen(dealer.name, dealer.parmaCode)
        navigation.navigateToDealerDetails()
    }

    override fun onBackPressed() {
        analytics.trackBackPressed()
    }

    /**
     * trackSearchInput runs before presentSearchText, so it checks searchTextActive as it stood
     * before this input. Each change then launches its own address lookup.
     */
    override fun onSearchTextChanged(content: String) {
        trackSearchInput(content)
        presentable.presentSearchText(content)
        searchLocationsGiven(content)
    }

    /**
     * Tracks a search start only for non-blank input while search text is not yet active. For
     * example, typing "a" into an inactive field tracks once, and "  " tracks nothing.
     */
    private fun trackSearchInput(input: String) {
        if (input.isNotBlank() && !presentable.searchTextActive.value) {
            analytics.trackSearchStarted()
        }
    }

    override fun onSearchLocationSelected(location: QueryLocationModel) {
        fetchCoordinatesAndFilterDealers(location)
    }

    override fun onMapBoundsChanged(area: MapBounds) {
        // Pins and list are both limited to dealers inside the new bounds, drawn from the full
        // loaded list rather than the nearest five.
        presentPoisWithin(area)
        presentDealersWithin(area)
    }

    override fun onDealerSelected(dealer: DealerModel) = presentable.selectDealer(dealer)

    override fun onLoadingChanged(isPresent: Boolean) {
        presentable.presentLoading(isPresent)
    }

    override fun onRetry() {
        // The error flag is cleared before reloading; loadDealers sets it again if the load fails.
        presentable.presentError(false)
        loadDealers()
    }

    override fun onErrorDismissed() {
        presentable.presentError(false)
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreenResumed()
    }

    override fun onUserLocationSelected() {
        presentable.presentSearchOption(SearchOption.UserLocation)
        analytics.trackUserLocation()
        // With no last known user location, only the search option and analytics change, and the
        // dealer list keeps its previous content.
        lastUserLocationUseCase.invoke()?.let { location ->
            val coordinates = Coordinates(location.latitude, location.longitude)
            presentable.presentUserCoordinates(coordinates)
            updateDealersNear(coordinates)
        }
    }

    override fun onVehicleLocationSelected() {
        presentable.presentSearchOption(SearchOption.VehicleLocation)
        analytics.trackVehicleLocation()
        // Each call starts a new collection of the vehicle coordinate flow in the view scope.
        filterAndPresentClosestDealers()
    }

    override fun onNavigateBack() {
        navigation.navigateBack()
    }

    override fun onBottomSheetClosed() {
        analytics.trackBottomSheetClosed()
        presentable.presentBottomSheet(BottomSheetContent.BottomSheetState.Closed)
    }

    override fun onBottomSheetChanged(bottomSheet: BottomSheetContent) {
        presentable.presentBottomSheet(bottomSheet)
    }

    override fun onBottomSheetOpenRequested() {
        // The open-state check keeps repeated requests from sending duplicate analytics events or
        // reopening the sheet.
        if (!presentable.bottomSheetOpen.value) {
            analytics.trackBottomSheetOpened()
            presentable.openBottomSheet()
        }
    }

    override fun onSearchOpenRequested() {
        if (!presentable.searchOpen.value) {
            analytics.trackSearchClosed()
            presentable.openSearch()
        }
    }

    override fun onPoiClicked(dealerId: String) {
        // The tap is tracked even when the id matches no loaded dealer; in that case the selection
        // stays unchanged.
        analytics.trackDealerSelected()
        presentable.dealers.value.find { dealer -> dealerId == dealer.id }?.let {
            presentable.selectDealer(it)
        }
    }

    override fun onStart() {
        super.onStart()
        // Caches are cleared before any loading starts. loadVehiclePosition and loadDealers both
        // run in coroutines, so their results can arrive in either order.
        clearAppointmentCachesUseCase.invoke()
        loadVehiclePosition()
        presentLastUserLocation()
        loadDealers()
        updateLocationPermission()
    }

    private fun loadDealers() {
        // On success, the full list is stored first, because filterAndPresentClosestDealers sorts
        // presentable.dealers. On failure, the throwable's message, or "TYPE_UNKNOWN" when it has
        // none, is tracked and the error is shown.
        launchWithProgress(presentable::presentProgressBar) {
            dealerListUseCase.invoke()
                .onSuccess { dealers ->
                    presentable.presentDealers(dealers)
                    presentable.presentError(false)
                    filterAndPresentClosestDealers()
                }.onFailure { throwable ->
                    analytics.trackError(throwable.message ?: "TYPE_UNKNOWN")
                    presentable.presentError(true)
                }
        }
    }

    private fun loadVehiclePosition() {
        // Each emission moves both the map coordinates and the vehicle marker. This does not touch
        // the dealer list.
        launchInView {
            getCarCoordinatesStatusUseCase.invoke(currentVin())
                .collect { coordinatesOrNull ->
                    if (coordinatesOrNull != null) {
                        val coordinates = Coordinates(coordinatesOrNull.latitude, coordinatesOrNull.longitude)
                        presentable.presentCoordinates(coordinates)
                        presentable.presentVehiclePosition(coordinates)
                    } else {
                        presentable.presentCoordinates(COORDINATES_NOWHERE_NEARBY)
                        presentable.presentVehiclePosition(COORDINATES_NOWHERE_NEARBY)
                    }
                }
        }
    }

    private fun presentLastUserLocation() {
        lastUserLocationUseCase.invoke()?.let { location ->
            val coordinates = Coordinates(location.latitude, location.longitude)
            presentable.presentUserCoordinates(coordinates)
        }
    }

    /**
     * Falls back to an empty VIN when no vehicle model value is present, and that empty string is
     * still passed to the coordinate flow.
     */
    private fun currentVin() =
        vehicleModelUseCase.invoke().value?.vin.orEmpty()

    private fun filterAndPresentClosestDealers() {
        // Works like loadVehiclePosition, but every emission re-ranks the nearest dealers. A null
        // emission ranks them by distance from COORDINATES_NOWHERE_NEARBY.
        launchInView {
            getCarCoordinatesStatusUseCase.invoke(currentVin())
                .collect { coordinatesOrNull ->
                    if (coordinatesOrNull != null) {
                        val coordinatesStatus = Coordinates(coordinatesOrNull.latitude, coordinatesOrNull.longitude)
                        presentable.presentCoordinates(coordinatesStatus)
                        updateDealersNear(coordinatesStatus)
                    } else {
                        presentable.presentCoordinates(COORDINATES_NOWHERE_NEARBY)
                        updateDealersNear(COORDINATES_NOWHERE_NEARBY)
                    }
                }
        }
    }

    private fun searchLocationsGiven(input: String) {
        launchInView {
            // Only success is handled; a failed lookup leaves the previous suggestions in place.
            locationsFromUserInputUseCase.invoke(input, QueryLocationModel.LocationType.ADDRESS)
                .onSuccess { presentable.presentSearchLocations(it) }
        }
    }

    private fun fetchCoordinatesAndFilterDealers(byQuery: QueryLocationModel) {
        launchWithProgress(presentable::presentProgressBar) {
            // A place without a placeId only shows and hides progress. A failed coordinate lookup
            // leaves the dealer list as it was.
            byQuery.placeId?.let { id ->
                coordinatesByQueryModelIdUseCase.invoke(id)
                    .onSuccess { coordinates ->
                        updateDealersNear(coordinates)
                    }
            }
        }
    }

    private fun updateDealersNear(coordinates: Coordinates) {
        // The same five dealers drive the list, the pins and the map area, so all three stay
        // consistent.
        val nearestDealers = nearestDealers(coordinates)
        presentable.presentDealerList(nearestDealers)
        presentPoisFromDealers(nearestDealers)
        presentMapAreaFor(nearestDealers)
    }

    /**
     * Drops dealers placed at COORDINATES_NOWHERE, sorts the rest nearest first and keeps at most
     * five. For example, eight dealers with one at COORDINATES_NOWHERE leave seven sorted, and the
     * closest five are kept.
     */
    private fun nearestDealers(withCoordinates: Coordinates) =
        presentable.dealers.value
            .filter { it.coordinates() != COORDINATES_NOWHERE }
            .sortedWith(DistanceComparator(withCoordinates))
            .take(5)

    private fun presentMapAreaFor(dealers: List<DealerModel>) {
        // The map area is built from exactly the given dealers' coordinates, so an empty list
        // yields an area with no points.
        val area = MapArea(
            dealers.map { it.coordinates() }
        )
        presentable.presentMapArea(area)
    }

    private fun updateLocationPermission() {
        presentable.presentLocationEnabled(navigation.isLocationPermissionGranted())
    }

    private fun presentDealersWithin(bounds: MapBounds) {
        // Unlike the nearest-dealer path, this list marks the preferred dealer as favourite before
        // presenting it.
        val dealersWithinCurrentBounds = presentable.dealers.value
            .filter { dealer -> dealer.isWithin(bounds) }
            .markFavourites()
        presentable.presentDealerList(dealersWithinCurrentBounds)
    }

    /**
     * Only the preferred dealer is copied with isFavourite = true; every other dealer is passed
     * through unchanged.
     */
    private fun List<DealerModel>.markFavourites() =
        this.map { dealer ->
            if (dealer.isFavourite()) dealer.copy(isFavourite = true) else dealer
        }

    private fun presentPoisWithin(bounds: MapBounds) {
        presentPoisFromDealers(presentable.dealers.value.filter { dealer -> dealer.isWithin(bounds) })
    }

    private fun presentPoisFromDealers(dealers: List<DealerModel>) {
        presentable.presentPois(dealers.map { dealer -> dealer.toPoi() })
    }

    /**
     * Requires latitude, longitude and id to be non-null on every dealer that is turned into a
     * pin.
     */
    private fun DealerModel.toPoi() =
        if (this.isFavourite()) {
            Poi.FavouriteDealer(latitude = latitude!!, longitude = longitude!!, id = id!!)
        } else {
            Poi.Dealer(latitude = latitude!!, longitude = longitude!!, id = id!!)
        }

    /**
     * Matches by coordinates, not id, so any dealer sharing the preferred dealer's coordinates
     * also counts as favourite. The use case is invoked once per dealer checked.
     */
    private fun DealerModel.isFavourite() =
        this.coordinates() == userPreferredDealerUseCase.invoke()?.coordinates()

    /**
     * Orders dealers by ascending distance in kilometres from a fixed point, and both arguments
     * must be non-null. For example, distances of 3.2 and 7.5 make compareValues return a negative
     * number, so the first dealer sorts ahead.
     */
    private class DistanceComparator(private val coordinates: Coordinates) :
        Comparator<DealerModel> {
        override fun compare(dealer1: DealerModel?, dealer2: DealerModel?): Int {
            val distance1FromUser = dealer1!!.getDistanceInKilometersFrom(coordinates.latitude, coordinates.longitude)
            val distance2FromUser = dealer2!!.getDistanceInKilometersFrom(coordinates.latitude, coordinates.longitude)
            return compareValues(distance1FromUser, distance2FromUser)
        }
    }
}
