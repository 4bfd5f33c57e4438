package com.galrebex.service.booking.ui.views.appointmentconfirmation

import app.geo2.MapDefaults
import booking.model.DealerModel
import booking.model.Location as LocationInfo
import booking.model.TimeSlotModel
import booking.model.VehicleModel
import com.galrebex.parch.toStateFlow
import com.galrebex.servicebooking.domain.model.CustomerContactDetailsModel
import com.galrebex.servicebooking.domain.model.DropOffOptionModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import com.galrebex.service.booking.ui.views.appointmentconfirmation.AppointmentConfirmationContract.AppointmentConfirmationModel

/**
 * Holds the confirmation screen's state as one StateFlow per field. Each setter replaces its value
 * whole, with no checks. Setting a value equal to the current one emits nothing, because StateFlow
 * drops equal values. The screen reads the contract's names: notes is the retailer's name,
 * extraText its address, timeText its phone, locationName the pick-up address, titleText the
 * vehicle's name, footerText the done button's label and confirmationEnabled the pick-up flag.
 */
internal class AppointmentConfirmationViewDataMapper(
    private val supportsComposeNavigation: Boolean,
) : AppointmentConfirmationModel {

    /**
     * A null here means the value has not been set yet; the setters take non-null values only.
     */
    private val timeSlot = MutableStateFlow<TimeSlotModel?>(null)
    private val pickUpLocation = MutableStateFlow<LocationInfo?>(null)
    private val dropOffOption = MutableStateFlow<DropOffOptionModel?>(null)
    private val loading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val germanMarket: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val summaryText = MutableStateFlow("")
    private val pstVehicleLabel = MutableStateFlow("")
    private val appointmentLabel = MutableStateFlow("")
    private val retailerEmail = MutableStateFlow("")

    override val modelName = MutableStateFlow<String>("")
    override val locationName = MutableStateFlow<String>("")
    override val dateText = MutableStateFlow<String>("")

    private val customerContactDetails = MutableStateFlow<CustomerContactDetailsModel?>(null)

    /**
     * A null contact model and a null email both map to "", so this reads "" until
     * setCustomerContact is called.
     */
    override val customerEmail: StateFlow<String> =
        customerContactDetails.map { it?.email.orEmpty() }.toStateFlow("")

    /**
     * This starts as DealerModel.createEmpty() instead of null, so notes and locationCoordinates
     * can map it without a null check.
     */
    private val dealer = MutableStateFlow(DealerModel.createEmpty())

    override val notes: StateFlow<String> =
        dealer.map { it.name.orEmpty() }.toStateFlow("")
    override val timeText = MutableStateFlow("")
    override val extraText = MutableStateFlow("")
    override val dropOffText: StateFlow<String> =
        dropOffOption.map { it?.heading.orEmpty() }.toStateFlow("")
    override val confirmationEnabled = MutableStateFlow(false)
    override val footerText: MutableStateFlow<String> = MutableStateFlow("")
    override val titleText = MutableStateFlow("")
    override val locationCoordinates =
        dealer.map { it.coordinates }.toStateFlow(MapDefaults.defaultSpan)
    override val isContentVisible: Boolean = supportsComposeNavigation

    override fun setLoading(content: Boolean) {
        loading.value = content
    }

    override fun setDoneButtonText(content: String) {
        footerText.value = content
    }

    override fun setAppointmentDate(content: String) {
        dateText.value = content
    }

    override fun setSummaryText(content: String) {
        summaryText.value = content
    }

    /**
     * The model name and the display name (year and model) are kept; the rest of the vehicle
     * model is not stored.
     */
    override fun setVehicleModel(content: VehicleModel) {
        this.modelName.value = content.modelName.orEmpty()
        this.titleText.value = content.getDisplayName()
    }

    override fun setPstVehicleLabel(content: String) {
        pstVehicleLabel.value = content
    }

    override fun setTimeSlot(content: TimeSlotModel) {
        timeSlot.value = content
    }

    override fun setPickUpLocation(content: LocationInfo) {
        pickUpLocation.value = content
    }

    override fun setPickUpLocationName(content: String) {
        locationName.value = content
    }

    override fun setDropOffOption(content: DropOffOptionModel) {
        dropOffOption.value = content
    }

    override fun setDropOffVisible(value: Boolean) {
        confirmationEnabled.value = value
    }

    override fun setIsGermanMarket(content: Boolean) {
        germanMarket.value = content
    }

    override fun setDealer(content: DealerModel) {
        dealer.value = content
    }

    override fun setDealerName(content: String) {
        extraText.value = content
    }

    override fun setRetailerEmail(content: String) {
        retailerEmail.value = content
    }

    override fun setDealerPhone(content: String) {
        timeText.value = content
    }

    override fun setAppointmentLabel(content: String) {
        appointmentLabel.value = content
    }

    override fun setCustomerContact(content: CustomerContactDetailsModel) {
        customerContactDetails.value = content
    }
}
