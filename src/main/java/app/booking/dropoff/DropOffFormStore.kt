/*
 * Holds the drop-off booking form as one MutableStateFlow per field. Each flow is exposed
 * read-only as a BookingFormState property, and the setter and the get...Flow accessor return or
 * write that same instance, so writes reach every collector. Plain var flags for validity,
 * loading, error, editing and the booking lock sit beside the flows; changing them notifies no
 * one. reset clears the chosen fields, and buildRequest reads the current dealer and time slot to
 * build an AppointmentModel on demand.
 */
package app.booking.dropoff

import booking.model.AdditionalServiceModel
import booking.model.AppointmentModel
import booking.model.DealerModel
import booking.model.Location as LocationInfo
import booking.model.PreparedBookingModel
import booking.model.ServiceModel
import booking.model.TimeSlotModel
import com.galrebex.servicebooking.domain.model.DropOffOptionModel
import com.galrebex.servicebooking.domain.model.QueryLocationModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

internal class DropOffFormStore : BookingFormState {

    /**
     * Written only by setValid and read by both canSubmit and isReady(); a plain var, so a change
     * emits nothing.
     */
    private var canSubmitValue: Boolean = false
    private var editingValue: Boolean = false

    val canSubmit: Boolean
        get() = canSubmitValue
    val isEditing: Boolean
        get() = editingValue

    /**
     * All flows start empty: null for single choices, an empty list for lists, and an empty string
     * for text.
     */
    private val dealerState = MutableStateFlow<DealerModel?>(null)
    private val servicesState = MutableStateFlow<List<ServiceModel>>(listOf())
    private val transportOptionsState = MutableStateFlow<List<DropOffOptionModel>>(listOf())
    private val availableServicesState = MutableStateFlow<List<AdditionalServiceModel>>(listOf())
    private val selectedServicesState = MutableStateFlow<List<AdditionalServiceModel>>(listOf())
    private val selectedTransportOptionState = MutableStateFlow<DropOffOptionModel?>(null)
    private val locationState = MutableStateFlow<QueryLocationModel?>(null)
    private val timeSlotState = MutableStateFlow<TimeSlotModel?>(null)
    private val messageState = MutableStateFlow("")
    /**
     * Starts as an empty string, so description never emits null here even though the interface
     * types it String?.
     */
    private val descriptionState = MutableStateFlow("")
    private val customerLocationState = MutableStateFlow<LocationInfo?>(null)
    private val paymentMethodState = MutableStateFlow<PreparedBookingModel?>(null)
    private val mileageState = MutableStateFlow<Int?>(null)
    private val registrationNumberState = MutableStateFlow<String?>(null)
    private var loadingValue: Boolean = false
    private var errorValue: String? = null

    /**
     * Each override is the same object as its private flow, so writes made by setters or
     * get...Flow accessors show up here at once.
     */
    override val servicesList: StateFlow<List<ServiceModel>> = servicesState
    override val dealer: StateFlow<DealerModel?> = dealerState
    override val description: StateFlow<String?> = descriptionState
    override val message: StateFlow<String> = messageState
    override val query: StateFlow<QueryLocationModel?> = locationState
    override val location: StateFlow<LocationInfo?> = customerLocationState
    override val timeSlot: StateFlow<TimeSlotModel?> = timeSlotState
    override val mileage: StateFlow<Int?> = mileageState
    override val registrationNumber: StateFlow<String?> = registrationNumberState
    override val selectedVin: StateFlow<String?> = MutableStateFlow(null)
    override val dropOffOption: StateFlow<DropOffOptionModel?> = selectedTransportOptionState
    /**
     * Backed by paymentMethodState, which setPreparedBooking writes and reset clears.
     */
    override val preparedBooking: StateFlow<PreparedBookingModel?> = paymentMethodState
    /**
     * Exposes the selected services, written by setAdditionalServices.
     */
    override val additionalServices: StateFlow<List<AdditionalServiceModel>> = selectedServicesState

    /**
     * loadingValue is read only through isSubmitting(); setting it notifies no collector.
     */
    override fun setLoading(state: Boolean) {
        loadingValue = state
    }

    override fun setError(message: String?) {
        errorValue = message
    }

    override fun isReady(): Boolean = canSubmitValue

    override fun isSubmitting(): Boolean = loadingValue

    /**
     * Returns buildRequest(), which always builds a model, so this result is never null.
     */
    override fun currentAppointment(): AppointmentModel? = buildRequest()

    /**
     * The accessors hand out the writable flow itself, so a caller holding the concrete type can
     * assign to it directly and skip the equality checks in the setters.
     */
    fun getTransportOptionsFlow(): MutableStateFlow<List<DropOffOptionModel>> {
        return transportOptionsState
    }

    fun getMileageFlow(): MutableStateFlow<Int?> {
        return mileageState
    }

    fun getCustomerLocationFlow(): MutableStateFlow<LocationInfo?> {
        return customerLocationState
    }

    fun getPaymentMethodFlow(): MutableStateFlow<PreparedBookingModel?> {
        return paymentMethodState
    }

    fun getRegistrationNumberFlow(): MutableStateFlow<String?> {
        return registrationNumberState
    }

    fun getDescriptionFlow(): MutableStateFlow<String> {
        return descriptionState
    }

    fun getSelectedServicesFlow(): MutableStateFlow<List<AdditionalServiceModel>> {
        return selectedServicesState
    }

    fun getDealerFlow(): MutableStateFlow<DealerModel?> {
        return dealerState
    }

    fun getTimeSlotFlow(): MutableStateFlow<TimeSlotModel?> {
        return timeSlotState
    }

    fun getSelectedTransportOptionFlow(): MutableStateFlow<DropOffOptionModel?> {
        return selectedTransportOptionState
    }

    fun getMessageFlow(): MutableStateFlow<String> {
        return messageState
    }

    fun getServicesFlow(): MutableStateFlow<List<ServiceModel>> {
        return servicesState
    }

    fun getLocationFlow(): MutableStateFlow<QueryLocationModel?> {
        return locationState
    }

    override fun setDealer(dealer: DealerModel?) {
        // update with a constant lambda has the same effect as assigning value; passing null
        // clears the dealer.
        dealerState.update { dealer }
    }

    override fun setAdditionalServices(selectedAdditionalServices: List<AdditionalServiceModel>) {
        // Compares with equals, so an equal list (same elements in the same order) leaves the
        // current value in place and nothing is emitted.
        if (getSelectedServicesFlow().value != selectedAdditionalServices) {
            getSelectedServicesFlow().value = selectedAdditionalServices
        }
    }

    /**
     * Takes only non-null slots, so the time slot is cleared only by reset.
     */
    override fun setTimeSlot(timeSlot: TimeSlotModel) {
        if (getTimeSlotFlow().value != timeSlot) {
            getTimeSlotFlow().value = timeSlot
        }
    }

    /**
     * Null is accepted and clears the chosen drop-off option.
     */
    override fun setDropOffOption(transportOption: DropOffOptionModel?) {
        if (getSelectedTransportOptionFlow().value != transportOption) {
            getSelectedTransportOptionFlow().value = transportOption
        }
    }

    override fun setQueryLocation(location: QueryLocationModel) {
        getLocationFlow().value = location
    }

    override fun setDescription(description: String) {
        getDescriptionFlow().value = description
    }

    override fun setMessage(message: String) {
        getMessageFlow().value = message
    }

    /**
     * Null clears the registration number; the value is stored as given.
     */
    override fun setRegistrationNumber(registrationNumber: String?) {
        getRegistrationNumberFlow().update { registrationNumber }
    }

    /**
     * The only writer of the validity flag; nothing in this class derives it from the field
     * values.
     */
    override fun setValid(valid: Boolean) {
        this.canSubmitValue = valid
    }

    /**
     * Backs isDealerChangeLocked; only setBookingFlag changes it, and reset leaves it as it is.
     */
    private var bookingFlagValue: Boolean = false

    override val isDealerChangeLocked: Boolean
        get() = bookingFlagValue

    override fun setBookingFlag(bookingFlag: Boolean) {
        bookingFlagValue = bookingFlag
    }

    /**
     * Stored as given, with no range check; null clears it.
     */
    override fun setMileage(mileageInKm: Int?) {
        getMileageFlow().update { mileageInKm }
    }

    override fun setLocation(location: LocationInfo) {
        getCustomerLocationFlow().value = location
    }

    override fun setPreparedBooking(value: PreparedBookingModel?) {
        getPaymentMethodFlow().value = value
    }

    /**
     * Updates the list of available options, not the chosen one, which setDropOffOption handles.
     */
    override fun setAvailableTransportOptions(availableTransportOptions: List<DropOffOptionModel>) {
        if (getTransportOptionsFlow().value != availableTransportOptions) {
            getTransportOptionsFlow().value = availableTransportOptions
        }
    }

    /**
     * Clears the selected services, drop-off option, query location, time slot, dealer, message,
     * description, prepared booking, mileage and registration number. The service list, available
     * transport options, customer location and the plain flags keep their values.
     */
    override fun reset() {
        getSelectedServicesFlow().value = listOf()
        getSelectedTransportOptionFlow().value = null
        getLocationFlow().value = null
        getTimeSlotFlow().value = null
        getDealerFlow().update { null }
        getMessageFlow().value = ""
        getDescriptionFlow().value = ""
        getPaymentMethodFlow().value = null
        getMileageFlow().update { null }
        getRegistrationNumberFlow().update { null }
    }

    override fun setServices(servicesList: List<ServiceModel>) {
        if (getServicesFlow().value != servicesList) {
            getServicesFlow().value = servicesList
        }
    }

    /**
     * editingValue is read only through isEditing, and reset does not change it.
     */
    fun setEditing(editing: Boolean) {
        editingValue = editing
    }

    /**
     * Takes a snapshot of the dealer and time slot at call time and passes the slot's raw dealer
     * start and end values through unchanged. With no slot chosen, both dates are null: right
     * after reset the result has a null dealer, a null startingDate and a null endingDate.
     */
    fun buildRequest(): AppointmentModel {
        val dealer = getDealerFlow().value
        val selectedTimeSlot = getTimeSlotFlow().value
        return AppointmentModel(
            dealer = dealer,
            startingDate = selectedTimeSlot?.dealerStartDateTimeRaw,
            endingDate = selectedTimeSlot?.dealerEndDateTimeRaw,
        )
    }

}
