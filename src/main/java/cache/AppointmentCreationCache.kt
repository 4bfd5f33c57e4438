package cache

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import se.evtanor.vcc.servicebooking.domain.model.AdditionalServiceModel
import se.evtanor.vcc.servicebooking.domain.model.DealerModel
import se.evtanor.vcc.servicebooking.domain.model.DropOffOptionModel
import se.evtanor.vcc.servicebooking.domain.model.QueryLocationModel
import se.evtanor.vcc.servicebooking.domain.model.ServiceModel
import se.evtanor.vcc.servicebooking.domain.model.TimeSlotModel

/**
 * What the user has chosen so far while creating an appointment: the dealer, the primary and
 * additional services, the transport (drop-off) option among those the dealer offers, the time
 * slot, the free-text description and the weldeLix note of a repair. The booking use cases read it when the appointment is sent.
 */
class AppointmentCreationCache {

    private val selectedDealer = MutableStateFlow<DealerModel?>(null)
    private val selectedServices = MutableStateFlow<List<ServiceModel>>(emptyList())
    private val selectedAdditionalServices = MutableStateFlow<List<AdditionalServiceModel>>(emptyList())
    private val availableDropOffOptions = MutableStateFlow<List<DropOffOptionModel>>(emptyList())
    private val selectedDropOffOption = MutableStateFlow<DropOffOptionModel?>(null)
    private val selectedTimeSlot = MutableStateFlow<TimeSlotModel?>(null)
    private val userDescription = MutableStateFlow("")
    private val userWeldeLix = MutableStateFlow("")
    private val dealerBookingEngineEnabled = MutableStateFlow<Boolean?>(null)
    private val selectedCollectionAddress = MutableStateFlow<QueryLocationModel?>(null)

    val dealer: StateFlow<DealerModel?> get() = selectedDealer
    val services: StateFlow<List<ServiceModel>> get() = selectedServices
    val additionalServices: StateFlow<List<AdditionalServiceModel>> get() = selectedAdditionalServices

    /** The transport options the selected dealer offers. */
    val dropOffOptions: StateFlow<List<DropOffOptionModel>> get() = availableDropOffOptions
    val dropOffOption: StateFlow<DropOffOptionModel?> get() = selectedDropOffOption
    val timeSlot: StateFlow<TimeSlotModel?> get() = selectedTimeSlot
    val description: StateFlow<String> get() = userDescription
    val weldeLix: StateFlow<String> get() = userWeldeLix

    /** Whether the selected dealer takes bookings through the booking engine; null until fetched. */
    val bookingEngineEnabled: StateFlow<Boolean?> get() = dealerBookingEngineEnabled

    /** The address the valet collects the car from (the address sheet). */
    val collectionAddress: StateFlow<QueryLocationModel?> get() = selectedCollectionAddress

    fun setDealer(dealer: DealerModel?) {
        selectedDealer.value = dealer
    }

    fun setServices(services: List<ServiceModel>) {
        selectedServices.value = services
    }

    fun setAdditionalServices(additionalServices: List<AdditionalServiceModel>) {
        selectedAdditionalServices.value = additionalServices
    }

    fun setDropOffOptions(dropOffOptions: List<DropOffOptionModel>) {
        availableDropOffOptions.value = dropOffOptions
    }

    fun setDropOffOption(dropOffOption: DropOffOptionModel?) {
        selectedDropOffOption.value = dropOffOption
    }

    fun setTimeSlot(timeSlot: TimeSlotModel?) {
        selectedTimeSlot.value = timeSlot
    }

    fun setDescription(description: String) {
        userDescription.value = description
    }

    fun setWeldeLix(weldeLix: String) {
        userWeldeLix.value = weldeLix
    }

    fun setBookingEngineEnabled(enabled: Boolean) {
        dealerBookingEngineEnabled.value = enabled
    }

    fun setCollectionAddress(address: QueryLocationModel?) {
        selectedCollectionAddress.value = address
    }

    /** Forgets every choice, for a new booking. */
    fun clear() {
        selectedDealer.value = null
        selectedServices.value = emptyList()
        selectedAdditionalServices.value = emptyList()
        availableDropOffOptions.value = emptyList()
        selectedDropOffOption.value = null
        selectedTimeSlot.value = null
        userDescription.value = ""
        userWeldeLix.value = ""
        dealerBookingEngineEnabled.value = null
        selectedCollectionAddress.value = null
    }
}
