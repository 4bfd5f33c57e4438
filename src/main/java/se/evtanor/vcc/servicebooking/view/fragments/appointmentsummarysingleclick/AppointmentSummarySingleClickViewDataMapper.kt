/*
 * Holds the state of the single-click appointment summary screen as MutableStateFlows that setters
 * write and accessors expose. Input flows for vehicle, dealer, services, time slot, drop-off
 * option and contact details start as null or empty. Derived flows map or combine those inputs
 * through the presenters and string helpers, then turn them back into StateFlows with an initial
 * value, so readers see empty text until the matching setter runs. Setters can be called in any
 * order, because each derived flow updates whenever any of its own inputs changes. The remaining
 * flows are plain flags and texts that are stored as given.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentsummarysingleclick

import android.text.Spannable
import android.text.SpannableString

import appointmentsummary.AppointmentSummaryStrings

import com.galrebex.parch.asStateFlow

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

import se.evtanor.vcc.servicebooking.domain.COORDINATES_NOWHERE
import se.evtanor.vcc.servicebooking.domain.DealerInformationPresenter
import se.evtanor.vcc.servicebooking.domain.PricePresenter
import se.evtanor.vcc.servicebooking.domain.TextResourcesPresenter
import se.evtanor.vcc.servicebooking.domain.model.AdditionalServiceModel
import se.evtanor.vcc.servicebooking.domain.model.Coordinates
import se.evtanor.vcc.servicebooking.domain.model.CustomerContactDetailsModel
import se.evtanor.vcc.servicebooking.domain.model.DealerModel
import se.evtanor.vcc.servicebooking.domain.model.DropOffOptionModel
import se.evtanor.vcc.servicebooking.domain.model.ServiceModel
import se.evtanor.vcc.servicebooking.domain.model.TimeSlotModel
import se.evtanor.vcc.servicebooking.domain.VehicleModel
import app.devicestate.FormatPhoneNumberUseCase

/**
 * Implements the view contract. Its injected collaborators are used only inside the derived flows
 * and in setLegalEntity.
 */
class AppointmentSummarySingleClickViewDataMapper(
    private val pricePresenter: PricePresenter,
    private val appointmentSummaryStrings: AppointmentSummaryStrings,
    private val dealerInformationPresenter: DealerInformationPresenter,
    private val textResourcesPresenter: TextResourcesPresenter,
    private val formatPhoneNumberUseCase: FormatPhoneNumberUseCase
) : AppointmentSummarySingleClickContract.AppointmentConfirmationView {

    /**
     * Domain inputs stay null until their setters run. The setters take non-null values, so once
     * an input is set it never returns to null through this class.
     */
    private val vehicleFlow = MutableStateFlow<VehicleModel?>(null)
    private val dealerFlow = MutableStateFlow<DealerModel?>(null)
    private val servicesFlow = MutableStateFlow<List<ServiceModel>>(emptyList())
    private val timeSlotFlow = MutableStateFlow<TimeSlotModel?>(null)
    private val dropOffOptionFlow = MutableStateFlow<DropOffOptionModel?>(null)
    private val customerContactDetailsFlow = MutableStateFlow<CustomerContactDetailsModel?>(null)

    private val pstEnabledFlow = MutableStateFlow(false)

    /**
     * UI flags, each exposed as a MutableStateFlow and also through a setter, so a write from
     * either side changes the same state.
     */
    private val isLoadingFlow = MutableStateFlow(false)
    private val isExpandedFlow = MutableStateFlow(false)
    private val isEditableFlow = MutableStateFlow(false)
    private val isSelectedFlow = MutableStateFlow(false)
    private val isConfirmedFlow = MutableStateFlow(false)

    private val customerNameFlow = customerContactDetailsFlow
        .map { details ->
            val name = details?.name.orEmpty()
            val surname = details?.surname.orEmpty()
            // Both parts must be non-blank, or no name is shown at all: name "Ann" with a blank
            // surname gives "", not "Ann".
            if (name.isNotBlank() && surname.isNotBlank()) "$name $surname" else ""
        }
        .asStateFlow(initialValue = "")

    private val customerPhoneFlow = customerContactDetailsFlow
        .map { details -> details?.phone.orEmpty() }
        .asStateFlow(initialValue = "")

    /**
     * Formats the raw phone using the contact's country ISO code. When no details are set yet,
     * both arguments are empty strings.
     */
    private val formattedPhoneFlow = customerContactDetailsFlow
        .map { details ->
            formatPhoneNumberUseCase.formatPhoneNumber(
                details?.phone.orEmpty(),
                details?.countryIsoCode.orEmpty()
            )
        }
        .asStateFlow(initialValue = "")

    private val vehicleDescriptionFlow = vehicleFlow
        .map { vehicle -> vehicle?.description.orEmpty() }
        .asStateFlow(initialValue = "")

    private val additionalServicesFlow = MutableStateFlow<List<AdditionalServiceModel>>(emptyList())

    private val serviceNamePairsFlow = servicesFlow
        .map { services ->
            val totalDuration = pricePresenter.getTotalDuration(services)
            appointmentSummaryStrings.getNamesAndTimes(services, totalDuration)
        }
        .asStateFlow(initialValue = emptyList())

    private val tagLineFlow = MutableStateFlow("")

    private val spannableFlow = MutableStateFlow<Spannable>(SpannableString(""))

    private val legalEntityFlow = MutableStateFlow("")

    private val dealerNameFlow = dealerFlow
        .map { it?.name ?: "" }
        .asStateFlow(initialValue = "")

    private val dealerAddressFlow = dealerFlow
        .map {
            // Gives "" both when no dealer is set and when the presenter returns no address for
            // the dealer.
            it?.let { dealer -> dealerInformationPresenter.getDealerAddress(dealer)?.toString() }
                ?: ""
        }
        .asStateFlow(initialValue = "")

    private val dealerPhoneFlow = dealerFlow
        .map {
            it?.let { dealer -> dealerInformationPresenter.getDealerPhone(dealer)?.toString() }
                ?: ""
        }
        .asStateFlow(initialValue = "")

    /**
     * COORDINATES_NOWHERE serves as the fallback before a dealer is set and when the dealer has no
     * coordinates.
     */
    private val dealerCoordinatesFlow = dealerFlow
        .map { it?.coordinates ?: COORDINATES_NOWHERE }
        .asStateFlow(initialValue = COORDINATES_NOWHERE)

    private val timeSlotTextFlow = timeSlotFlow
        .map { slot -> appointmentSummaryStrings.getTimeSlotText(slot) }
        .asStateFlow(initialValue = "")

    /**
     * Recomputes the price when services, additional services or the drop-off option changes. With
     * no drop-off option the drop-off price counts as 0.0, so the total comes from the two service
     * lists alone.
     */
    private val estimatedCostFlow = combine(
        servicesFlow,
        additionalServicesFlow,
        dropOffOptionFlow
    ) { services, additional, dropOff ->
        pricePresenter.getTotalPrice(services, additional, dropOff?.price ?: 0.0)
    }.asStateFlow(initialValue = "")

    /**
     * Starts as null, which differs from false, so "not computed yet" can be told apart from "no
     * cost"; after that it is true only for non-blank cost text.
     */
    private val isEstimatedCostPresentFlow = estimatedCostFlow
        .map { estimatedCost -> estimatedCost.isNullOrBlank().not() }
        .asStateFlow(initialValue = null)

    private val noteToDriverFlow = MutableStateFlow("")

    private val dropOffAddressFlow = dropOffOptionFlow
        .map { option -> option?.dropOffAddress.orEmpty() }
        .asStateFlow(initialValue = "")

    private val dropOffNameFlow = dropOffOptionFlow
        .map { option -> option?.dropOffName.orEmpty() }
        .asStateFlow(initialValue = "")

    private val addressFlow = MutableStateFlow("")
    /**
     * The address is stored exactly as given and is kept apart from both the dealer address and
     * the drop-off address.
     */
    override fun setAddress(address: String) {
        addressFlow.value = address
    }

    private val isSubmittedFlow = MutableStateFlow(false)

    /**
     * Reads the PST text from the selected time slot, giving "" until a slot is set or when the
     * slot has no PST.
     */
    private val pstTextFlow = timeSlotFlow
        .map { slot -> slot?.pst.orEmpty() }
        .asStateFlow(initialValue = "")

    // PST is shown only when it is enabled and there is text to show
    private val pstVisibleFlow = pstEnabledFlow
        .combine(pstTextFlow) { enabled, text -> enabled && text.isNotBlank() }
        .asStateFlow(initialValue = false)

    /**
     * getTimeSlotDetail is only ever called with a non-null slot, unlike getTimeSlotText above,
     * which is also passed null.
     */
    private val timeSlotDetailFlow = timeSlotFlow
        .map { slot ->
            if (slot != null) {
                appointmentSummaryStrings.getTimeSlotDetail(slot)
            } else ""
        }
        .asStateFlow(initialValue = "")

    /**
     * The label string is fetched only while PST is visible, so the label and the visibility flag
     * change together.
     */
    private val pstLabelFlow = pstVisibleFlow
        .map { visible ->
            if (visible) {
                appointmentSummaryStrings.getPstLabel()
            } else ""
        }
        .asStateFlow(initialValue = "")

    private val isCheckedFlow = MutableStateFlow(false)

    /**
     * Returns the mutable flow itself, so callers can write to it directly as well as through
     * setChecked.
     */
    override fun isChecked(): MutableStateFlow<Boolean> = isCheckedFlow

    override fun setChecked(value: Boolean) {
        isCheckedFlow.value = value
    }

    override fun setVehicle(vehicle: VehicleModel) {
        vehicleFlow.value = vehicle
    }

    override fun setDealer(dealer: DealerModel) {
        dealerFlow.value = dealer
    }

    override fun setCustomerContactDetails(details: CustomerContactDetailsModel) {
        customerContactDetailsFlow.value = details
    }

    override fun customerName(): StateFlow<String> = customerNameFlow
    override fun customerPhone(): StateFlow<String> = customerPhoneFlow
    override fun formattedCustomerPhone(): StateFlow<String> = formattedPhoneFlow
    override fun vehicleDescription(): StateFlow<String> = vehicleDescriptionFlow
    /**
     * One write here updates both the service name pairs and the estimated cost.
     */
    override fun setServices(list: List<ServiceModel>) {
        servicesFlow.value = list
    }

    /**
     * Because the mutable flow is exposed, a direct write to it also recomputes the estimated
     * cost, just as setAdditionalServices does.
     */
    override fun additionalServices(): MutableStateFlow<List<AdditionalServiceModel>> = additionalServicesFlow
    override fun serviceNamePairs(): StateFlow<List<Pair<String, String>>> = serviceNamePairsFlow
    override fun tagLine(): MutableStateFlow<String> = tagLineFlow
    override fun setTagLine(note: String) {
        tagLineFlow.value = note
    }

    override fun legalEntity(): MutableStateFlow<String> = legalEntityFlow
    override fun setLegalEntity(content: String) {
        // Stores the presenter's result for the given content, not the content itself.
        val rawValue = textResourcesPresenter.getLegalEntity(content)
        legalEntityFlow.value = rawValue
    }

    override fun dealerName(): StateFlow<String> = dealerNameFlow
    override fun dealerAddress(): StateFlow<String> = dealerAddressFlow
    override fun dealerPhone(): StateFlow<String> = dealerPhoneFlow
    override fun dealerCoordinates(): StateFlow<Coordinates> = dealerCoordinatesFlow
    override fun timeSlotText(): StateFlow<String> = timeSlotTextFlow
    override fun estimatedCost(): StateFlow<String> = estimatedCostFlow

    override fun noteToDriver(): MutableStateFlow<String> = noteToDriverFlow
    override fun setNoteToDriver(comment: String) {
        noteToDriverFlow.value = comment
    }

    /**
     * Setting a drop-off option updates the drop-off address, the drop-off name and the estimated
     * cost.
     */
    override fun setDropOffOption(option: DropOffOptionModel) {
        dropOffOptionFlow.value = option
    }

    override fun dropOffAddress(): StateFlow<String> = dropOffAddressFlow
    override fun dropOffName(): StateFlow<String> = dropOffNameFlow
    override fun address(): MutableStateFlow<String> = addressFlow
    /**
     * The time slot feeds the slot text, the slot detail and the PST text, and through the PST
     * text it also feeds PST visibility and the PST label.
     */
    override fun setTimeSlot(timeSlot: TimeSlotModel) {
        timeSlotFlow.value = timeSlot
    }

    /**
     * Not part of the contract: these two flows can only be reached through the concrete class.
     */
    fun pstText(): StateFlow<String> = pstTextFlow
    fun pstVisible(): StateFlow<Boolean> = pstVisibleFlow
    override fun isSubmitted(): MutableStateFlow<Boolean> = isSubmittedFlow
    override fun setSubmitted(value: Boolean) {
        isSubmittedFlow.value = value
    }

    override fun isLoading(): MutableStateFlow<Boolean> = isLoadingFlow
    override fun setLoading(value: Boolean) {
        isLoadingFlow.value = value
    }

    override fun isExpanded(): MutableStateFlow<Boolean> = isExpandedFlow
    override fun setExpanded(value: Boolean) {
        isExpandedFlow.value = value
    }

    override fun isEditable(): MutableStateFlow<Boolean> = isEditableFlow
    override fun setEditable(value: Boolean) {
        isEditableFlow.value = value
    }

    override fun isSelected(): MutableStateFlow<Boolean> = isSelectedFlow
    override fun setSelected(value: Boolean) {
        isSelectedFlow.value = value
    }

    override fun isConfirmed(): MutableStateFlow<Boolean> = isConfirmedFlow
    override fun setConfirmed(value: Boolean) {
        isConfirmedFlow.value = value
    }

    /**
     * Replaces the whole list, not appending to it, and triggers a new estimated-cost calculation.
     */
    override fun setAdditionalServices(list: List<AdditionalServiceModel>) {
        additionalServicesFlow.value = list
    }
}
