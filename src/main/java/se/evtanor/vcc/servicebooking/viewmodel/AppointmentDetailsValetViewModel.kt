/*
 * Backs the details screen of a valet appointment. It holds snapshots of the appointment and
 * vehicle taken at construction. It calls the Luxe data manager for the live booking, user
 * authentication, driver contact, dealership pricing and delivery cancellation, and writes the
 * results into LiveData, StateFlow or the bindable ValetDetailsState. updateBooking takes a
 * Booking, such as one posted by fetchLuxeBooking, classifies it through BookingUtils checks, and
 * writes titles, addresses, times and flags into state. Network calls run in viewModelScope and
 * switch to the main dispatcher before they write observable values. Date strings come from
 * VolvoTimeFormat builders resolved from Koin, and dealer-zone parsing is done in parseDateTime.
 */
package se.evtanor.vcc.servicebooking.viewmodel

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.Bindable
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import c2.BindingKeys
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ViewTarget
import cache.AppointmentListCache
import cache.LuxeAppointmentCache
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import org.joda.time.DateTime
import org.koin.core.component.KoinComponent
import org.koin.java.KoinJavaComponent
import app.resources.DrawableResources
import resources.StringResources
import se.evtanor.vcc.servicebooking.api.source.luxe.LuxeApiError
import se.evtanor.vcc.servicebooking.datamanager.DataResult
import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.datamanager.luxe.LuxeDataManager
import se.evtanor.vcc.servicebooking.domain.CoreModuleBusAdapter
import se.evtanor.vcc.servicebooking.domain.CoreModuleNavigation
import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.servicebooking.domain.TextResourcesPresenter
import se.evtanor.vcc.servicebooking.domain.VolvoTimeFormat
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.domain.model.Booking
import se.evtanor.vcc.servicebooking.domain.model.BookingTime
import se.evtanor.vcc.servicebooking.domain.model.Completed
import se.evtanor.vcc.servicebooking.domain.model.ContactCapabilities
import se.evtanor.vcc.servicebooking.domain.model.DealershipPricingInfo
import se.evtanor.vcc.servicebooking.domain.model.DealershipTimeSlot
import se.evtanor.vcc.servicebooking.domain.model.DriverContact
import se.evtanor.vcc.servicebooking.domain.model.DriverContactRequest
import se.evtanor.vcc.servicebooking.domain.model.DriverDropOff
import se.evtanor.vcc.servicebooking.domain.model.DriverPickUp
import se.evtanor.vcc.servicebooking.domain.model.DropOffScheduled
import se.evtanor.vcc.servicebooking.domain.model.InService
import se.evtanor.vcc.servicebooking.domain.model.LuxeApiErrorCode
import se.evtanor.vcc.servicebooking.domain.model.PickUpScheduled
import se.evtanor.vcc.servicebooking.domain.model.ProblemModel
import se.evtanor.vcc.servicebooking.domain.model.Request
import se.evtanor.vcc.servicebooking.domain.model.User
import se.evtanor.vcc.servicebooking.domain.model.UserRegisterRequest
import com.galrebex.servicebooking.domain.model.VOCLatLng
import se.evtanor.vcc.servicebooking.usecase.CancelAppointmentUseCase
import se.evtanor.vcc.servicebooking.utils.BookingUtils
import se.evtanor.vcc.servicebooking.utils.ResultLiveData
import se.evtanor.vcc.servicebooking.utils.formatPrice
import se.evtanor.vcc.servicebooking.utils.formatString
import se.evtanor.vcc.servicebooking.utils.parseDateInTimeZone

/**
 * Dependencies arrive through the constructor; implementing KoinComponent is what gives
 * formatScheduledTime its getKoin() call for the time formatter.
 */
class AppointmentDetailsValetViewModel(
    val luxeDataManager: LuxeDataManager,
    private val luxeAppointmentCache: LuxeAppointmentCache,
    private val textResourcesPresenter: TextResourcesPresenter,
    val feature: Feature,
    private val dsbUserRepository: DsbUserRepository,
    private val appointmentListCache: AppointmentListCache,
    val coreModuleBusAdapter: CoreModuleBusAdapter,
    private val coreModuleNavigation: CoreModuleNavigation,
    private val cancelAppointmentUseCase: CancelAppointmentUseCase,
) :
    ViewModel(), KoinComponent {

    /**
     * Holds the single booking poll started by fetchLuxeBooking; a new fetch cancels the previous
     * job before starting its own.
     */
    private var luxeBookingJob: Job? = null
    /**
     * Absolute arrival time of the driver, set by fetchDriverEta as now plus the ETA in seconds; a
     * failed ETA lookup leaves the previous value in place.
     */
    private var driverEta: DateTime? = null
    /**
     * Once this holds true, isLuxeApiAuthenticated answers from it without calling the network
     * again.
     */
    private val luxeAuthenticated = MutableLiveData<Boolean>()
    private val luxeBooking = MutableLiveData<DataResult<Booking, LuxeApiError>>()
    private val contactCapabilities = ResultLiveData<DataResult<ContactCapabilities, LuxeApiError>>()
    private val contactTextDriver = ResultLiveData<DataResult<DriverContact, LuxeApiError>>()
    private val contactCallDriver = ResultLiveData<DataResult<DriverContact, LuxeApiError>>()
    private val cancelValetResult = ResultLiveData<DataResult<Boolean, LuxeApiError>>()
    private val dealershipPricing = ResultLiveData<DataResult<DealershipPricingInfo, LuxeApiError>>()
    /**
     * Read once from the list cache when the view model is created, so later cache changes are not
     * seen here; when it is null, the appointment-based lookups below fall back to empty text,
     * false or no action.
     */
    val appointment: AppointmentModel? = appointmentListCache.appointment.value
    /**
     * Snapshot of the user's vehicle, used for the model name in the ready message and for the
     * market check in getValetDeliveryAvailable.
     */
    private val vehicle = dsbUserRepository.vehicleLiveData.value
    /**
     * Receives the appointment returned by a successful cancelAppointmentValet and stays null
     * until then.
     */
    private val appointmentFlow = MutableStateFlow<AppointmentModel?>(null)
    /**
     * Receives a ProblemModel when cancelAppointmentValet fails.
     */
    private val problemFlow = MutableStateFlow<ProblemModel?>(null)
    /**
     * Built once from the appointment snapshot, so its val fields never change; updateBooking and
     * the other update methods rewrite only its bindable vars.
     */
    val state = ValetDetailsState(textResourcesPresenter, feature, appointment)
    fun getLuxeBooking(): MutableLiveData<DataResult<Booking, LuxeApiError>> {
        return luxeBooking
    }

    fun getContactCapabilities(): ResultLiveData<DataResult<ContactCapabilities, LuxeApiError>> {
        return contactCapabilities
    }

    fun getDealershipPricing(): ResultLiveData<DataResult<DealershipPricingInfo, LuxeApiError>> {
        return dealershipPricing
    }

    fun cacheBooking(booking: Booking) {
        luxeAppointmentCache.setBooking(booking)
    }

    fun getUser(): User? {
        return luxeAppointmentCache.user.value
    }

    /**
     * Recomputes the booking-derived fields of state from one Booking. fetchDriverEta runs first.
     * When no ETA lookup is needed, it fills the time text synchronously. Otherwise it fills the
     * time text from a coroutine after the lookup, which can finish after the rest of this method
     * has run.
     */
    fun updateBooking(booking: Booking) {
        with(state) {
            fetchDriverEta(booking)
            // True only for a delivery booking whose driver is currently dropping off;
            // marketAllowsValet on the next line reads it, so it must be set first.
            isValetDelivery = BookingUtils.isDeliveryBooking(booking) && BookingUtils.isDriverDropOff(booking)

            marketAllowsValet = getValetDeliveryAvailable(isValetDelivery)
            isPickUpScheduled = BookingUtils.isPickUpScheduled(booking)
            isCancellable = BookingUtils.isCancellable(booking)
            scheduledServiceTitle = textResourcesPresenter.getLuxeScheduledServiceTitle(booking)
            showDriverTracking = BookingUtils.isDriverTrackingAvailable(booking)
            isDropOffFlow = BookingUtils.isDropOffFlow(booking)
            isValetFlow = BookingUtils.isValetFlow(booking)
            isLoanerFlow = BookingUtils.isLoanerFlow(booking)
            isReadyForDelivery = BookingUtils.isReadyForDelivery(booking)

            // Customer Information
            val customer = BookingUtils.getCustomer(booking)
            // Without a customer only the profile flag is cleared; photoUrl and firstName keep
            // whatever an earlier booking wrote.
            if (customer != null) {
                hasCustomerProfile = BookingUtils.hasCustomerProfile(booking)
                // A missing photo URL becomes an empty string rather than null.
                photoUrl = customer.photoUrl ?: ""
                firstName = customer.firstName
            } else {
                hasCustomerProfile = false
            }

            // Location Information
            val locationInfo = getLocationInfo(booking)
            // The triple from getLocationInfo is title, address and visibility, in that order.
            locationTitle = locationInfo.first
            locationAddress = locationInfo.second
            showLocation = locationInfo.third

            // The pair from getTimeInfo is title then formatted slot.
            val timeInfo = getTimeInfo(booking)
            timeTitle = timeInfo.first
            timeValue = timeInfo.second

            statusText = getStatusText(booking)
            // The option id is lower-cased before comparing, so an id of Loaner or LOANER also
            // counts as the loaner option.
            val isLoanerOption =
                appointment?.dropOffOptionModel?.id?.lowercase(Locale.getDefault()) == "loaner"
            // Counts as requested when either the booking flags it or the appointment's drop-off
            // option is the loaner one.
            loanerVehicleRequested = booking.loanerVehicleRequested || isLoanerOption
            val isServiceAppointment =
                booking.pickupRequest?.let { BookingUtils.isServiceAppointment(it) } == true
            // The first matching branch wins. A service-appointment pickup shows a loaner as
            // available only when the loaner option was chosen. Bookings without such a pickup use
            // the dealership's loaner program flag, and a missing dealership or flag counts as
            // false.
            loanerAvailable = when {
                isLoanerOption && isServiceAppointment -> true
                isServiceAppointment -> false
                booking.pickupRequest?.let { BookingUtils.isServiceAppointment(it) } == true &&
                        booking.dropoffRequest?.let { BookingUtils.isValetDropOff(it) } == true -> false
                else -> booking.dealership?.loanerProgramEnabled == true
            }

            //Map Information
            pinLocation = BookingUtils.getPinLocation(booking)
            driverLocation = BookingUtils.getDriverLocation(booking)
            destinationLocation = BookingUtils.getDestinationLocation(booking)

            // A missing comment becomes empty, so showComment below is then false.
            val comment = appointment?.customerComment ?: ""
            customerComment = comment

            // The comment shows only when it is non-empty, the booking is not a valet delivery,
            // and the booking is not completed.
            showComment = !isValetDelivery && comment.isNotEmpty() && !BookingUtils.isCompleted(booking)
        }
    }

    /**
     * Picks which address the screen shows. For example, a valet booking whose pickup is a valet
     * collection and that is in driver pickup, in service or ready for delivery gives the
     * collection-location title and the pickup address, shown. A delivery booking in driver
     * drop-off or completed gives the delivery-location title and the drop-off address. Anything
     * else gives empty texts with the location hidden.
     */
    fun getLocationInfo(booking: Booking): Triple<String, String, Boolean> {
        return when {
            BookingUtils.isValetBooking(booking) &&
                    booking.pickupRequest?.let { BookingUtils.isValetCollection(it) } == true &&
                    (BookingUtils.isDriverPickUp(booking) || BookingUtils.isInService(booking) ||
                            BookingUtils.isReadyForDelivery(booking)) -> {
                // The address falls back from the pickup location to the dealership location, then
                // to an empty string, while the location still stays visible.
                Triple(
                    textResourcesPresenter.getText(StringResources.serviceBooking_valet_collection_location),
                    booking.pickupRequest?.location?.address
                        ?: booking.dealership?.location?.address ?: "", true
                )
            }
            BookingUtils.isDeliveryBooking(booking) &&
                    (BookingUtils.isDriverDropOff(booking) || BookingUtils.isCompleted(booking)) -> {
                // No dealership fallback here: a missing drop-off address shows as empty text with
                // the location still visible.
                Triple(
                    textResourcesPresenter.getText(StringResources.serviceBooking_delivery_location),
                    booking.dropoffRequest?.location?.address ?: "",
                    true
                )
            }
            else -> Triple("", "", false)
        }
    }

    /**
     * Returns the luxe customer id and the id of the first valet provider of the appointment,
     * or null when either of them is missing.
     */
    fun getContactParams(): Pair<Long, Long>? {
        // Null until isLuxeApiAuthenticated has stored the Luxe user via setUser after a
        // successful me call.
        val customerId = luxeAppointmentCache.user.value?.id
        // Only the first valet entry with a non-null id is tried. For example, ids "abc" then "42"
        // give null, because "abc" fails toLongOrNull and "42" is never reached.
        val providerId = appointment?.providerDetails
            ?.filter { it.provider == "valet" && it.id != null }
            ?.map { it.id }
            ?.firstOrNull()
            ?.toLongOrNull()
        return if (customerId != null && providerId != null) Pair(customerId, providerId) else null
    }

    /**
     * Returns the title and formatted slot for the time row, using the same booking states as
     * getLocationInfo. The pickup slot is used while the car is being collected or serviced. The
     * drop-off slot is used for a delivery in progress or a completed booking. Any other state
     * gives two empty strings.
     */
    fun getTimeInfo(booking: Booking): Pair<String, String> {
        return when {
            BookingUtils.isValetBooking(booking) &&
                    (BookingUtils.isDriverPickUp(booking) || BookingUtils.isInService(booking) ||
                            BookingUtils.isReadyForDelivery(booking)) -> {
                // The title depends on the pickup type; a pickup that is neither a valet
                // collection nor a service appointment still shows its slot, but with an empty
                // title.
                val timeTitle = when {
                    booking.pickupRequest?.let { BookingUtils.isValetCollection(it) } == true ->
                        textResourcesPresenter.getText(StringResources.serviceBooking_valet_collection_time)
                    booking.pickupRequest?.let { BookingUtils.isServiceAppointment(it) } == true ->
                        textResourcesPresenter.getText(StringResources.serviceBooking_appointment_time)
                    else -> ""
                }
                // The pickup slot is shown even for the in-service and ready-for-delivery states.
                timeTitle to formatTimeSlot(booking.pickupRequest?.dealershipTimeSlot)
            }
            ((BookingUtils.isDeliveryBooking(booking) && BookingUtils.isDriverDropOff(booking)) ||
                    (BookingUtils.isCompleted(booking))) -> {
                // A completed booking takes this branch even when it is not a delivery booking.
                textResourcesPresenter.getText(StringResources.serviceBooking_delivery_time) to
                        formatTimeSlot(booking.dropoffRequest?.dealershipTimeSlot)
            }
            else -> "" to ""
        }
    }

    /**
     * Re-renders each end of the slot as a Joda ISO string, then formats it as day and month plus
     * start and end hours, without the weekday.
     */
    fun formatTimeSlot(dealerShipTimeSlot: DealershipTimeSlot?): String {
        val timeStart = dealerShipTimeSlot?.from?.let {
            (DateTime(it)).toString()
        }
        val timeEnd = dealerShipTimeSlot?.to?.let {
            (DateTime(it)).toString()
        }
        // Both ends are required; a slot missing either end yields an empty string instead of a
        // half range.
        if (timeStart == null || timeEnd == null)
            return ""
        return with(VolvoTimeFormat.Builder(KoinJavaComponent.getKoin().get())) {
            startDate(timeStart = timeStart)
            endDate(timeEnd = timeEnd)
            dayOfWeek(false)
            dayAndMonth()
            startingHour()
            endingHour()
            amPmIndicator()
            build()
        }
    }

    /**
     * Formats the appointment's own scheduled start and end with the weekday and a line break
     * before the hours; getTimeText falls back to this when the booking gives no time.
     */
    fun formatScheduledTime(): String {
        return with(VolvoTimeFormat.Builder(getKoin().get())) {
            startDate(timeStart = appointment?.scheduledTime?.first)
            endDate(timeEnd = appointment?.scheduledTime?.second)
            dayOfWeek(true)
            dayAndMonth()
            lineBreak()
            startingHour()
            endingHour()
            amPmIndicator()
            build()
        }
    }

    /**
     * Same layout as formatScheduledTime, but it takes explicit strings and passes extra
     * day-and-month options; the end may be null.
     */
    fun formatTimeRange(timeStart: String, timeEnd: String?): String {
        return with(VolvoTimeFormat.Builder(KoinJavaComponent.getKoin().get())) {
            startDate(timeStart = timeStart)
            endDate(timeEnd = timeEnd)
            dayOfWeek(true)
            dayAndMonth(false, true)
            lineBreak()
            startingHour()
            endingHour()
            amPmIndicator()
            build()
        }
    }

    /**
     * Like formatTimeRange but shows only the start hour, used for states that have a single start
     * time.
     */
    fun formatStartTime(timeStart: String): String {
        return with(VolvoTimeFormat.Builder(KoinJavaComponent.getKoin().get())) {
            startDate(timeStart)
            dayOfWeek(true)
            dayAndMonth(false, true)
            lineBreak()
            startingHour()
            amPmIndicator()
            build()
        }
    }

    /**
     * The checks run in order and the first match wins, so an upcoming booking is labelled by its
     * pickup type before any in-progress or delivery state is tested; no match gives an empty
     * string.
     */
    fun getStatusText(booking: Booking): String {
        return when {
            BookingUtils.isUpcoming(booking) &&
                    booking.pickupRequest?.let { BookingUtils.isValetCollection(it) } == true -> {
                textResourcesPresenter.getText(StringResources.serviceBooking_upcoming_collection)
            }
            BookingUtils.isUpcoming(booking) &&
                    (booking.pickupRequest?.let { BookingUtils.isServiceAppointment(it) } == true) -> {
                textResourcesPresenter.getText(StringResources.serviceBooking_upcoming_service)
            }
            BookingUtils.isCollectionInProgress(booking) -> {
                textResourcesPresenter.getText(StringResources.serviceBooking_collection_in_progress)
            }
            BookingUtils.isInService(booking) -> {
                textResourcesPresenter.getText(StringResources.serviceBooking_estimated_completion)
            }
            BookingUtils.isReadyForDelivery(booking) -> {
                textResourcesPresenter.getText(StringResources.serviceBooking_ready_for_delivery)
            }
            BookingUtils.isUpcomingDelivery(booking) -> {
                textResourcesPresenter.getText(StringResources.serviceBooking_upcoming_delivery)
            }
            BookingUtils.isDeliveryInProgress(booking) -> {
                textResourcesPresenter.getText(StringResources.serviceBooking_delivery_in_progress)
            }
            BookingUtils.isCompleted(booking) -> {
                textResourcesPresenter.getText(StringResources.serviceBooking_booking_completed)
            }
            else -> {
                ""
            }
        }
    }

    /**
     * The subtype from getBookingTime picks which request's slot to format and whether to show a
     * range or only a start. The parsed DateTimes inside it are not used here.
     */
    fun getTimeText(booking: Booking): String {
        return when (val bookingTime = getBookingTime(booking)) {
            is PickUpScheduled -> {
                // Each branch gives null when the slot has no start time, which the fallback at
                // the end turns into the scheduled time.
                booking.pickupRequest?.dealershipTimeSlot?.from?.let { startTime ->
                    formatStartTime(startTime)
                }
            }

            is DriverPickUp -> {
                booking.pickupRequest?.dealershipTimeSlot?.from?.let { startTime ->
                    formatTimeRange(startTime, booking.pickupRequest?.dealershipTimeSlot?.to)
                }
            }

            is InService -> {
                booking.pickupRequest?.dealershipTimeSlot?.from?.let { startTime ->
                    formatStartTime(startTime)
                }
            }

            is DropOffScheduled -> {
                booking.dropoffRequest?.dealershipTimeSlot?.from?.let { startTime ->
                    formatStartTime(startTime)
                }
            }

            is DriverDropOff -> {
                booking.dropoffRequest?.dealershipTimeSlot?.from?.let { startTime ->
                    formatTimeRange(startTime, booking.dropoffRequest?.dealershipTimeSlot?.to)
                }
            }

            is Completed -> {
                // A completed booking shows only the drop-off date, with no weekday and no hours.
                booking.dropoffRequest?.dealershipTimeSlot?.from?.let { completed ->
                    with(VolvoTimeFormat.Builder(KoinJavaComponent.getKoin().get())) {
                        startDate(booking.dropoffRequest?.dealershipTimeSlot?.from)
                        dayOfWeek(false)
                        dayAndMonth(false)
                        build()
                    }
                }
            }

            // No recognised state also ends in the scheduled-time fallback.
            null -> ""
        }.let {
            // Any null or blank result is replaced by formatScheduledTime, so the row shows the
            // appointment's original window instead of nothing.
            if (it.isNullOrBlank()) {
                formatScheduledTime()
            } else {
                return@let it
            }
        }
    }

    /**
     * Maps the booking's state to a BookingTime in a fixed order: driver pickup, then in service
     * or ready for delivery, then driver drop-off, then completed. It returns null when no state
     * matches or when the needed request or start time is missing.
     */
    fun getBookingTime(booking: Booking): BookingTime? {
        return when {
            BookingUtils.isDriverPickUp(booking) -> {
                booking.pickupRequest?.let { request ->
                    parseTimeSlotRange(request)?.let { (from, to) ->
                        DriverPickUp(from, to)
                    }
                }
            }

            // Ready-for-delivery is reported as InService too, carrying only the pickup start
            // time.
            BookingUtils.isInService(booking) || BookingUtils.isReadyForDelivery(booking) -> {
                booking.pickupRequest?.let { request ->
                    parseFromTime(request)?.let { (from, _) ->
                        InService(from)
                    }
                }
            }

            BookingUtils.isDriverDropOff(booking) -> {
                booking.dropoffRequest?.let { request ->
                    parseTimeSlotRange(request)?.let { (from, to) ->
                        DriverDropOff(from, to)
                    }
                }
            }

            BookingUtils.isCompleted(booking) -> {
                booking.dropoffRequest?.let { request ->
                    parseFromTime(request)?.let { (from, _) ->
                        Completed(from)
                    }
                }
            }

            else -> {
                null
            }
        }
    }

    /**
     * Returns the start with a null second element, so callers can destructure it the same way as
     * a range.
     */
    fun parseFromTime(request: Request): Pair<DateTime, DateTime?>? {
        return request.dealershipTimeSlot?.from?.let { timeFrom ->
            val result = parseDateTime(timeFrom)
            result to null
        }
    }

    /**
     * Both ends must be present; a slot with only a start gives null, and getBookingTime then
     * returns null for the driver states.
     */
    fun parseTimeSlotRange(request: Request): Pair<DateTime, DateTime>? {
        return request.dealershipTimeSlot?.from?.let { timeFrom ->
            request.dealershipTimeSlot?.to?.let { timeTo ->
                val result = parseDateTime(timeFrom) to parseDateTime(timeTo)
                result
            }
        }
    }

    /**
     * Interprets a slot string in the dealer's time zone when the appointment has one. Otherwise,
     * or when the zoned parse returns null, Joda's DateTime(String) parses it, which throws on
     * text it cannot read.
     */
    fun parseDateTime(date: String): DateTime {
        val dealerZone = appointment?.dealer?.dealerTimeZone
        return if (dealerZone != null) {
            parseDateInTimeZone(date, dealerZone) ?: DateTime(date)
        } else {
            DateTime(date)
        }
    }

    /**
     * Returns the LiveData at once; results arrive later on it. Calling it again replaces the
     * running poll instead of adding a second one.
     */
    fun fetchLuxeBooking(customerId: Long, bookingId: Long): MutableLiveData<DataResult<Booking, LuxeApiError>> {
        cancelFetchJob()
        luxeBookingJob = viewModelScope.launch {
            // Requests the booking again right after each result is posted, and keeps going until
            // the job is cancelled by cancelFetchJob, a later fetch, or the view model being
            // cleared.
            while (isActive) {
                val bookingResult = luxeDataManager.getBooking(customerId, bookingId)
                // The LiveData value is only written on the main thread, whatever thread the data
                // manager finished on.
                withContext(Dispatchers.Main) {
                    luxeBooking.value = bookingResult
                }
            }
        }

        return luxeBooking
    }

    /**
     * When getContactParams gives null, no request is made and contactCapabilities keeps its
     * previous value.
     */
    fun fetchContactDriverCapabilities() {
        getContactParams()?.let { params ->
            viewModelScope.launch {
                val capabilityResult = luxeDataManager.getContactDriverCapabilities(params.first, params.second)
                withContext(Dispatchers.Main) {
                    contactCapabilities.value = capabilityResult
                }
            }
        }
    }

    /**
     * Publishes the dealership's pricing info to dealershipPricing, asynchronously on success of
     * the launch or immediately as a failure when the booking has no dealership id.
     */
    fun fetchDealershipPricingInfo(booking: Booking) {
        val dealershipId = booking.dealershipId
        if (dealershipId != null) {
            val id = dealershipId.toLong()
            viewModelScope.launch {
                val dealershipPricingResult = luxeDataManager.getDealershipPricingInfo(id)
                withContext(Dispatchers.Main) {
                    dealershipPricing.value = dealershipPricingResult
                }
            }
        } else {
            // This failure is written on the calling thread before the method returns, while the
            // success path writes later from the coroutine.
            dealershipPricing.value =
                DataResult.DataResultFailure(
                    LuxeApiError(
                        description = "Dealership not found",
                        apiErrorCode = LuxeApiErrorCode.BAD_REQUEST,
                    )
                )
        }
    }

    /**
     * Does nothing when no poll has been started.
     */
    fun cancelFetchJob() {
        luxeBookingJob?.cancel()
    }

    /**
     * Asks the driver to be contacted by text and returns the same LiveData on every call; when
     * contact params are missing, nothing is sent and the returned value is whatever an earlier
     * call left.
     */
    fun fetchContactDriverText(): ResultLiveData<DataResult<DriverContact, LuxeApiError>> {
        getContactParams()?.let { params ->
            viewModelScope.launch {
                val contactResult = luxeDataManager.contactDriver(
                    params.first,
                    params.second,
                    DriverContactRequest("text_only")
                )
                withContext(Dispatchers.Main) {
                    contactTextDriver.value = contactResult
                }
            }
        }
        return contactTextDriver
    }

    /**
     * Same flow as fetchContactDriverText but requests a voice contact, with its result on a
     * separate LiveData.
     */
    fun fetchContactDriverCall(): ResultLiveData<DataResult<DriverContact, LuxeApiError>> {
        getContactParams()?.let { params ->
            viewModelScope.launch {
                val contactResult = luxeDataManager.contactDriver(
                    params.first,
                    params.second,
                    DriverContactRequest("voice_only")
                )
                withContext(Dispatchers.Main) {
                    contactCallDriver.value = contactResult
                }
            }
        }
        return contactCallDriver
    }

    /**
     * Each call launches its own request, and all results land in the same LiveData, so observers
     * see only the latest write.
     */
    fun cancelValetDelivery(
        customerId: Long,
        bookingId: Long,
        dropoffRequestId: Long
    ): ResultLiveData<DataResult<Boolean, LuxeApiError>> {
        viewModelScope.launch {
            val cancelResult = luxeDataManager.cancelDelivery(customerId, bookingId, dropoffRequestId)
            withContext(Dispatchers.Main) {
                cancelValetResult.value = cancelResult
            }
        }
        return cancelValetResult
    }

    /**
     * Looks up a driving ETA between the pin and the driver when BookingUtils says one is
     * available and both locations exist, then refreshes the booking times. Without those
     * conditions, the times are refreshed right away on the calling thread.
     */
    fun fetchDriverEta(booking: Booking) {
        val pinLocation = BookingUtils.getPinLocation(booking)
        val driverLocation = BookingUtils.getDriverLocation(booking)
        if (BookingUtils.isDriverEtaAvailable(booking) && pinLocation != null && driverLocation != null) {
            viewModelScope.launch {
                // The pin location goes first and the driver location second, and the result is
                // read as seconds from now.
                val result = coreModuleBusAdapter.fetchDrivingEta(
                    pinLocation.latitude,
                    pinLocation.longitude,
                    driverLocation.latitude,
                    driverLocation.longitude,
                ).getOrNull()
                if (result != null) {
                    driverEta = DateTime.now().plusSeconds(result)
                }
                // Runs whether or not the ETA lookup succeeded, so the time text is refreshed
                // either way.
                updateBookingTimes(booking)
            }
        } else {
            updateBookingTimes(booking)
        }
    }

    /**
     * Resolves whether the user can use the Luxe API, registering them on demand, and returns the
     * LiveData that will carry the answer.
     */
    fun isLuxeApiAuthenticated(): MutableLiveData<Boolean> {
        // Writing true again makes current observers receive the cached answer with no network
        // call.
        if (luxeAuthenticated.value == true) {
            luxeAuthenticated.value = true
        } else {
            viewModelScope.launch {
                val meResult = luxeDataManager.me()
                // viewModelScope runs on the main dispatcher, so these direct LiveData writes are
                // on the main thread; storing the user here is what later lets getContactParams
                // find a customer id.
                if (meResult is DataResult.Success) {
                    luxeAppointmentCache.setUser(meResult.data)
                    luxeAuthenticated.value = true
                } else if (meResult is DataResult.DataResultFailure) {
                    // An authentication-required error triggers a customer registration built from
                    // the app user's name, phone number, market (empty when unknown) and device
                    // language.
                    if (meResult.error.apiErrorCode == LuxeApiErrorCode.AUTHENTICATION_REQUIRED) {
                        val name = dsbUserRepository.name.value
                        val mobile = dsbUserRepository.currentPerson.phoneNumber
                        val registerRequest =
                            UserRegisterRequest(
                                User.Type.CUSTOMER.type,
                                name,
                                mobile,
                                feature.market ?: "",
                                feature.deviceLanguage
                            )
                        val registerResult = luxeDataManager.registerUser(registerRequest)
                        withContext(Dispatchers.Main) {
                            // True only when registration succeeds; no Luxe user is stored on this
                            // path.
                            luxeAuthenticated.value = registerResult is DataResult.Success
                        }
                    } else {
                        // Any other error reports false; a result that is neither success nor
                        // failure leaves the previous value.
                        luxeAuthenticated.value = false
                    }
                }
            }
        }
        return luxeAuthenticated
    }

    /**
     * A missing capability counts as not capable.
     */
    fun updateContactCapabilities(contactCapabilities: ContactCapabilities) {
        state.apply {
            textCapable = contactCapabilities.contactTextCapability ?: false
            callCapable = contactCapabilities.contactCallCapability ?: false
        }
    }

    /**
     * Also clears isCancelling, so every booking refresh ends the cancelling indicator.
     */
    private fun updateBookingTimes(booking: Booking) {
        state.apply {
            isCancelling = false
            timeText = getTimeText(booking)
            timeValue = getTimeText(booking)
        }
    }

    /**
     * Needs a Context because the highlighted variants load a font from the app's assets.
     */
    fun updatePricingText(context: Context, booking: Booking, dealershipPricingInfo: DealershipPricingInfo?) {
        state.apply {
            readyMessage = buildPriceText(context, booking, dealershipPricingInfo)
        }
    }

    /**
     * Builds the ready-for-delivery message. Without pricing info it is the plain ready text with
     * the model name. For a valet-collection pickup it says delivery is included and highlights
     * that word. For another pickup with a non-empty price text it offers delivery at that price
     * and highlights the price. Anything else falls back to the plain text.
     */
    fun buildPriceText(
        context: Context,
        booking: Booking,
        dealershipPricingInfo: DealershipPricingInfo?
    ): Spannable {
        val modelName = vehicle?.modelName
        return if (dealershipPricingInfo == null) {
            SpannableString(
                formatString(
                    textResourcesPresenter.getText(StringResources.serviceBooking_your_vehicle_is_ready_for_delivery),
                    modelName ?: ""
                )
            )
        } else if (booking.pickupRequest?.let { BookingUtils.isValetCollection(it) } == true) {
            // The highlighted part is the same included string inserted into the message, so
            // getSpannedString can find it.
            with(dealershipPricingInfo) {
                val deliveryText = textResourcesPresenter.getText(StringResources.serviceBooking_included)
                getSpannedString(
                    context,
                    formatString(
                        textResourcesPresenter.getText(StringResources.serviceBooking_vehicle_ready_delivery_included),
                        modelName ?: "",
                        deliveryText
                    ),
                    deliveryText
                )
            }
        } else {
            with(dealershipPricingInfo) {
                // A booking with no pickup request makes this check false and gets the plain
                // message.
                if (booking.pickupRequest?.let { !BookingUtils.isValetCollection(it) } == true &&
                    BookingUtils.getPriceText(this).isNotEmpty()
                ) {
                    val deliveryPriceText = BookingUtils.getPriceText(this)
                    getSpannedString(
                        context,
                        formatString(
                            textResourcesPresenter.getText(StringResources.serviceBooking_vehicle_ready_book_delivery),
                            modelName ?: "",
                            deliveryPriceText
                        ), deliveryPriceText
                    )
                } else {
                    SpannableString(
                        formatString(
                            textResourcesPresenter.getText(StringResources.serviceBooking_your_vehicle_is_ready_for_delivery),
                            modelName ?: ""
                        )
                    )
                }
            }
        }
    }

    /**
     * Highlights the first occurrence of replaceableText inside fullText; replaceableText must
     * appear in fullText, because indexOf gives -1 otherwise and the span range would be invalid.
     */
    private fun getSpannedString(
        context: Context,
        fullText: String,
        replaceableText: String
    ): Spannable {
        val spannableString = SpannableString(fullText)
        // The medium font is read from assets on every call.
        val typeface = Typeface.createFromAsset(context.assets, "fonts/volvo_sanspro_medium.otf")
        val startIndex = fullText.indexOf(replaceableText)
        val endIndex = startIndex + replaceableText.length
        // TypefaceSpan with a Typeface argument exists only from API 28, so older devices get a
        // bold style span instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            spannableString.setSpan(
                TypefaceSpan(typeface),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            spannableString.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannableString
    }

    /**
     * False for a valet delivery; otherwise false only when the vehicle's market is FR, and true
     * when the vehicle or its market is unknown. For example, a non-delivery booking for a vehicle
     * with market SE gives true.
     */
    fun getValetDeliveryAvailable(isValetDelivery: Boolean) =
        if (isValetDelivery) {
            false
        } else {
            vehicle?.market?.let { it != "FR" } ?: true
        }

    /**
     * Cancels the appointment through the use case while state shows the cancelling indicator;
     * with no appointment id nothing happens and the indicator stays off.
     */
    fun cancelAppointmentValet() {
        val appointmentId = appointment?.id
        appointmentId?.let { id ->
            state.isCancelling = true
            viewModelScope.launch {
                // On success the appointment leaves the list cache and the returned model goes to
                // appointmentFlow; on failure the error message, or TYPE_UNKNOWN when it has none,
                // goes to problemFlow, and both paths clear the indicator.
                cancelAppointmentUseCase.cancel(id)
                    .onSuccess { appointment ->
                        appointmentListCache.removeAppointment(id)
                        appointmentFlow.value = appointment
                        state.isCancelling = false
                    }
                    .onFailure { error ->
                        problemFlow.value = ProblemModel(error.message ?: "TYPE_UNKNOWN")
                        state.isCancelling = false
                    }
            }
        }
    }

    fun navigateToCancellation() {
        coreModuleNavigation.navigateToSoldaZa()
    }

    fun navigateToFeedback() {
        coreModuleNavigation.navigateToValetFeedback()
    }

    fun openDeliveryFlow() {
        coreModuleNavigation.openValetDeliveryFlow()
    }

    fun getProblemFlow(): MutableStateFlow<ProblemModel?> {
        return problemFlow
    }

    fun getAppointmentFlow(): MutableStateFlow<AppointmentModel?> {
        return appointmentFlow
    }

    /**
     * Bindable screen state. Its val fields are computed once from the appointment passed at
     * construction, while its vars are rewritten from live bookings. Each var stores the value and
     * then notifies data binding under its BindingKeys id so bound views re-read it.
     */
    class ValetDetailsState(
        textResourcesPresenter: TextResourcesPresenter,
        feature: Feature,
        appointment: AppointmentModel?
    ) : TotalPriceBaseObservable(textResourcesPresenter) {
        /**
         * Price rows come only from the appointment snapshot, so they do not follow later booking
         * updates.
         */
        val appointmentPriceRows = getAppointmentPriceRows(appointment)
        val additionalServicePriceRows = getAdditionalServicePriceRows(appointment?.additionalServiceList)
        /**
         * True when the additional-service rows are null or empty.
         */
        val additionalServicesEmpty = additionalServicePriceRows.isNullOrEmpty()
        val dealerName = appointment?.dealer?.name
        val dealerAddress = textResourcesPresenter.getComposedAddressFromDealer(appointment?.dealer)
        val dealerPhone = appointment?.dealer?.phoneNumber
        val phoneIconRes = DrawableResources.ic_phone
        val dealerEmail = appointment?.dealer?.email
        val emailIconRes = DrawableResources.ic_email
        val pinIconRes = DrawableResources.ic_action_pin_poi

        @get:Bindable
        var scheduledServiceTitle = ""
            set(value) {
                field = value
                notifyPropertyChanged(BindingKeys.scheduledServiceTitle)
            }

        @get:Bindable
        var readyMessage: Spannable = SpannableString("")
            set(value) {
                field = value
                notifyPropertyChanged(BindingKeys.readyMessage)
            }

        @get:Bindable
        var photoUrl: String? = ""
            set(value) {
                field = value
                notifyPropertyChanged(BindingKeys.photoUrl)
            }

        @get:Bindable
        var firstName: String? = ""
            set(value) {
                field = value
                notifyPropertyChanged(BindingKeys.firstName)
            }

        @get:Bindable
        var customerComment: String? = ""
            set(value) {
                field = value
                notifyPropertyChanged(BindingKeys.customerComment)
            }
        /**
         * Taken straight from the appointment's customer; it is not refreshed by updateBooking.
         */
        val availableInfoValet = appointment?.customer?.availableInfoValet

        @get:Bindable
        var statusText: String? = ""
            set(value) {
                field = value
                notifyPropertyChanged(BindingKeys.statusText)
            }

        @get:Bindable
        var timeText: String? = null
            set(value) {
                field = value
                notifyPropertyChanged(BindingKeys.timeText)
            }

        private val serviceSummary =
            updateUltimatePriceBlock(appointment?.services, appointment?.additionalServiceList, true)
        val displayEstimatedServiceTime = feature.isDisplayEstimatedServiceTime
        val priceDisclaimerRes = StringResources.serviceBooking_vida_price_disclaimer
        /**
         * The price is turned into a Double and then a string before formatting, so a price of 25
         * reaches formatPrice as 25.0; no drop-off option or price gives null.
         */
        val dropOffPrice = appointment?.dropOffOptionModel?.price?.let {
            formatPrice(it.toDouble().toString())
        }

        @get:Bindable
        var locationTitle: String? = ""
            set(value) {
                field = value
                notifyPropertyChanged(BindingKeys.locationTitle)
            }

        @get:Bindable
        var locationAddress: String? = null
            set(value) {
                field = value
                notifyPropertyChanged(BindingKeys.locationAddress)
            }

        @get:Bindable
        var showLocation: Boolean? = null
            set(value) {
                field = value
                notifyPropertyChanged(BindingKeys.showLocation)
            }

        @get:Bindable
        var timeTitle: String? = ""
            set(value) {
                field = value
                notifyPropertyChanged(BindingKeys.timeTitle)
            }

        @get:Bindable
        var timeValue: String? = null
            set(value) {
                field = value
                notifyPropertyChanged(BindingKeys.timeValue)
            }

        @get:Bindable
        var isCancelling = false
            set(value) {
                field = value
                notifyPropertyChanged(BindingKeys.cancelling)
            }

        @get:Bindable
        var loanerVehicleRequested: Boolean? = null
            set(value) {
                field = value
                notifyPropertyChanged(BindingKeys.loanerVehicleRequested)
            }

        @get:Bindable
        var loanerAvailable: Boolean? = null
            set(value) {
                field = value
                notifyPropertyChanged(BindingKeys.loanerAvailable)
            }

        @get:Bindable
        var isValetDelivery = false
            set(value) {
                field = value
                notifyPropertyChanged(BindingKeys.valetDelivery)
            }

        // Resolved on each read, from the current isValetDelivery
        val cancelText: String get() = if (isValetDelivery) {
            textResourcesPresenter.getText(StringResources.carSharing_cancel_booking)
        } else {
            textResourcesPresenter.getText(StringResources.serviceBooking_cancel_appointment)
        }
        val transportText = textResourcesPresenter.getTransportText(appointment?.dropOffOptionModel)
        /**
         * True whenever the presenter produced any transport text for the drop-off option.
         */
        val hasTransport = transportText != null

        val yourBookingText = if (feature.market == "SE") {
            textResourcesPresenter.getText(StringResources.serviceBooking_your_booking)
        } else {
            textResourcesPresenter.getText(StringResources.serviceBooking_your_booking)
        }

        /**
         * Map pins for the booking location, driver and destination; each is rewritten by every
         * updateBooking and may be null.
         */
        @Bindable
        var pinLocation: VOCLatLng? = null
            set(value) {
                field = value
                notifyPropertyChanged(BindingKeys.pinLocation)
            }

        @Bindable
        var driverLocation: VOCLatLng? = null
            set(value) {
                field = value
                notifyPropertyChanged(BindingKeys.driverLocation)
            }

        @Bindable
        var destinationLocation: VOCLatLng? = null
            set(value) {
                field = value
                notifyPropertyChanged(BindingKeys.destinationLocation)
            }

        @get:Bindable
        var isPickUpScheduled = false
            set(value) {
                field = value
                notifyPropertyChanged(BindingKeys.pickUpScheduled)
            }

        @get:Bindable
        var hasCustomerProfile = false
            set(value) {
                field = value
                notifyPropertyChanged(BindingKeys.hasCustomerProfile)
            }

        @get:Bindable
        var isCancellable = false
            set(value) {
                field = value
                notifyPropertyChanged(BindingKeys.cancellable)
            }
        @Bindable
        var marketAllowsValet: Boolean = false
            set(value) {
                field = value
                notifyPropertyChanged(BindingKeys.marketAllowsValet)
            }
        @Bindable
        var isReadyForDelivery: Boolean = false
            set(value) {
                field = value
                notifyPropertyChanged(BindingKeys.readyForDelivery)
            }
        @Bindable
        var isLoanerFlow: Boolean = false
            set(value) {
                field = value
                notifyPropertyChanged(BindingKeys.loanerFlow)
            }
        @Bindable
        var showDriverTracking: Boolean = false
            set(value) {
                field = value
                notifyPropertyChanged(BindingKeys.showDriverTracking)
            }
        @Bindable
        var isDropOffFlow: Boolean = false
            set(value) {
                field = value
                notifyPropertyChanged(BindingKeys.dropOffFlow)
            }

        @Bindable
        var isValetFlow: Boolean = false
            set(value) {
                field = value
                notifyPropertyChanged(BindingKeys.valetFlow)
            }

        @Bindable
        var callCapable: Boolean = false
            set(value) {
                field = value
                notifyPropertyChanged(BindingKeys.callCapable)
            }

        @Bindable
        var textCapable: Boolean = false
            set(value) {
                field = value
                notifyPropertyChanged(BindingKeys.textCapable)
            }

        @get:Bindable
        var showComment: Boolean? = null
            set(value) {
                field = value
                notifyPropertyChanged(BindingKeys.showComment)
            }

        companion object {

            /**
             * Data-binding adapter for imageSetImageUrl: loads the URL into the view with Glide
             * and returns Glide's target, or null when there is no URL.
             */
            @BindingAdapter("imageSetImageUrl")
            @JvmStatic
            fun loadImage(imageView: ImageView, imageUrl: String?): ViewTarget<ImageView, Drawable>? {
                // A null URL loads nothing and leaves the view's current image.
                if (imageUrl != null) {
                    // While the main image loads, a thumbnail is requested from the same URL with
                    // &fallback appended to it.
                    return Glide.with(imageView.context).load(imageUrl)
                        .apply(RequestOptions.o0())
                        .thumbnail(Glide.with(imageView.context).load("$imageUrl&fallback"))
                        .into(imageView)
                }
                return null
            }

            /**
             * Lets layouts bind a Spannable such as readyMessage directly, so its typeface or bold
             * spans reach the TextView intact.
             */
            @BindingAdapter("setSpannableText")
            @JvmStatic
            fun setSpannableText(textView: TextView, serviceCompletedMessage: Spannable) {
                textView.text = serviceCompletedMessage
            }
        }
    }

    companion object
}
