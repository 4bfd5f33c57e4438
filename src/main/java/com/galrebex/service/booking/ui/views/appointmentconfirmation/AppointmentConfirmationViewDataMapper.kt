package com.galrebex.service.booking.ui.views.appointmentconfirmation

import app.geo2.MapDefaults
import booking.model.DealerModel
import booking.model.Location as LocationInfo
import booking.model.TimeSlotModel
import booking.model.VehicleModel2
import com.galrebex.parch.toStateFlow
import com.galrebex.servicebooking.domain.model.CustomerContactDetailsModel
import com.galrebex.servicebooking.domain.model.DropOffOptionModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

/**
 * Holds the confirmation screen's state as one StateFlow per field. Each setter replaces its value
 * whole, with no checks. Setting a value equal to the current one emits nothing, because StateFlow
 * drops equal values.
 */
class AppointmentConfirmationViewDataMapper(
    override val supportsComposeNavigation: Boolean,
) : Presentable2 {

    /**
     * A null here means the value has not been set yet; the setters take non-null values only.
     */
    private val headerContent = MutableStateFlow<TimeSlotModel?>(null)
    private val appointmentInfo = MutableStateFlow<LocationInfo?>(null)
    private val dropOffOption = MutableStateFlow<DropOffOptionModel?>(null)
    private val contentVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val errorVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override val modelName = MutableStateFlow<String>("")
    override val locationName = MutableStateFlow<String>("")
    override val dateText = MutableStateFlow<String>("")

    private val customerContactDetails = MutableStateFlow<CustomerContactDetailsModel?>(null)
    private val confirmationEnabled = MutableStateFlow(false)

    /**
     * A null contact model and a null name both map to "", so this reads "" until
     * setCustomerContactDetails is called.
     */
    override val customerName: StateFlow<String> =
        customerContactDetails.map { it?.name.orEmpty() }.toStateFlow("")
    override val customerEmail: StateFlow<String> =
        customerContactDetails.map { it?.email.orEmpty() }.toStateFlow("")

    /**
     * This starts as DealerModel.empty() instead of null, so notes and dropOffDetails can map it
     * without a null check.
     */
    private val appointmentDetails = MutableStateFlow(DealerModel.empty())

    override val notes: StateFlow<String> =
        appointmentDetails.map { it.name.orEmpty() }.toStateFlow("")
    override val contactText = MutableStateFlow("")
    override val timeText = MutableStateFlow("")
    override val locationAddress = MutableStateFlow("")
    private val dropOffText = MutableStateFlow("")
    private val extraText = MutableStateFlow("")
    private val footerText: MutableStateFlow<String> = MutableStateFlow("")
    override val titleText = MutableStateFlow("")
    override val dropOffDetails =
        appointmentDetails.map { it.coordinates }.toStateFlow(MapDefaults.defaultSpan)
    /**
     * This is a read-only view of errorVisible, so only setErrorVisible can change it.
     */
    override val errorShown: StateFlow<Boolean> = errorVisible.map { it }.toStateFlow(false)

    override fun setContentVisible(content: Boolean) {
        contentVisible.value = content
    }

    override fun setExtraText(content: String) {
        extraText.value = content
    }

    override fun setFooterText(content: String) {
        footerText.value = content
    }

    override fun setErrorVisible(content: Boolean) {
        errorVisible.value = content
    }

    override fun setHeaderContent(content: TimeSlotModel) {
        this.headerContent.value = content
    }

    override fun setTitleText(content: String) {
        this.titleText.value = content
    }

    override fun setConfirmationEnabled(content: Boolean) {
        this.confirmationEnabled.value = content
    }

    override fun setAppointmentDetails(content: DealerModel) {
        this.appointmentDetails.value = content
    }

    override fun setDateText(content: String) {
        this.dateText.value = content
    }

    override fun setCustomerContactDetails(content: CustomerContactDetailsModel) {
        customerContactDetails.value = content
    }

    override fun setContactText(content: String) {
        this.contactText.value = content
    }

    override fun setLocationName(content: String) {
        this.locationName.value = content
    }

    override fun setLocationAddress(content: String) {
        this.locationAddress.value = content
    }

    override fun setTimeText(content: String) {
        this.timeText.value = content
    }

    override fun setDropOffOption(content: DropOffOptionModel) {
        this.dropOffOption.value = content
    }

    override fun setDropOffText(content: String) {
        this.dropOffText.value = content
    }

    override fun setAppointmentInfo(content: LocationInfo) {
        this.appointmentInfo.value = content
    }

    /**
     * Only displayName is kept; the rest of the vehicle model is not stored.
     */
    override fun setVehicleModel(content: VehicleModel2) {
        this.modelName.value = content.displayName
    }
}
