/*
 * Holds the appointment confirmation screen's display state as StateFlows that the view can
 * collect. Each setter writes one value into one MutableStateFlow. Several read-only flows are
 * built by mapping other flows: user name and email come from contact details, dealer name and
 * coordinates from the dealer, and isValid from the submitting flag. Because of this, they change
 * whenever setContactDetails, setDealer or setSubmitting is called. Missing names and emails
 * become empty strings rather than null.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentconfirmation

import com.galrebex.parch.asStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import se.evtanor.vcc.servicebooking.domain.COORDINATES_NOWHERE
import se.evtanor.vcc.servicebooking.domain.model.Coordinates
import se.evtanor.vcc.servicebooking.domain.model.CustomerContactDetailsModel
import se.evtanor.vcc.servicebooking.domain.model.DealerModel
import se.evtanor.vcc.servicebooking.domain.model.DropOffOptionModel
import se.evtanor.vcc.servicebooking.domain.model.Location
import se.evtanor.vcc.servicebooking.domain.model.TimeSlotModel
import se.evtanor.vcc.servicebooking.domain.VehicleModel

class AppointmentConfirmationViewDataMapper : AppointmentConfirmationContract.ViewDataMapper {
    private val timeSlot = MutableStateFlow<TimeSlotModel?>(null)
    private val location = MutableStateFlow<Location?>(null)
    private val dropOffOption = MutableStateFlow<DropOffOptionModel?>(null)
    private val loading = MutableStateFlow(false)
    private val submitting = MutableStateFlow(false)
    override val vehicleDescription = MutableStateFlow("")
    override val dealerPhone = MutableStateFlow("")
    override val contactPhone = MutableStateFlow("")
    private val contactDetails = MutableStateFlow<CustomerContactDetailsModel?>(null)
    /**
     * A null contact-details value, or a null name inside it, maps to an empty string, so
     * observers always get a non-null String.
     */
    override val userName: StateFlow<String> = contactDetails.map { it?.name.orEmpty() }.asStateFlow("")
    override val userEmail: StateFlow<String> = contactDetails.map { it?.email.orEmpty() }.asStateFlow("")
    /**
     * Starts from DealerModel.empty(), so dealerName and coordinates have a value to map before
     * setDealer is ever called.
     */
    private val dealer = MutableStateFlow(DealerModel.empty())
    override val dealerName: StateFlow<String> = dealer.map { it.name.orEmpty() }.asStateFlow("")
    override val comments: MutableStateFlow<String> = MutableStateFlow("")
    override val mobileNumber: MutableStateFlow<String> = MutableStateFlow("")
    var registrationNumber3 = MutableStateFlow("")
    /**
     * Follows the submitting flag value for value: setSubmitting(true) makes isValid true, and
     * setSubmitting(false) makes it false.
     */
    override val isValid: StateFlow<Boolean> = submitting.map { it }.asStateFlow(false)
    var referenceInput = MutableStateFlow("")
    val registrationNumber = MutableStateFlow("")
    override var extraNotes = MutableStateFlow("")
    /**
     * COORDINATES_NOWHERE is given to asStateFlow as the starting value, used until the mapped
     * dealer coordinates replace it.
     */
    override val coordinates: StateFlow<Coordinates> = dealer.map { it.coordinates() }.asStateFlow(COORDINATES_NOWHERE)

    override fun setLoading(isLoading: Boolean) {
        loading.value = isLoading
    }

    override fun setAddressInput(content: String) {
        registrationNumber.value = content
    }

    override fun setReferenceInput(content: String) {
        referenceInput.value = content
    }

    override fun setSubmitting(isSubmitting: Boolean) {
        submitting.value = isSubmitting
    }

    override fun setContactPhone(content: String) {
        contactPhone.value = content
    }

    override fun setExtraNotes(content: String) {
        extraNotes.value = content
    }

    override fun setComments(content: String) {
        comments.value = content
    }

    override fun setMobileNumber(content: String) {
        mobileNumber.value = content
    }

    override fun setDealerPhone(content: String) {
        dealerPhone.value = content
    }

    override fun setContactDetails(content: CustomerContactDetailsModel) {
        contactDetails.value = content
    }

    override fun setDealer(content: DealerModel) {
        dealer.value = content
    }

    override fun setTimeSlot(content: TimeSlotModel) {
        timeSlot.value = content
    }

    override fun setDropOffOption(content: DropOffOptionModel) {
        dropOffOption.value = content
    }

    override fun setLocation(content: Location) {
        location.value = content
    }

    /**
     * The value goes into registrationNumber3, not into the registrationNumber field.
     */
    override fun setRegistrationNumber(content: String) {
        registrationNumber3.value = content
    }

    /**
     * Only the text from yearAndModel() is kept, and the VehicleModel itself is not stored, so
     * later reads see just that description string.
     */
    override fun setVehicle(content: VehicleModel) {
        vehicleDescription.value = content.yearAndModel()
    }
}
