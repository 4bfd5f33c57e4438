/*
 * Backs a location search screen for service booking. It turns typed text into candidate places,
 * and turns a chosen place into the list of dealerships whose coverage includes it. A chosen place
 * goes to the core module bus adapter for coordinates, is stored in the Luxe appointment cache,
 * and is checked for coverage through the Luxe data manager. Results and failures from both check
 * paths land in one shared holder, which each check returns. Whether the delivery or pickup path
 * runs depends on whether a booking was in the cache when the view model was built. It also starts
 * valet time-slot fetching and builds the outside-coverage message from the cached dealership and
 * delivery location.
 */
package se.evtanor.vcc.servicebooking.viewmodel

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import binding.BR
import cache.AppointmentCreationCache
import cache.LuxeAppointmentCache
import com.galrebex.utils.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.koin.core.component.KoinComponent
import se.evtanor.vcc.servicebooking.StringRes
import se.evtanor.vcc.servicebooking.Validators
import se.evtanor.vcc.servicebooking.api.source.luxe.LuxeApiError
import se.evtanor.vcc.servicebooking.datamanager.DataResult
import se.evtanor.vcc.servicebooking.datamanager.luxe.LuxeDataManager
import se.evtanor.vcc.servicebooking.domain.CoreModuleBusAdapter
import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.servicebooking.domain.TextResourcesPresenter
import se.evtanor.vcc.servicebooking.domain.model.Booking
import se.evtanor.vcc.servicebooking.domain.model.Location
import se.evtanor.vcc.servicebooking.domain.model.LuxeApiErrorCode
import se.evtanor.vcc.servicebooking.domain.model.LuxeDealership
import se.evtanor.vcc.servicebooking.domain.model.QueryLocationModel
import jobs.OnJobLaunchedUseCase
import se.evtanor.vcc.servicebooking.usecase.time.FetchTimeSlotValetUseCase
import se.evtanor.vcc.servicebooking.utils.MutableLiveValue
import se.evtanor.vcc.servicebooking.utils.distanceInMeters
import se.evtanor.vcc.servicebooking.utils.formatDate
import se.evtanor.vcc.servicebooking.utils.formatText

/**
 * Holds snapshots of cache values taken at construction and launches its network work in
 * viewModelScope, so pending coroutines are cancelled when the view model is cleared.
 */
class SearchLocationViewModel(
    private val coreModuleBusAdapter: CoreModuleBusAdapter,
    private val appointmentCreationCache: AppointmentCreationCache,
    val feature: Feature,
    val textResourcesPresenter: TextResourcesPresenter,
    private val luxeDataManager: LuxeDataManager,
    private val luxeAppointmentCache: LuxeAppointmentCache,
    private val fetchTimeSlotValetUseCase: FetchTimeSlotValetUseCase,
    private val onJobLaunchedUseCase: OnJobLaunchedUseCase,
) : ViewModel(), KoinComponent {

    /**
     * Suggestions for the search text, replaced by each completed query.
     */
    val queryLocationResults = MutableLiveData<List<QueryLocationModel>>()
    /**
     * Single result holder shared by both coverage paths. Each check call returns this same
     * instance, so an observer attached to an earlier return also sees later results.
     */
    private val dealershipResults =
        MutableLiveValue<DataResult<List<LuxeDealership>, LuxeApiError>>()

    /**
     * Read once when the view model is created, so later changes to the cache's dealer are not
     * seen here. fetchAvailableTimeSlotsValet reads the cache afresh instead.
     */
    val dealerModel = appointmentCreationCache.dealer.value
    /**
     * Also a one-time read, which fixes hasBooking and the search bar hint for the life of this
     * view model.
     */
    val booking = luxeAppointmentCache.booking.value
    val searchBarState = SearchBarState(booking, textResourcesPresenter)

    val hasBooking get() = booking != null

    /**
     * Picks the path by hasBooking. With a booking, the place is a delivery address checked
     * against the booked dealership; without one, it is a pickup place checked against the dealer
     * from the creation cache. The holder comes back at once: failures found before any request
     * are already in it, and network results arrive later.
     */
    fun checkRetailersWithinCoverage(item: QueryLocationModel): MutableLiveValue<DataResult<List<LuxeDealership>, LuxeApiError>> {
        return if (hasBooking) {
            checkRetailersWithinCoverageForDelivery(item)
        } else {
            checkRetailersWithinCoverageForPickup(item)
        }
    }

    private fun checkRetailersWithinCoverageForDelivery(item: QueryLocationModel): MutableLiveValue<DataResult<List<LuxeDealership>, LuxeApiError>> {
        // Three nested null checks guard the request: place ID, booking dealership, and that
        // dealership's partner code. Each missing piece yields its own failure message instead of
        // a request. They are checked from the outside in, so a missing place ID is reported even
        // when the booking dealership is also missing.
        item.placeId?.also { place ->
            booking?.dealership?.also { dealer ->
                dealer.vccParmaPartnerCode?.also {
                    viewModelScope.launch {
                        val latLongResponse =
                            coreModuleBusAdapter.fetchAddressCoordinates(place)

                        when (latLongResponse) {
                            is Response.Success -> {
                                val latLong = latLongResponse.data
                                // A success with no data falls back to 0.0 for both values, so the
                                // location is stored and searched at latitude 0, longitude 0.
                                val latitude = latLong?.first ?: 0.0
                                val longitude = latLong?.second ?: 0.0

                                val location = Location(
                                    name = item.query,
                                    latitude = latitude,
                                    longitude = longitude
                                )
                                // Stored before the coverage request, so the delivery location
                                // stays in the cache even when that request fails.
                                // getOutsideZoneMessage and fetchAvailableTimeSlotsValet read it
                                // later.
                                luxeAppointmentCache.setDeliveryLocation(location)

                                // The coverage search uses the booked dealership's partner code,
                                // which the innermost check bound as it.
                                val luxeDataResponse = luxeDataManager.fetchDealershipsInCoverage(
                                    latitude,
                                    longitude,
                                    it
                                )
                                // Coverage results are published on the main thread.
                                withContext(Dispatchers.Main) {
                                    when (luxeDataResponse) {
                                        is DataResult.Success -> {
                                            val luxeDealships = luxeDataResponse.data
                                            dealershipResults.o(
                                                DataResult.Success(
                                                    luxeDealships
                                                )
                                            )
                                        }
                                        is DataResult.DataResultFailure -> {
                                            // The server's status and meta info are kept, but the
                                            // code is set to BAD_REQUEST and the message is
                                            // replaced with a fixed one.
                                            val error = luxeDataResponse.error
                                            dealershipResults.o(
                                                DataResult.DataResultFailure(
                                                    LuxeApiError(
                                                        status = error.status,
                                                        errorCode = LuxeApiErrorCode.BAD_REQUEST,
                                                        errorMessage = "Unable to fetch nearby retailers",
                                                        metaInfo = error.metaInfo
                                                    )
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                            is Response.Failure -> {
                                // A failed coordinate lookup ends the path with no cache write and
                                // no coverage request.
                                dealershipResults.o(
                                    DataResult.DataResultFailure(
                                        LuxeApiError(
                                            errorCode = LuxeApiErrorCode.BAD_REQUEST,
                                            errorMessage = "Fetch lat long failed for place"
                                        )
                                    )
                                )
                            }
                        }
                    }
                } ?: run {
                    dealershipResults.o(
                        DataResult.DataResultFailure(
                            LuxeApiError(
                                errorCode = LuxeApiErrorCode.BAD_REQUEST,
                                errorMessage = "VCC ID not present for retailer"
                            )
                        )
                    )
                }
            } ?: run {
                dealershipResults.o(
                    DataResult.DataResultFailure(
                        LuxeApiError(
                            errorCode = LuxeApiErrorCode.BAD_REQUEST,
                            errorMessage = "No retailer selected"
                        )
                    )
                )
            }
        } ?: run {
            dealershipResults.o(
                DataResult.DataResultFailure(
                    LuxeApiError(
                        errorCode = LuxeApiErrorCode.BAD_REQUEST,
                        errorMessage = "Place ID is null"
                    )
                )
            )
        }
        // Returns the shared holder whichever branch ran.
        return dealershipResults
    }

    private fun checkRetailersWithinCoverageForPickup(item: QueryLocationModel): MutableLiveValue<DataResult<List<LuxeDealership>, LuxeApiError>> {
        // Same guards as the delivery path, except the partner code is not known up front. It
        // comes from looking up the creation cache dealer's parma code, so the coordinate lookup
        // runs first and then that lookup; both must succeed before the coverage request.
        item.placeId?.also { place ->
            dealerModel?.parmaCode?.also { retailerParmaCode ->
                viewModelScope.launch {
                    val latLongResponse =
                        coreModuleBusAdapter.fetchAddressCoordinates(place)

                    when (latLongResponse) {
                        is Response.Success -> {
                            val latLong = latLongResponse.data
                            val latitude = latLong?.first ?: 0.0
                            // Same 0.0 fallback as the delivery path when the coordinate data is
                            // null.
                            val longitude = latLong?.second ?: 0.0

                            val luxeDealershipResponse =
                                luxeDataManager.fetchDealershipsByParmaCode(
                                    retailerParmaCode
                                )
                            when (luxeDealershipResponse) {
                                is DataResult.Success -> {
                                    // Only the first dealership returned is used. An empty list,
                                    // or a first entry without a partner code, leads to the
                                    // not-found failure below.
                                    val luxeDealership =
                                        luxeDealershipResponse.data.getOrNull(0)
                                    val partnerCode = luxeDealership?.vccParmaPartnerCode
                                    partnerCode?.also {
                                        if (luxeDealership != null) {
                                            // Remember the selected location and the dealership found for it
                                            val location = Location(
                                                name = item.query,
                                                latitude = latitude,
                                                longitude = longitude
                                            )
                                            // The pickup location and the matched dealership are
                                            // both cached before the coverage request, so they
                                            // stay set even if it fails.
                                            luxeAppointmentCache.setLocation(location)
                                            luxeAppointmentCache.setDealership(luxeDealership)

                                            // The coverage check uses the partner code found by
                                            // the lookup, not the parma code from the creation
                                            // cache.
                                            val luxeDataResponse = luxeDataManager.fetchDealershipsInCoverage(
                                                latitude,
                                                longitude,
                                                partnerCode
                                            )
                                            withContext(Dispatchers.Main) {
                                                when (luxeDataResponse) {
                                                    is DataResult.Success -> {
                                                        val luxeDealships =
                                                            luxeDataResponse.data
                                                        dealershipResults.o(
                                                            DataResult.Success(
                                                                luxeDealships
                                                            )
                                                        )
                                                    }
                                                    is DataResult.DataResultFailure -> {
                                                        val error =
                                                            luxeDataResponse.error
                                                        dealershipResults.o(
                                                            DataResult.DataResultFailure(
                                                                LuxeApiError(
                                                                    status = error.status,
                                                                    errorCode = LuxeApiErrorCode.BAD_REQUEST,
                                                                    errorMessage = "Unable to fetch nearby retailers",
                                                                    metaInfo = error.metaInfo
                                                                )
                                                            )
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    } ?: run {
                                        dealershipResults.o(
                                            DataResult.DataResultFailure(
                                                LuxeApiError(
                                                    errorCode = LuxeApiErrorCode.BAD_REQUEST,
                                                    errorMessage = "Could not find Luxe dealership with provided VCC ID"
                                                )
                                            )
                                        )
                                    }
                                }
                                is DataResult.DataResultFailure -> {
                                    // A failed dealership lookup is reported with the same fixed
                                    // message as a failed coverage request, keeping the server
                                    // status and meta info.
                                    val error = luxeDealershipResponse.error
                                    dealershipResults.o(
                                        DataResult.DataResultFailure(
                                            LuxeApiError(
                                                status = error.status,
                                                errorCode = LuxeApiErrorCode.BAD_REQUEST,
                                                errorMessage = "Unable to fetch nearby retailers",
                                                metaInfo = error.metaInfo
                                            )
                                        )
                                    )
                                }
                            }
                        }
                        is Response.Failure -> {
                            // The coordinate lookup failed, so neither the location nor the
                            // dealership is cached.
                            dealershipResults.o(
                                DataResult.DataResultFailure(
                                    LuxeApiError(
                                        errorCode = LuxeApiErrorCode.BAD_REQUEST,
                                        errorMessage = "Fetch lat long failed for place"
                                    )
                                )
                            )
                        }
                    }
                }
            } ?: run {
                // Reached when the creation cache had no dealer, or its dealer has no parma code.
                dealershipResults.o(
                    DataResult.DataResultFailure(
                        LuxeApiError(
                            errorCode = LuxeApiErrorCode.BAD_REQUEST,
                            errorMessage = "VCC ID not present for retailer"
                        )
                    )
                )
            }
        } ?: run {
            dealershipResults.o(
                DataResult.DataResultFailure(
                    LuxeApiError(
                        errorCode = LuxeApiErrorCode.BAD_REQUEST,
                        errorMessage = "Place ID is null"
                    )
                )
            )
        }
        return dealershipResults
    }

    /**
     * Starts the valet time-slot request with today as the first date and with the cached dealer,
     * services, drop-off option and delivery address. It does nothing unless a valet session is
     * active and both the dealer ID and drop-off option ID are present, and it returns nothing to
     * the caller.
     */
    fun fetchAvailableTimeSlotsValet() {
        val firstDayDate = formatDate(DateTime.now())

        val dealerId = appointmentCreationCache.dealer.value?.id
        // Services without a code are dropped rather than sent as null.
        val serviceList = appointmentCreationCache.services.value.mapNotNull { it.code }
        val dropOffOptionId = appointmentCreationCache.dropOffOption.value?.id
        val selectedAddress =
            luxeAppointmentCache.deliveryLocation.value?.address.orEmpty()
        // The same one-element list is sent as both the delivery and the pickup zip codes.
        val pickupAddress = listOf(selectedAddress)

        if (feature.isValetSession() && dealerId != null && dropOffOptionId != null) {
            // The job is not awaited here; it is handed over to onJobLaunchedUseCase
            val job = viewModelScope.launch {
                // The use case's return value is not used here.
                fetchTimeSlotValetUseCase(
                    dealerId,
                    serviceList,
                    dropOffOptionId,
                    deliveryZipCodes = pickupAddress,
                    pickupZipCodes = pickupAddress,
                    fromDate = firstDayDate
                )
            }
            onJobLaunchedUseCase.onJobLaunched(job)
        }
    }

    /**
     * Each call launches a separate lookup for ADDRESS locations. The list set is whatever the
     * adapter returns, with no further sorting or filtering here.
     */
    fun fetchResultsForInputLocationsQuery(query: String) {
        viewModelScope.launch {
            val queryResponse =
                coreModuleBusAdapter.fetchLocationsFromUserInputText(query, QueryLocationModel.LocationType.ADDRESS)
            // The suggestion list is set on the main thread.
            withContext(Dispatchers.Main) {
                when (queryResponse) {
                    is Response.Success -> {
                        val sortedLocationResults = queryResponse.data
                        queryLocationResults.setValue(sortedLocationResults)
                    }
                    is Response.Failure -> {
                        // On error the list shows no results
                        queryLocationResults.setValue(
                            emptyList()
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds the message shown when a place is outside coverage. It needs a cached dealership with
     * a coverage area and a delivery location with both coordinates; with those, the message names
     * the distance to the nearest vertex. Otherwise it falls back to the message without a
     * distance.
     */
    fun getOutsideZoneMessage(): String {
        val dealership = luxeAppointmentCache.dealership.value
        // Only the first coordinate list of the coverage area is used.
        val coordinates = dealership?.coverageArea?.coordinates?.getOrNull(0)
        val selectedLatitude = luxeAppointmentCache.deliveryLocation.value?.latitude
        val selectedLongitude = luxeAppointmentCache.deliveryLocation.value?.longitude
        if (selectedLatitude != null && selectedLongitude != null && coordinates != null) {
            // Each vertex is measured from the selected point, converted to the preferred unit and
            // passed to Validators.roundTo with 1 before comparing, so the minimum is taken among
            // those values. For example, vertices at 7.7, 3.2 and 5.0 give 3.2. An empty vertex
            // list leaves Double.MAX_VALUE as the distance.
            val distance = coordinates.map { coordinate ->
                val coordLongitude = coordinate[0]
                val coordLatitude = coordinate[1]
                val meters = distanceInMeters(
                    selectedLatitude, selectedLongitude,
                    coordLatitude, coordLongitude
                )
                // Only the value 2 selects miles; every other value uses kilometers. The same
                // check picks the unit text below, so the number and its label agree.
                when (feature.preferredDistanceUnit) {
                    2 -> {
                        // For example, 12345 meters times 0.000621371 is about 7.67 before
                        // rounding.
                        Validators.roundTo(meters * 0.000621371f, 1) // to miles
                    }
                    else -> {
                        Validators.roundTo(meters / 1000, 1) // to kilometers
                    }
                }
            }.fold(Double.MAX_VALUE) { shortest, next ->
                if (next < shortest) next else shortest
            }.let { distance ->
                when (feature.preferredDistanceUnit) {
                    2 -> formatText(
                        textResourcesPresenter.getText(StringRes.cbvSubscription_value_miles),
                        distance
                    )
                    else -> formatText(
                        textResourcesPresenter.getText(StringRes.cbvSubscription_value_kilometers),
                        distance
                    )
                }
            }
            // The unit-formatted distance is then put into the outside-zone distance message, so
            // two formatText passes build the final text.
            return distance.let {
                formatText(
                    textResourcesPresenter.getText(StringRes.serviceBooking_search_location_outside_zone_distance_message),
                    it
                )
            }
        } else {
            return textResourcesPresenter.getText(StringRes.serviceBooking_search_location_outside_zone_message)
        }
    }

    /**
     * Binding state for the search bar. It keeps the booking only to choose the hint text.
     */
    class SearchBarState(
        private val booking: Booking?,
        private val textResourcesPresenter: TextResourcesPresenter
    ) : BaseObservable() {

        var isFocused: Boolean = false
            set(value) {
                field = value
                notifyPropertyChanged(BR.focused)
            }

        /**
         * Computed once at construction, so it does not follow later changes to the cached
         * booking.
         */
        val hintText = textResourcesPresenter.getSearchLocationBarHintText(booking)
    }
}
