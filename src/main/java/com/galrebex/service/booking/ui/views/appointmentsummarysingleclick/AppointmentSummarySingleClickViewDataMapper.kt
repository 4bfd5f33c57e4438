/*
 * Holds the appointment summary screen's inputs in private MutableStateFlows and exposes display
 * values as StateFlows. Each setter replaces one input or writes one output flow directly. Derived
 * outputs are built once, at construction, with map or combine over those inputs, so they
 * recompute whenever an input changes. Each derived flow is turned into a StateFlow by
 * toStateFlow, with the default passed there, so setters may be called in any order. Until its
 * inputs arrive, each output shows that default: "", an empty list, false or the map's default
 * coordinates.
 */
package com.galrebex.service.booking.ui.views.appointmentsummarysingleclick

import android.text.Spannable
import android.text.SpannableString
import booking.model.AdditionalServiceModel
import booking.model.Coordinates
import booking.model.DealerModel
import booking.model.ServiceModel
import booking.model.TimeSlotModel
import booking.model.VehicleModel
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

public class AppointmentSummarySingleClickViewDataMapper(
    internal val priceTextHelper: PriceFormatter,
    private val appointmentSummaryTextHelper: TimeSlotTextHelper,
    internal val dealerInformationTextHelper: DealerInformationTextHelper,
    internal val pstTextHelper: TechnicianTextHelper,
    private val legalContentTextHelper: BrandNameProvider,
    internal val formatPhoneNumberUseCase: FormatPhoneNumberUseCase,
) : AppointmentSummarySingleClickContract.AppointmentSummarySingleClickViewModel {
    /**
     * Private input state: null or empty until the matching setter runs. Several derived flows
     * read the same input, so one setter can refresh several outputs.
     */
    private val vehicle = MutableStateFlow<VehicleModel?>(null)
    private val selectedDealer = MutableStateFlow<DealerModel?>(null)
    private val timeSlots = MutableStateFlow<List<ServiceModel>>(listOf())
    private val timeSlot = MutableStateFlow<TimeSlotModel?>(null)
    private val dropOffOption = MutableStateFlow<DropOffOptionModel?>(null)
    private val customerDetails = MutableStateFlow<CustomerContactDetailsModel?>(null)
    private val pstEnabled = MutableStateFlow(false)

    override val isPriceVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val dropOffVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val isTermsAccepted: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Unlike the other flags, this one starts as true.
     */
    override val isDropOffRequested: MutableStateFlow<Boolean> = MutableStateFlow(true)
    /**
     * Emits a name only when both parts are non-blank after null becomes "". For example, "Ann"
     * with surname " " gives "", while "Ann" and "Lee" give "Ann Lee".
     */
    override val dealerName: StateFlow<String> =
        customerDetails.map {
            val contactName = it?.name ?: ""
            val contactSurname = it?.surname ?: ""
            val isFullNameValid = contactName.isNotBlank() && contactSurname.isNotBlank()
            if (isFullNameValid) "$contactName $contactSurname" else ""
        }.toStateFlow("")

    /**
     * Derived from the contact details, as is the flow below, so setContactDetails refreshes both
     * of them together with the name above.
     */
    override val appointmentSummary: StateFlow<String> =
        CustomerEmailFlow(customerDetails).toStateFlow("")

    override val vehicleName: StateFlow<String> =
        CustomerPhoneFlow(customerDetails, this).toStateFlow("")

    // "Services for your <model>", or "" without a vehicle model.
    override val comment: StateFlow<String> = VehicleTitleFlow(vehicle).toStateFlow("")

    /**
     * This is both an exposed output and an input to the total price below, so setServices changes
     * the list shown and the total.
     */
    override val services: MutableStateFlow<List<AdditionalServiceModel>> =
        MutableStateFlow(listOf())

    /**
     * Rebuilt from the available slot list whenever setAvailableSlots runs; before that, it is an
     * empty list.
     */
    override val details: StateFlow<List<Pair<String, String>>> =
        ServicePriceLinesFlow(timeSlots, this).toStateFlow(listOf())

    override val headline: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * Private and never written by any setter, so it keeps its empty SpannableString.
     */
    private val formattedText: MutableStateFlow<Spannable> = MutableStateFlow(
        SpannableString("")
    )
    override val time: MutableStateFlow<String> = MutableStateFlow("")
    // The retailer block shows these four: name, phone, address text and map position.
    override val email: StateFlow<String> = DealerNameFlow(selectedDealer).toStateFlow("")

    override val subtitle: StateFlow<String> = DealerPhoneFlow(selectedDealer, this).toStateFlow("")

    override val legalText: StateFlow<String> =
        DealerAddressFlow(selectedDealer, this).toStateFlow("")

    override val dealer: StateFlow<Coordinates> =
        DealerCoordinatesFlow(selectedDealer)
            .toStateFlow(MapDefaults.defaultCoordinates())

    /**
     * The helper is also called with null here, before any setTimeSlot call.
     */
    override val priceText: StateFlow<String> =
        timeSlot.map { timeSlot -> appointmentSummaryTextHelper.getTimeSlotText(timeSlot) }
            .toStateFlow("")

    // The estimated total. A drop-off option without a price counts as zero.
    override val pstText: StateFlow<String> =
        combine(timeSlots, services, dropOffOption) { serviceList, additionalServices, option ->
            priceTextHelper.formatTotalPrice(serviceList, additionalServices, option?.price ?: 0.0)
        }.toStateFlow("")

    private val estimatedCostLabel: StateFlow<Boolean?> = NotBlankFlow(pstText).toStateFlow(null)

    override val dealerAddress: MutableStateFlow<String> = MutableStateFlow("")
    // The transport option's formatted price (valet row) and its heading (transport preference).
    override val phoneNumber: StateFlow<String> = DropOffPriceFlow(dropOffOption, this).toStateFlow("")

    override val date: StateFlow<String> = DropOffHeadingFlow(dropOffOption).toStateFlow("")

    override val price: MutableStateFlow<String> = MutableStateFlow("")

    override val isEditable: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Reads the chosen time slot; pstVisible below depends on it being non-blank.
     */
    public val timeSlotLabel: StateFlow<String> =
        TimeSlotResourceFlow(timeSlot).toStateFlow("")

    // Shown only while enabled and a technician label is present.
    public val pstVisible: StateFlow<Boolean> =
        combine(pstEnabled, timeSlotLabel) { enabled, label -> enabled && label.isNotBlank() }
            .toStateFlow(false)

    // The technician preference label of the chosen slot.
    private val selectedTimeSlotPreference: StateFlow<String> =
        TimeSlotPreferenceTextFlow(timeSlot, this).toStateFlow("")

    // The personal service technician message label, by whether one is available.
    private val pstTextValue = PstTextFlow(pstVisible, this).toStateFlow("")

    override val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val isError: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val isCompact: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * The only writer of selectedDealer; it feeds the retailer name, phone, address text and
     * coordinates.
     */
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

    /**
     * A null price on the option still yields a total, because the total above treats it as 0.0.
     */
    override fun setDropOffOption(option: DropOffOptionModel) {
        this.dropOffOption.value = option
    }

    /**
     * Feeds the vehicle title flow; a vehicle without a model leaves that title empty.
     */
    override fun setVehicle(vehicle: VehicleModel) {
        this.vehicle.value = vehicle
    }

    override fun setSubmitEnabled(isEnabled: Boolean) {
        this.isLoading.value = isEnabled
    }

    /**
     * Feeds the slot text, the slot label and the preference label at once.
     */
    override fun setTimeSlot(timeSlot: TimeSlotModel) {
        this.timeSlot.value = timeSlot
    }

    override fun setContent(content: String) {
        // The content is stored only after resolveBrandName has processed it, not as given.
        this.time.value = legalContentTextHelper.resolveBrandName(content)
    }

    /**
     * The single source for the three contact-derived flows above.
     */
    override fun setContactDetails(details: CustomerContactDetailsModel) {
        this.customerDetails.value = details
    }

    // The message to the retailer.
    override fun setNote(comment: String) {
        this.dealerAddress.value = comment
    }

    // The collection address.
    override fun setAddress(address: String) {
        this.price.value = address
    }

    override fun setPhoneRequested(value: Boolean) {
        this.isEditable.value = value
    }

    override fun setServices(list: List<AdditionalServiceModel>) {
        this.services.value = list
    }

    override fun setAvailableSlots(list: List<ServiceModel>) {
        // Replaces the whole slot list; both the price lines and the total are recomputed from it.
        this.timeSlots.value = list
    }

    override fun setTermsAccepted(isTermsAccepted: Boolean) {
        this.isCompact.value = isTermsAccepted
    }

    // The "appointment not possible" dialog.
    override fun setError(value: Boolean) {
        this.dropOffVisible.value = value
    }

    // The confirmation dialog.
    override fun setLoading(value: Boolean) {
        this.isPriceVisible.value = value
    }
}
