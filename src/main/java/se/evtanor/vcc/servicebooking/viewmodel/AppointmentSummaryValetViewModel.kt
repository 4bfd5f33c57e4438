/*
 * Drives the summary screen of a valet service booking. At construction it copies the chosen
 * dealer, services, time slot, drop-off option, contact details and valet locations out of the
 * shared caches, and shows them to data binding through the nested Summary observable. From there
 * it submits either a new appointment with valet pickup, or a valet delivery for an existing
 * booking. Each submit method checks its inputs in a fixed order and reports the first missing one
 * at once through the LiveData it returns; otherwise it starts a coroutine that later posts the
 * remote outcome to that same LiveData. confirmValetDelivery reads the user that
 * isLuxeApiAuthenticated stores in the cache, so without a cached user it fails with "No customer
 * available".
 */
package se.evtanor.vcc.servicebooking.viewmodel

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import binding.BindingKeys
import cache.AppointmentCreationCache
import cache.AppointmentListCache
import cache.LuxeAppointmentCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import org.koin.core.component.KoinComponent
import org.koin.java.KoinJavaComponent
import resources.StringResources
import se.evtanor.vcc.servicebooking.AppointmentResult
import se.evtanor.vcc.servicebooking.api.source.luxe.LuxeApiError
import se.evtanor.vcc.servicebooking.datamanager.AppointmentRepository
import se.evtanor.vcc.servicebooking.datamanager.DataResult
import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.datamanager.luxe.LuxeDataManager
import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.servicebooking.domain.ServiceBookingSharedPrefs
import se.evtanor.vcc.servicebooking.domain.TextResourcesPresenter
import se.evtanor.vcc.servicebooking.domain.VolvoTimeFormat
import se.evtanor.vcc.servicebooking.domain.model.AdditionalServiceModel
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.domain.model.Booking
import se.evtanor.vcc.servicebooking.domain.model.CustomerContactDetailsModel
import se.evtanor.vcc.servicebooking.domain.model.DealerModel
import se.evtanor.vcc.servicebooking.domain.model.DropOffOptionModel
import se.evtanor.vcc.servicebooking.domain.model.DropoffRequest
import se.evtanor.vcc.servicebooking.domain.model.Location
import se.evtanor.vcc.servicebooking.domain.model.LuxeApiErrorCode
import se.evtanor.vcc.servicebooking.domain.model.LuxeDealership
import se.evtanor.vcc.servicebooking.domain.model.PrivacyPolicyModel
import se.evtanor.vcc.servicebooking.domain.model.ProblemModel
import se.evtanor.vcc.servicebooking.domain.model.Request
import se.evtanor.vcc.servicebooking.domain.model.ServiceModel
import se.evtanor.vcc.servicebooking.domain.model.TimeSlotModel
import se.evtanor.vcc.servicebooking.domain.model.User
import se.evtanor.vcc.servicebooking.domain.model.UserRegisterRequest
import se.evtanor.vcc.servicebooking.domain.VehicleModel
import se.evtanor.vcc.servicebooking.usecase.luxe.DsbLuxePushNotificationsUseCase
import se.evtanor.vcc.servicebooking.usecase.FetchPrivacyPolicyUseCase
import se.evtanor.vcc.servicebooking.utils.DateFormatter
import se.evtanor.vcc.servicebooking.utils.formatResourceName
import se.evtanor.vcc.servicebooking.utils.isValetDropOff

/**
 * Gets all collaborators through the constructor. navigationHelper and appointmentListCache are
 * used only while constructing, to fill isValetEnabled and appointment.
 */
class AppointmentSummaryValetViewModel(
    private val dataManager: AppointmentRepository,
    val luxeDataManager: LuxeDataManager,
    private val textResourcesPresenter: TextResourcesPresenter,
    val feature: Feature,
    private val sharedPrefs: ServiceBookingSharedPrefs,
    private val dsbUserRepository: DsbUserRepository,
    private val appointmentCreationCache: AppointmentCreationCache,
    appointmentListCache: AppointmentListCache,
    private val dsbLuxePushNotificationsUseCase: DsbLuxePushNotificationsUseCase,
    navigationHelper: DateFormatter,
    private val luxeAppointmentCache: LuxeAppointmentCache,
    private val fetchPrivacyPolicyUseCase: FetchPrivacyPolicyUseCase,
) : ViewModel(), KoinComponent {
    /**
     * Each of these three LiveData objects is created once and returned by every call of its
     * method, so observers added on an earlier call also receive later results.
     */
    private val isLuxeAuthenticated = MutableLiveData<Boolean>()
    private val appointmentResult = MutableLiveData<AppointmentResult<AppointmentModel, ProblemModel>>()
    private val bookingResult = MutableLiveData<DataResult<Booking, LuxeApiError>>()

    /**
     * These fields copy cache values once, at construction. Later cache changes are not seen here,
     * except by isAednrDealer, saveDealer and refreshSummary, which read the caches when called.
     */
    private val services: MutableList<ServiceModel> = appointmentCreationCache.services.value.toMutableList()
    private val vehicle: VehicleModel? = dsbUserRepository.vehicle.value
    private val additionalServices: MutableList<AdditionalServiceModel> = appointmentCreationCache.additionalServices.value.toMutableList()
    private val dealer: DealerModel? = appointmentCreationCache.dealer.value
    private val dropOffOption: DropOffOptionModel? = appointmentCreationCache.dropOffOption.value
    private val timeSlot: TimeSlotModel? = appointmentCreationCache.timeSlot.value
    private val customerContactDetails: CustomerContactDetailsModel = dsbUserRepository.customerContactDetails.value
    private val appointment: AppointmentModel? = appointmentListCache.appointment.value
    private val isValetEnabled: Boolean = navigationHelper.isValetEnabled()

    private val pickupLocation: Location? = luxeAppointmentCache.location.value
    private val deliveryLocation: Location? = luxeAppointmentCache.deliveryLocation.value
    private val dealership: LuxeDealership? = luxeAppointmentCache.dealership.value
    private val booking: Booking? = luxeAppointmentCache.booking.value
    val privacyPolicy: PrivacyPolicyModel? = luxeAppointmentCache.privacyPolicy.value

    /**
     * Built once from the copies above. It gets a fresh copy of the cached additional services and
     * receives isValetEnabled as its loanerRequested argument.
     */
    val summary = Summary(
        textResourcesPresenter,
        feature,
        dealer,
        services,
        appointmentCreationCache.additionalServices.value.toMutableList(),
        timeSlot,
        dropOffOption,
        customerContactDetails,
        pickupLocation,
        deliveryLocation,
        isValetEnabled,
        appointment,
        dealership,
    )

    /**
     * Submits the valet delivery for the cached booking. The checks run in this order: time slot
     * id, booking, user, slot start time, delivery location. The first one that fails sets a
     * BAD_REQUEST failure and returns at once. For example, with both booking and user missing,
     * the message is "No booking available". If every check passes, the outcome arrives later on
     * the returned LiveData.
     */
    fun confirmValetDelivery(): MutableLiveData<DataResult<Booking, LuxeApiError>> {
        // Read from the cache at call time rather than at construction, so a user cached after
        // this ViewModel was built is still found.
        val customer: User? = luxeAppointmentCache.user.value
        val timeSlotId = timeSlot?.id?.toLong() ?: run {
            bookingResult.value =
                DataResult.DataResultFailure(
                    LuxeApiError(
                        apiErrorCode = LuxeApiErrorCode.BAD_REQUEST,
                        errorMessage = "No dealership time slot id specified"
                    )
                )
            return bookingResult
        }

        if (booking == null) {
            bookingResult.value =
                DataResult.DataResultFailure(
                    LuxeApiError(
                        apiErrorCode = LuxeApiErrorCode.BAD_REQUEST,
                        errorMessage = "No booking available"
                    )
                )
            return bookingResult
        }

        if (customer == null) {
            bookingResult.value =
                DataResult.DataResultFailure(
                    LuxeApiError(
                        apiErrorCode = LuxeApiErrorCode.BAD_REQUEST,
                        errorMessage = "No customer available"
                    )
                )
            return bookingResult
        }

        if (timeSlot?.startDateTimeRaw == null) {
            bookingResult.value =
                DataResult.DataResultFailure(
                    LuxeApiError(
                        apiErrorCode = LuxeApiErrorCode.BAD_REQUEST,
                        errorMessage = "No time slot specified"
                    )
                )
            return bookingResult
        }

        val deliveryLocation = deliveryLocation ?: run {
            bookingResult.value =
                DataResult.DataResultFailure(
                    LuxeApiError(
                        apiErrorCode = LuxeApiErrorCode.BAD_REQUEST,
                        errorMessage = "No delivery location selected"
                    )
                )
            return bookingResult
        }

        // The request carries only the slot id and the delivery location. The customer and booking
        // ids go to createDelivery as separate arguments.
        val dropoffRequest = DropoffRequest(
            type = Request.Type.DRIVER_DROPOFF.type,
            timeSlotId = timeSlotId,
            delivery = deliveryLocation
        )

        // viewModelScope runs on the main dispatcher, so LiveData values assigned directly inside
        // this coroutine are set on the main thread.
        viewModelScope.launch {
            val createRequestResult = luxeDataManager.createDelivery(
                customerId = customer.id,
                bookingId = booking.id,
                dropoffRequest = dropoffRequest
            )

            when (createRequestResult) {
                is DataResult.Success -> {
                    // After the delivery is created, the booking is fetched again, so observers
                    // get the booking as the server now returns it rather than the cached one.
                    val getBookingResult = luxeDataManager.getBooking(customer.id, booking.id)

                   withContext(Dispatchers.Main) {
                       when (getBookingResult) {
                           is DataResult.Success -> {
                               bookingResult.value = DataResult.Success(getBookingResult.data)
                           }
                           is DataResult.DataResultFailure -> {
                               val e = getBookingResult.error
                               Logger.get().debug(AppointmentSummaryValetViewModel::class.java.simpleName, "Unable to create appointment: ${e.errorMessage}")
                               // Keeps the server's status and metaInfo but always reports
                               // BAD_REQUEST with a fixed message, so the original apiErrorCode
                               // does not reach observers.
                               bookingResult.value = DataResult.DataResultFailure(
                                   LuxeApiError(
                                       status = e.status,
                                       apiErrorCode = LuxeApiErrorCode.BAD_REQUEST,
                                       errorMessage = "Unable to fetch booking",
                                       metaInfo = e.metaInfo
                                   )
                               )
                           }
                       }
                   }
                }
                is DataResult.DataResultFailure -> {
                    // A failed creation is mapped the same way: status and metaInfo are kept, the
                    // code becomes BAD_REQUEST, and the message is fixed.
                    val e = createRequestResult.error
                    bookingResult.value = DataResult.DataResultFailure(
                        LuxeApiError(
                            status = e.status,
                            apiErrorCode = LuxeApiErrorCode.BAD_REQUEST,
                            errorMessage = "Unable to create valet delivery",
                            metaInfo = e.metaInfo
                        )
                    )
                }
            }
        }

        return bookingResult
    }

    /**
     * Creates a new appointment with valet pickup. The checks run in this order: dealer id,
     * privacy policy, slot start time, at least one service, drop-off option, pickup location,
     * VIN. The first one that fails sets an OutcomeError of type "TYPE_BAD_REQUEST" and returns. A
     * pickup location is required only when the drop-off option is a valet drop-off for this
     * feature, so a non-valet option without a location passes.
     */
    fun confirmValetPickup(): MutableLiveData<AppointmentResult<AppointmentModel, ProblemModel>> {
        // Only the phone number and email are copied into the contact details sent with the
        // appointment.
        val valetContactDetails = CustomerContactDetailsModel(
            phoneNumber = customerContactDetails.phoneNumber,
            email = customerContactDetails.email
        )

        // The VIN is read here but checked last, so a missing dealer is reported before a missing
        // VIN.
        val vehicleVin = dsbUserRepository.vin
        val dealerId = dealer?.id ?: run {
            appointmentResult.value = AppointmentResult.OutcomeError(
                ProblemModel(
                    "TYPE_BAD_REQUEST",
                    detail = "No dealer id specified"
                )
            )
            return appointmentResult
        }

        if (privacyPolicy == null) {
            appointmentResult.value = AppointmentResult.OutcomeError(
                ProblemModel(
                    "TYPE_BAD_REQUEST",
                    detail = "Terms of service and privacy policy not available"
                )
            )
            return appointmentResult
        }

        if (timeSlot?.startDateTimeRaw == null) {
            appointmentResult.value = AppointmentResult.OutcomeError(
                ProblemModel(
                    "TYPE_BAD_REQUEST",
                    detail = "No time slot specified"
                )
            )
            return appointmentResult
        }

        if (services.isEmpty()) {
            appointmentResult.value = AppointmentResult.OutcomeError(
                ProblemModel(
                    "TYPE_BAD_REQUEST",
                    detail = "No services selected"
                )
            )
            return appointmentResult
        }

        // From here on, the local non-null drop-off option shadows the field within this method.
        val dropOffOption = dropOffOption ?: run {
            appointmentResult.value = AppointmentResult.OutcomeError(
                ProblemModel(
                    "TYPE_BAD_REQUEST",
                    detail = "No drop off option selected"
                )
            )
            return appointmentResult
        }

        if (dropOffOption.isValetDropOff(feature) && pickupLocation == null) {
            appointmentResult.value = AppointmentResult.OutcomeError(
                ProblemModel(
                    "TYPE_BAD_REQUEST",
                    detail = "No pickup location selected"
                )
            )
            return appointmentResult
        }

        if (vehicleVin == null) {
            appointmentResult.value = AppointmentResult.OutcomeError(
                ProblemModel(
                    "TYPE_BAD_REQUEST",
                    detail = "No vehicle vin available"
                )
            )
            return appointmentResult
        }

        viewModelScope.launch {
            // Only an explicit true marks the vehicle as non-connected. A missing vehicle counts
            // as connected.
            val isNonConnected = vehicle?.isNonConnected == true
            // The message is composed from the weldeLix and description values in the creation
            // cache, read when the coroutine runs rather than at construction.
            val appointmentMessage = textResourcesPresenter.getFormattedUserMessage(
                appointmentCreationCache.weldeLix.value,
                appointmentCreationCache.description.value,
                true)

            // The first sub-timeslot goes in as slot, or null when the slot has none.
            // isValetEnabled goes in as isValetParking.
            val registerBookingResult = dataManager.createAppointment(
                vehicleVin = vehicleVin,
                dealerId = dealerId,
                plateNumber = this@AppointmentSummaryValetViewModel.vehicle?.plateNumber,
                dealerTimeZone = dealer.timeZone,
                services = services,
                addServices = additionalServices,
                userMessage = appointmentMessage,
                timeSlot = timeSlot,
                slot = timeSlot.subTimeslots?.firstOrNull(),
                contactDetails = valetContactDetails,
                vehicleYear = this@AppointmentSummaryValetViewModel.vehicle?.year,
                mileageKiloMeters = this@AppointmentSummaryValetViewModel.vehicle?.mileage,
                isValetParking = isValetEnabled,
                dropOff = this@AppointmentSummaryValetViewModel.dropOffOption,
                location = this@AppointmentSummaryValetViewModel.pickupLocation,
                isNonConnected = isNonConnected
            )

            when (registerBookingResult) {
                is DataResult.Success -> {
                    // The contact details update runs only when the preference asks for it. Its
                    // outcome is only logged and never changes appointmentResult.
                    if (sharedPrefs.shouldUpdateContactDetails) {
                        when (val updateContactDetailsResult =
                            dsbUserRepository.updateContactDetails(customerContactDetails)) {
                            is DataResult.Success -> {
                                Logger.get()
                                    .debug(AppointmentSummaryViewModel::class.java.simpleName, "Successfully updated contact details")
                            }

                            is DataResult.DataResultFailure -> {
                                Logger.get()
                                    .debug(AppointmentSummaryViewModel::class.java.simpleName, "Failed to update contact details")
                            }
                        }
                    }

                    // Success is reported only if this call also succeeds. For example, if
                    // createAppointment returns Success but this call fails, observers get
                    // OutcomeError "Couldn't update agreement document".
                    val saveTermsResult = fetchPrivacyPolicyUseCase.execute()

                    withContext(Dispatchers.Main) {
                        if (saveTermsResult.isSuccess) {
                            appointmentResult.value = AppointmentResult.OutcomeSuccess(registerBookingResult.data)
                        } else {
                            appointmentResult.value = AppointmentResult.OutcomeError(
                                ProblemModel(
                                    "TYPE_BAD_REQUEST",
                                    detail = "Couldn't update agreement document"
                                )
                            )
                        }
                    }
                }

                is DataResult.DataResultFailure -> {
                    Logger.get().debug(
                        AppointmentSummaryValetViewModel::class.java.simpleName,
                        "Unable to create appointment: ${registerBookingResult.error.detail ?: ""}")
                    // The ProblemModel from the repository is passed to observers unchanged.
                    appointmentResult.value = AppointmentResult.OutcomeError(registerBookingResult.error)
                }
            }
        }

        return appointmentResult
    }

    /**
     * Runs the Summary's updateUltimatePriceBlock over the copied service lists and keeps the
     * String half of the returned Int/String pair. getPriceAmountFromText then extracts the amount
     * from that text.
     */
    fun getPriceAmount(): String {
        val serviceText =
            summary.updateUltimatePriceBlock(services, additionalServices).second
        return textResourcesPresenter.getPriceAmountFromText(serviceText)
    }

    /**
     * Makes sure a user exists in the valet backend and is cached. Once the value is true, a call
     * only sets true again, which still notifies observers, and makes no request. A false or unset
     * value calls me() again on every call. Only AUTHENTICATION_REQUIRED or the message
     * "UNAUTHENTICATED" leads to registration; any other failure posts false.
     */
    fun isLuxeApiAuthenticated(): MutableLiveData<Boolean> {
        if (isLuxeAuthenticated.value == true) {
            isLuxeAuthenticated.value = true
        } else {
            viewModelScope.launch {
                when (val me = luxeDataManager.me()) {
                    is DataResult.Success -> {
                        // The cached user is what confirmValetDelivery later sends as the
                        // customer.
                        luxeAppointmentCache.setUser(me.data)
                        isLuxeAuthenticated.value = true
                    }
                    is DataResult.DataResultFailure -> {
                        if (
                            me.error.apiErrorCode == LuxeApiErrorCode.AUTHENTICATION_REQUIRED ||
                            me.error.errorMessage == "UNAUTHENTICATED"
                        ) {
                            val name = dsbUserRepository.name.value
                            val phone = customerContactDetails.phoneNumber
                            // A missing market is sent as an empty string. The name comes from the
                            // user repository and the phone from the copied contact details.
                            val market = feature.market ?: ""

                            val userRegisterRequest = UserRegisterRequest(
                                type = User.Type.CUSTOMER.type,
                                name = name,
                                phone = phone,
                                market = market,
                                language = feature.deviceLanguage
                            )

                            when (val registerUserResult = luxeDataManager.registerUser(
                                userRegisterRequest
                            )) {
                                is DataResult.Success -> {
                                    withContext(Dispatchers.Main) {
                                        // The newly registered user is cached the same way as a
                                        // user found by me(), so later calls to me() are not
                                        // needed for the delivery flow.
                                        luxeAppointmentCache.setUser(registerUserResult.data)
                                        isLuxeAuthenticated.value = true
                                    }
                                }
                                is DataResult.DataResultFailure -> {
                                    withContext(Dispatchers.Main) {
                                        isLuxeAuthenticated.value = false
                                    }
                                }
                            }
                        } else {
                            isLuxeAuthenticated.value = false
                        }
                    }
                }
            }
        }

        return isLuxeAuthenticated
    }

    /**
     * Reads the dealer from the cache at call time, not from the copy. A null dealer or a null
     * parmaCode gives false.
     */
    fun isAednrDealer(): Boolean {
        val aednrDealer = appointmentCreationCache.dealer.value

        return "AEDNR" == aednrDealer?.parmaCode
    }

    /**
     * Starts the push registration without waiting for it and ignores its result. The work is
     * cancelled if viewModelScope is cleared first.
     */
    fun registerForPushNotifications() {
        viewModelScope.launch {
            dsbLuxePushNotificationsUseCase()
        }
    }

    /**
     * Updates only the shared cache. This instance's booking field was copied at construction, so
     * confirmValetDelivery here keeps using the earlier value.
     */
    fun saveBooking(booking: Booking) {
        luxeAppointmentCache.setBooking(booking)
    }

    /**
     * Saves whatever dealer is in the creation cache at call time, including null.
     */
    fun saveDealer() {
        dsbUserRepository.saveDealer(appointmentCreationCache.dealer.value)
    }

    /**
     * Copies the current description from the creation cache into the Summary's bindable value. An
     * empty description sets valueEmpty to true and valueFilled to false, and a non-empty one does
     * the reverse.
     */
    fun refreshSummary() {
        val subject = appointmentCreationCache.description.value
        summary.value = subject
        summary.valueEmpty = subject.isEmpty()
        summary.valueFilled = subject.isNotEmpty()
        summary.notifyPropertyChanged(BindingKeys.value)
        summary.notifyPropertyChanged(BindingKeys.valueEmpty)
        summary.notifyPropertyChanged(BindingKeys.valueFilled)
    }

    /**
     * Holds the bindable screen state, computed once at construction. Passing a non-null
     * appointment switches it to delivery mode, which changes the titles, empties the service
     * rows, and picks the delivery address and the appointment's customer contact. Only the var
     * properties change afterwards, and each setter notifies its own binding key.
     */
    class Summary(
        textResourcesPresenter: TextResourcesPresenter,
        feature: Feature,
        dealer: DealerModel?,
        serviceList: MutableList<ServiceModel>?,
        additionalServiceList: MutableList<AdditionalServiceModel>?,
        timeSlot: TimeSlotModel?,
        dropOffOptionModel: DropOffOptionModel?,
        private val contactDetails: CustomerContactDetailsModel,
        pickupLocation: Location?,
        deliveryLocation: Location?,
        loanerRequested: Boolean?,
        private val appointment: AppointmentModel?,
        dealership: LuxeDealership?,
    ) : TotalPriceBaseObservable(textResourcesPresenter) {
        /**
         * Delivery mode is decided only by whether an existing appointment was passed in.
         */
        val delivery: Boolean = appointment != null
        val summaryTitle: String = when {
            delivery -> textResourcesPresenter.getText(StringResources.serviceBooking_delivery_summary)
            else -> textResourcesPresenter.getText(StringResources.serviceBooking_valet_booking_summary)
        }
        val detailsTitle: String = when {
            delivery -> textResourcesPresenter.getText(StringResources.serviceBooking_delivery_details)
            else -> textResourcesPresenter.getText(StringResources.serviceBooking_booking_details)
        }
        val serviceTitle: String? = textResourcesPresenter.serviceDescriptionTitle
        /**
         * Delivery mode shows no service rows. Otherwise the rows are the string pairs built by
         * getServicePriceRows from both lists.
         */
        val serviceItems: List<Pair<String, String>> =
            if (delivery)
                listOf()
            else
                getServicePriceRows(serviceList, additionalServiceList)
        private val additionalItems: List<Pair<String, String>>? = getAdditionalServicePriceRows(additionalServiceList)
        private val additionalEmpty: Boolean = additionalItems?.isEmpty() ?: true

        var spannedText: Spannable = SpannableString("")
        val dealerName: String? = dealer?.name
        private val dealerAddress: String? = textResourcesPresenter.getComposedAddressFromDealer(dealer)
        /**
         * Delivery takes priority over a valet drop-off. For example, a delivery with a valet
         * drop-off option still gets the delivery time title.
         */
        val timeTitle: String = when {
            delivery -> textResourcesPresenter.getText(StringResources.serviceBooking_delivery_time)
            dropOffOptionModel?.isValetDropOff(feature) == true -> textResourcesPresenter.getText(StringResources.serviceBooking_valet_collection_time)
            else -> textResourcesPresenter.getText(StringResources.serviceBooking_appointment_time)
        }
        /**
         * The Context comes from the global Koin container. Start and end are passed as they are,
         * even when the time slot is null.
         */
        val dateTime: String = VolvoTimeFormat.Builder(KoinJavaComponent.getKoin().get<Context>())
            .startDate(timeSlot?.startDateTimeRaw)
            .endDate(timeSlot?.endDateTimeRaw)
            .dayOfWeek(displayDayOfWeek = true)
            .dayAndMonth(displayDayOfMonth = true)
            .startingHour()
            .endingHour()
            .amPmIndicator()
            .build()
        val customerDetailsShown: Boolean = feature.isDisplayCustomerDetailsScreen
        /**
         * Calculated once from the lists passed to the constructor, with true as the third
         * argument, unlike the two-argument call in getPriceAmount.
         */
        private val serviceSummary: Pair<Int, String> = updateUltimatePriceBlock(serviceList, additionalServiceList, true)
        /**
         * The setters for valueEmpty, value, valueFilled and agreed each notify their own binding
         * key, so the view updates whenever one of them is set.
         */
        var valueEmpty: Boolean = true
            set(value) {
                field = value
                notifyPropertyChanged(BindingKeys.valueEmpty)
            }
        var value: String? = null
            set(value) {
                field = value
                notifyPropertyChanged(BindingKeys.value)
            }
        var valueFilled: Boolean = false
            set(value) {
                field = value
                notifyPropertyChanged(BindingKeys.valueFilled)
            }
        var agreed: Boolean = false
            set(value) {
                field = value
                notifyPropertyChanged(BindingKeys.agreed)
            }
        val extraText: String = ""
        val noAdditionalServicesAvailable: Boolean = feature.noAdditionalServicesAvailable
        val transportTitle: String = textResourcesPresenter.getText(StringResources.serviceBooking_transport)
        private val serviceDescription: String = textResourcesPresenter.getText(StringResources.serviceBooking_service_description)
        val transportText: String? = dropOffOptionModel?.let { textResourcesPresenter.getTransportText(it) }
        val priceText: String? = dropOffOptionModel?.let { textResourcesPresenter.getPriceContentFrom(it.price, it.priceInfo, null) }
        /**
         * True only when not in delivery mode and a drop-off option exists that is not a valet
         * drop-off. A null option gives false.
         */
        val pickupRequired: Boolean = !delivery && dropOffOptionModel?.isValetDropOff(feature) == false
        val locationTitle: String = when {
            delivery -> textResourcesPresenter.getText(StringResources.serviceBooking_delivery_location)
            else -> textResourcesPresenter.getText(StringResources.serviceBooking_valet_collection_location)
        }
        /**
         * Uses the delivery location in delivery mode and the pickup location otherwise, falling
         * back to an empty string.
         */
        val address: String = when {
            delivery -> deliveryLocation?.address ?: ""
            else -> pickupLocation?.address ?: ""
        }
        val loanerRequested: Boolean? = loanerRequested
        /**
         * loanerRequested only has to be non-null, of either value. The dealership must also have
         * loanerProgramEnabled, and delivery mode always gives false.
         */
        val loanerEnabled: Boolean = !delivery && loanerRequested != null && dealership?.loanerProgramEnabled == true
        val resource: String = timeSlot?.resource?.formatResourceName() ?: ""
        /**
         * Requires both feature support and a non-blank formatted resource name. A time slot with
         * no resource gives an empty string and so false.
         */
        val pstEnabled: Boolean = feature.supportsPst && resource.isNotBlank()
        val pstTitle: String? = textResourcesPresenter.getPstTitleForAppointmentSummary()
        val pstButtonText: String? = textResourcesPresenter.getPstMessageButtonText(pstEnabled)
        val priceDisclaimer: String? = textResourcesPresenter.getPriceDisclaimerForAppointmentSummary()

        // Contact details of the appointment's customer for deliveries, otherwise of the entered contact details
        val contactInfo: String
            get() = if (delivery) {
                // Recomputed on every read. In delivery mode a missing customer phone becomes an
                // empty string while the email may stay null, and the shown text is whatever the
                // model's toString gives.
                CustomerContactDetailsModel(
                    phoneNumber = appointment?.customer?.phoneNumber ?: "",
                    email = appointment?.customer?.emailAddress,
                ).toString()
            } else {
                CustomerContactDetailsModel(
                    phoneNumber = contactDetails.phoneNumber,
                    email = contactDetails.email,
                ).toString()
            }
    }
}
