/*
 * Runs a delivery-location screen for a luxe service booking. It reads the booking, vehicle and
 * appointment from caches once at construction, then fills a LocationState with the car image and
 * a two-line address. It also exposes an authentication LiveData that checks the user against the
 * luxe API and, if authentication is required, registers the user from profile data. Delivery time
 * slots are fetched by a use case keyed by the booking's dealership, and the dealer, service and
 * drop-off choices are written into the appointment-creation cache.
 */
package se.evtanor.vcc.servicebooking.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cache.AppointmentCreationCache
import cache.AppointmentListCache
import cache.LuxeAppointmentCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.koin.core.component.KoinComponent
import se.evtanor.vcc.servicebooking.EventTracker as AnalyticsTracker
import app.resources2.StringResourceIds as StringRes
import se.evtanor.vcc.servicebooking.Tracker
import se.evtanor.vcc.servicebooking.datamanager.DataResult
import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.datamanager.luxe.LuxeDataManager
import se.evtanor.vcc.servicebooking.domain.CoreModuleBusAdapter
import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.servicebooking.domain.TextResourcesPresenter
import se.evtanor.vcc.servicebooking.domain.model.DealerModel
import se.evtanor.vcc.servicebooking.domain.model.DropOffOptionModel
import se.evtanor.vcc.servicebooking.domain.model.LuxeApiErrorCode
import se.evtanor.vcc.servicebooking.domain.model.Request
import se.evtanor.vcc.servicebooking.domain.model.ServiceModel
import se.evtanor.vcc.servicebooking.domain.model.User
import se.evtanor.vcc.servicebooking.domain.model.UserRegisterRequest
import se.evtanor.vcc.servicebooking.trackingNotifyAction
import jobs.OnJobLaunchedUseCase
import se.evtanor.vcc.servicebooking.usecase.time.FetchTimeSlotLuxeUseCase
import se.evtanor.vcc.servicebooking.utils.formatDate

class DeliveryLocationViewModel(
    private val luxeDataManager: LuxeDataManager,
    private val luxeAppointmentCache: LuxeAppointmentCache,
    private val dsbUserRepository: DsbUserRepository,
    appointmentListCache: AppointmentListCache,
    private val appointmentCreationCache: AppointmentCreationCache,
    private val analyticsTracker: AnalyticsTracker,
    private val textResourcesPresenter: TextResourcesPresenter,
    val feature: Feature,
    private val coreModuleBusAdapter: CoreModuleBusAdapter,
    private val fetchTimeSlotLuxeUseCase: FetchTimeSlotLuxeUseCase,
    private val onJobLaunchedUseCase: OnJobLaunchedUseCase
) : ViewModel(), KoinComponent {
    /**
     * These values are read once, when the view model is built, so later cache updates do not
     * reach them. populateAddress uses this booking snapshot as a fallback, while
     * fetchLuxeDeliveryTimeSlots reads the cache again on every call.
     */
    val appointmentModel = appointmentListCache.appointment.value
    /**
     * Kept private so that only isLuxeApiAuthenticated writes it. Callers get the same instance
     * back and observe it.
     */
    private val isAuthenticated = MutableLiveData<Boolean>()
    private val vehicleModel = dsbUserRepository.vehicleLiveData().value
    val booking = luxeAppointmentCache.booking.value
    /**
     * Built from the vehicle snapshot, which may be null if the repository had no value yet.
     */
    val locationState = LocationState(vehicleModel, textResourcesPresenter)


    // Fetch the possible Delivery time slots
    fun fetchLuxeDeliveryTimeSlots() {
        // Slots are requested from the current moment, sent as the string that formatDate
        // produces.
        val startDate = DateTime.now()
        val startDateString = formatDate(startDate)
        val currentBooking = luxeAppointmentCache.booking.value
        val dealershipId = currentBooking?.dealership?.id
        val type = Request.Type.DRIVER_DROPOFF.type
        // Only the first repair order request's category is sent; an empty list gives a null
        // category.
        val repairCategory =
            currentBooking?.repairOrderRequests?.getOrNull(0)?.dealershipRepairOrder?.repairOrderType?.category?.category

        // Without a dealership id, nothing is launched and no slots are requested. Otherwise the
        // launched job is handed to onJobLaunchedUseCase right after it starts.
        dealershipId?.let {
            val job = viewModelScope.launch {
                fetchTimeSlotLuxeUseCase(it, startDateString, type, repairCategory)
            }
            onJobLaunchedUseCase.onJobLaunched(job)
        }
    }

    fun getCarImage() {
        viewModelScope.launch {
            val imageUrl = coreModuleBusAdapter.getCarImage()
            // The image URL is applied on the main dispatcher. A null URL leaves the state
            // unchanged, and notifyChange is not called.
            withContext(Dispatchers.Main) {
                imageUrl?.let {
                    locationState.setCarImageUrl(it)
                    locationState.notifyChange()
                }
            }
        }
    }

    fun isLuxeApiAuthenticated(): MutableLiveData<Boolean> {
        // Setting true again sends the value to active observers once more, with no network call.
        if (isAuthenticated.value == true) {
            isAuthenticated.value = true
        } else {
            viewModelScope.launch {
                when (val meResult = luxeDataManager.me()) {
                    is DataResult.Success -> {
                        luxeAppointmentCache.setUser(meResult.data)
                        isAuthenticated.value = true
                    }
                    is DataResult.DataResultFailure -> {
                        when (meResult.error.apiErrorCode) {
                            // Only this error code leads to registration. Any other failure code
                            // sets false at once.
                            LuxeApiErrorCode.AUTHENTICATION_REQUIRED -> {
                                val name = dsbUserRepository.name.value
                                val phoneNumber = dsbUserRepository.userProfile().phoneNumber
                                // A missing market is sent as an empty string, and the device
                                // language is sent as it is.
                                val market = feature.market ?: ""
                                val user = UserRegisterRequest(
                                    User.Type.CUSTOMER.type,
                                    name,
                                    phoneNumber,
                                    market,
                                    feature.deviceLanguage
                                )
                                // register user
                                val usersRegisterResult = luxeDataManager.registerUser(user)
                                // The registration result is published on the main dispatcher. On
                                // success the registered user is cached, the same way as a
                                // successful me() result.
                                withContext(Dispatchers.Main) {
                                    when (usersRegisterResult) {
                                        is DataResult.Success -> {
                                            luxeAppointmentCache.setUser(usersRegisterResult.data)
                                            isAuthenticated.value = true
                                        }
                                        is DataResult.DataResultFailure -> isAuthenticated.value = false
                                    }
                                }
                            }
                            else -> isAuthenticated.value = false
                        }
                    }
                }
            }
        }
        // The answer arrives later from the coroutine, so callers must observe the returned
        // LiveData rather than read its value right away.
        return isAuthenticated
    }

    fun trackChangeLocationPressed() {
        trackingNotifyAction(
            analyticsTracker,
            Tracker.DeliveryLocationAction.CHANGE_DELIVERY_LOCATION_BUTTON_PRESSED
        )
    }

    /**
     * These three setters only pass the chosen value to the appointment-creation cache.
     */
    fun selectDealer(dealer: DealerModel) {
        appointmentCreationCache.setDealer(dealer)
    }

    fun setSelectedServices(serviceList: List<ServiceModel>) {
        appointmentCreationCache.setServices(serviceList)
    }

    fun setDropOffOption(dropOffOptionObj: DropOffOptionModel) {
        appointmentCreationCache.setDropOffOption(dropOffOptionObj)
    }

    fun populateAddress() {
        // The location is taken in this order: the cached location, then the booking's pickup
        // location, then its dealership location. For example, with no cached location and a
        // pickup location present, the pickup location is used.
        val location = luxeAppointmentCache.location.value
            ?: booking?.pickupRequest?.location
            ?: booking?.dealership?.location
        val address = location?.address
        // A null location or an empty address hides the address and shows the "select a valid
        // address" text in its place.
        if (location == null || address.isNullOrEmpty()) {
            locationState.setAddressVisible(false)
            locationState.setFirstLine(
                textResourcesPresenter.getText(StringRes.serviceBooking_select_valid_address)
            )
        } else {
            // The chosen location is written back to the cache, so later calls find it first.
            luxeAppointmentCache.setLocation(location)
            locationState.setAddressVisible(true)
            // For example, "12 Main St, Springfield, CA" gives "12 Main St" and "Springfield"; any
            // later parts are dropped. An address with no comma leaves the second line empty.
            val addressLines = address.split(",").map { it.trim() }
            locationState.setFirstLine(addressLines.firstOrNull().orEmpty())
            locationState.setSecondLine(addressLines.getOrNull(1).orEmpty())
        }
    }
}
