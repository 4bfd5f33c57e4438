package com.galrebex.service.booking.ui.views.appointmentsummarysingleclick

import android.text.Spannable
import android.text.SpannableString
import booking.model.AdditionalServiceModel
import bookingmodel.Coordinates
import booking.model.DealerModel
import booking.model.ServiceModel
import booking.model.TimeSlotModel
import bookingmodel.VehicleModel
import com.galrebex.parch.toStateFlow
import com.galrebex.service.booking.ui.helpers.text.BrandNameProvider
import com.galrebex.service.booking.ui.helpers.text.DealerInformationTextHelper
import com.galrebex.service.booking.ui.helpers.text.PriceFormatter
import com.galrebex.service.booking.ui.helpers.text.TechnicianTextHelper
import com.galrebex.service.booking.ui.helpers.text.TimeSlotTextHelper
import com.galrebex.servicebooking.domain.model.CustomerContactDetailsModel
import com.galrebex.servicebooking.domain.model.DropOffOptionModel
import app.geo2.MapDefaults
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import app.devicestate.FormatPhoneNumberUseCase

/**
 * Keeps the booking inputs as state flows and derives display values from them. Each setter
 * replaces a single value, and every flow built from it recomputes. The initial value passed to
 * toStateFlow is what is shown before the first mapping.
 */
public class AppointmentSummarySingleClickViewDataMapper(
    private val priceTextHelper: PriceFormatter,
    private val appointmentSummaryTextHelper: TimeSlotTextHelper,
    private val dealerInformationTextHelper: DealerInformationTextHelper,
    private val pstTextHelper: TechnicianTextHelper,
    private val legalContentTextHelper: BrandNameProvider,
    private val formatPhoneNumberUseCase: FormatPhoneNumberUseCase,
) : AppointmentSummarySingleClickContract.AppointmentSummarySingleClickViewModel {
    /**
     * Input state starts empty (null, an empty list or false). Every derived flow below must
     * therefore map these to a displayable default until the matching setter is called.
     */
    private val vehicle = MutableStateFlow<VehicleModel?>(null)
    private val selectedDealer = MutableStateFlow<DealerModel?>(null)
    private val timeSlots = MutableStateFlow<List<ServiceModel>>(listOf())
    private val timeSlot = MutableStateFlow<TimeSlotModel?>(null)
    private val dropOffOption = MutableStateFlow<DropOffOptionModel?>(null)
    private val customerDetails = MutableStateFlow<CustomerContactDetailsModel?>(null)
    private val pstEnabled = MutableStateFlow(false)

    override val isPriceVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val reservationEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val isTermsAccepted: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Drop-off starts out requested until setDropOffRequested says otherwise.
     */
    override val isDropOffRequested: MutableStateFlow<Boolean> = MutableStateFlow(true)
    override val dealerName: StateFlow<String> =
        customerDetails.map {
            val contactName = it?.name ?: ""
            val contactSurname = it?.surname ?: ""
            // Both parts must be non-blank or the result is "". For example, name "X" and surname
            // "Y" give "X Y", while surname " " gives "".
            val isFullNameValid = contactName.isNotBlank() && contactSurname.isNotBlank()
            if (isFullNameValid) "$contactName $contactSurname" else ""
        }.toStateFlow("")

    override val appointmentSummary: StateFlow<String> =
        customerDetails.map { it?.email ?: "" }
            .toStateFlow("")

    override val vehicleName: StateFlow<String> =
        customerDetails.map { appointmentSummaryTextHelper.getVehicleName(it) }
            .toStateFlow("")

    /**
     * Each bullet goes on its own line. A null vehicle or null bullets give "".
     */
    override val comment: StateFlow<String> =
        vehicle.map { it?.getBullets()?.joinToString("\n") ?: "" }.toStateFlow("")

    override val services: MutableStateFlow<List<AdditionalServiceModel>> =
        MutableStateFlow(listOf())

    override val details: StateFlow<List<Pair<String, String>>> =
        timeSlots.map { appointmentSummaryTextHelper.getTechnicianDetails(it) }
            .toStateFlow(listOf())

    override val headline: MutableStateFlow<String> = MutableStateFlow("")
    private val formattedText: MutableStateFlow<Spannable> = MutableStateFlow(
        SpannableString("")
    )
    override val time: MutableStateFlow<String> = MutableStateFlow("")
    override val email: StateFlow<String> = selectedDealer.map { dealer ->
        dealer?.email ?: ""
    }.toStateFlow("")

    override val subtitle: StateFlow<String> = selectedDealer.map { dealer ->
        dealerInformationTextHelper.getDealerInformationText(dealer)
    }.toStateFlow("")

    override val legalText: StateFlow<String> = selectedDealer.map { dealer ->
        dealerInformationTextHelper.getLegalText(dealer)
    }.toStateFlow("")

    /**
     * With no dealer set, both the initial value and the mapped value fall back to the map default
     * coordinates, so a map always has a position.
     */
    override val dealer: StateFlow<Coordinates> = selectedDealer.map { dealer ->
        dealer?.coordinates ?: MapDefaults.defaultCoordinates()
    }.toStateFlow(MapDefaults.defaultCoordinates())

    override val priceText: StateFlow<String> =
        timeSlot.map { timeSlot -> appointmentSummaryTextHelper.getTimeSlotText(timeSlot) }
            .toStateFlow("")

    // A drop-off option without a price counts as zero.
    override val estimatedCost: StateFlow<String> =
        combine(timeSlots, services, dropOffOption) { serviceList, additionalServices, option ->
            priceTextHelper.formatTotalPrice(serviceList, additionalServices, option?.price ?: 0.0)
        }.toStateFlow("")

    /**
     * Stays null until estimatedCost is first mapped, then is true exactly when the formatted
     * total is non-blank.
     */
    private val estimatedCostLabel: StateFlow<Boolean?> = estimatedCost.map { cost -> cost.isNotBlank() }
        .toStateFlow(null)

    override val dealerAddress: MutableStateFlow<String> = MutableStateFlow("")
    override val phoneNumber: StateFlow<String> = dropOffOption.map { option ->
        val phoneNumber = option?.address?.phoneNumber ?: return@map ""
        formatPhoneNumberUseCase.invoke(phoneNumber)
    }.toStateFlow("")

    /**
     * Uses the first entry of serviceSpanInvoices formatted as "yyyy-MM-dd". A null option, list
     * or start time gives "", but an empty list makes first() throw instead.
     */
    override val date: StateFlow<String> = dropOffOption.map { option ->
        option?.serviceSpanInvoices?.first()?.startTime?.getLocalizedString("yyyy-MM-dd") ?: ""
    }.toStateFlow("")

    override val price: MutableStateFlow<String> = MutableStateFlow("")

    override val isEditable: MutableStateFlow<Boolean> = MutableStateFlow(false)

    public val timeSlotLabel: StateFlow<String> =
        timeSlot.map { slot -> slot?.technicianName ?: "" }
            .toStateFlow("")

    // Shown only while enabled and a technician label is present.
    public val pstVisible: StateFlow<Boolean> =
        combine(pstEnabled, timeSlotLabel) { enabled, label -> enabled && label.isNotBlank() }
            .toStateFlow(false)

    private val selectedTimeSlotDate: StateFlow<String> =
        timeSlot.map { appointmentSummaryTextHelper.getTimeSlotDate(it) }
            .toStateFlow("")

    /**
     * The date is read once, at the moment visibility changes. A StateFlow drops equal values, so
     * a new date alone, while pstVisible stays true, does not refresh this text.
     */
    private val pstTextValue = pstVisible.map { visible ->
        if (visible) {
            // Reads selectedTimeSlotDate.value directly rather than combining with it, so it can
            // still be "" if the date flow has not yet produced a value.
            pstTextHelper.getPstEnabledText(selectedTimeSlotDate.value)
        } else pstTextHelper.getPstExpandedDescription()
    }.toStateFlow("")

    override val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val isError: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val isCompact: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override fun setDealer(dealer: DealerModel) {
        selectedDealer.value = dealer
    }

    override fun setDropOffRequested(isDropOffRequested: Boolean) {
        this.isDropOffRequested.value = isDropOffRequested
    }

    override fun setCompact(isCompact: Boolean) {
        this.isError.value = isCompact
    }

    override fun setEditable(isEditable: Boolean) {
        this.isTermsAccepted.value = isEditable
    }

    override fun setDropOffOption(option: DropOffOptionModel) {
        this.dropOffOption.value = option
    }

    override fun setVehicle(vehicle: VehicleModel) {
        this.vehicle.value = vehicle
    }

    override fun setSubmitEnabled(isEnabled: Boolean) {
        this.isLoading.value = isEnabled
    }

    override fun setTimeSlot(timeSlot: TimeSlotModel) {
        this.timeSlot.value = timeSlot
    }

    override fun setContent(content: String) {
        this.time.value = legalContentTextHelper.resolveBrandName(content)
    }

    override fun setContactDetails(details: CustomerContactDetailsModel) {
        this.customerDetails.value = details
    }

    override fun setAmendDealerName(comment: String) {
        this.dealerAddress.value = comment
    }

    override fun setPrice(address: String) {
        this.price.value = address
    }

    override fun setPhoneRequested(value: Boolean) {
        this.isEditable.value = value
    }

    override fun setServices(list: List<AdditionalServiceModel>) {
        this.services.value = list
    }

    override fun setAvailableSlots(list: List<ServiceModel>) {
        this.timeSlots.value = list
    }

    override fun setTermsAccepted(isTermsAccepted: Boolean) {
        this.isCompact.value = isTermsAccepted
    }

    override fun setReservationEnabled(value: Boolean) {
        this.reservationEnabled.value = value
    }

    override fun setPriceVisible(value: Boolean) {
        this.isPriceVisible.value = value
    }
}
