/*
 * Keeps the state of an appointment summary screen as Kotlin StateFlows. Setter methods push
 * domain models (vehicle, dealer, services, time slot, drop-off option, contact details) and plain
 * flags into private MutableStateFlows. Derived flows map or combine those sources through the
 * presenters into display strings, and toStateFlow gives each one an initial value. Callers read
 * through accessor methods, several of which hand out the MutableStateFlow itself, so readers can
 * also write it. The derived flows need no call order, but updateFormattedTimeSlot reads the time
 * slot only when it is called, so it must run after setTimeSlot.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentsummary

import android.text.Spannable
import android.text.SpannableString
import com.galrebex.parch.toStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import strings.AppointmentSummaryStrings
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
 * Every override here comes from Analytics2.AppointmentConfirmationView; pstText and pstVisible
 * are extra public accessors.
 */
class AppointmentSummaryViewDataMapper(
    private val pricePresenter: PricePresenter,
    private val appointmentSummaryStrings: AppointmentSummaryStrings,
    private val dealerInformationPresenter: DealerInformationPresenter,
    private val textResourcesPresenter: TextResourcesPresenter,
    private val formatPhoneNumberUseCase: FormatPhoneNumberUseCase,
) : Analytics2.AppointmentConfirmationView {
    /**
     * The nullable model states start as null until their setter runs, and every flow derived from
     * them maps null to an empty string or COORDINATES_NOWHERE.
     */
    private val vehicleState = MutableStateFlow<VehicleModel?>(null)
    private val dealerState = MutableStateFlow<DealerModel?>(null)
    private val servicesState = MutableStateFlow<List<ServiceModel>>(emptyList())
    private val timeSlotState = MutableStateFlow<TimeSlotModel?>(null)
    private val dropOffOptionState = MutableStateFlow<DropOffOptionModel?>(null)
    private val contactDetailsState = MutableStateFlow<CustomerContactDetailsModel?>(null)
    /**
     * These flags start false and change only through their setters or through callers holding the
     * mutable flow.
     */
    private val showSpinner = MutableStateFlow(false)
    private val isPstInfoShown = MutableStateFlow(false)
    private val canSubmit = MutableStateFlow(false)
    /**
     * Both parts must be non-blank for any name to show, so a set name with a blank surname yields
     * "" rather than just the name.
     */
    private val customerName =
        contactDetailsState.map { contactDetails ->
                val name = contactDetails?.name ?: ""
                val surname = contactDetails?.surname ?: ""
                if (name.isNotBlank() && surname.isNotBlank()) {
                    "$name $surname"
                } else {
                    ""
                }
            }.toStateFlow("")
    private val customerEmail = contactDetailsState.map { contactDetails -> contactDetails?.email.orEmpty() }.toStateFlow("")
    private val formattedPhone =
        contactDetailsState.map { contactDetails ->
                val firstSplit = contactDetails?.marketFormattedInternationalPhoneNumbers?.firstOrNull()
                val unformattedPhoneNumber = firstSplit ?: ""
                if (unformattedPhoneNumber.isBlank()) {
                    // Returning early skips formatPhoneNumberUseCase for blank input, and
                    // isPhoneValid then reads the "" as false.
                    return@map ""
                }
                formatPhoneNumberUseCase(unformattedPhoneNumber)
            }.toStateFlow("")
    private val vehicleDescription = vehicleState.map { vehicle -> vehicle?.modelName.orEmpty() }.toStateFlow("")

    private val additionalServicesState = MutableStateFlow<List<AdditionalServiceModel>>(emptyList())
    /**
     * Recomputed by pricePresenter on each new services list; before setServices it stays an empty
     * list.
     */
    private val serviceSummaryPairs: StateFlow<List<Pair<String, String>>> =
        servicesState.map { services ->
                pricePresenter.getServiceSummaryPairs(services)
            }.toStateFlow(listOf())
    private val notesState = MutableStateFlow("")
    private val priceText = MutableStateFlow<Spannable>(SpannableString(""))
    private val legalEntity = MutableStateFlow("")

    private val dealerName = dealerState.map { dealer -> dealer?.name ?: "" }.toStateFlow("")
    private val dealerAddress =
        dealerState.map { dealer ->
                if (dealer != null) dealerInformationPresenter.getAddressString(dealer) else ""
            }.toStateFlow("")
    private val dealerPhone =
        dealerState.map { dealer ->
                if (dealer != null) dealerInformationPresenter.getPhoneString(dealer) else ""
            }.toStateFlow("")
    /**
     * A missing dealer maps to COORDINATES_NOWHERE, the same sentinel used as the initial value,
     * so consumers see one value for "no location".
     */
    private val dealerCoordinates =
        dealerState.map { dealer ->
                if (dealer != null) Coordinates(dealer.latitude, dealer.longitude) else COORDINATES_NOWHERE
            }.toStateFlow(COORDINATES_NOWHERE)
    private val formattedTimeSlot = MutableStateFlow("")
    /**
     * Recomputed when services, additional services or drop-off option change; with no drop-off
     * option the presenter gets 0.0 as its price. Calling additionalServicesState() here only
     * works because that property is declared above: Kotlin runs initializers in order, and an
     * accessor used earlier would return an uninitialized null field.
     */
    private val estimatedCost =
        combine(servicesState, additionalServicesState(), dropOffOptionState) { services, additionalServices, dropOffOption ->
                pricePresenter.getTotalPrice(services, additionalServices, dropOffOption?.price ?: 0.0)
            }.toStateFlow("")
    /**
     * Starts as null, then becomes true once a non-blank formatted phone arrives and false while
     * it is blank. It relies on formattedPhone being initialized above, since it reads it through
     * the accessor.
     */
    private val isPhoneValid = formattedPhone().map { it.isNotBlank() }.toStateFlow(null)
    private val comment = MutableStateFlow("")
    /**
     * The option builds its own description text from textResourcesPresenter; no option gives "".
     */
    private val dropOffDescription =
        dropOffOptionState.map { dropOffOption -> dropOffOption?.getDescription(textResourcesPresenter) ?: "" }.toStateFlow("")
    private val dropOffNotes = dropOffOptionState.map { dropOffOption -> dropOffOption?.notes ?: "" }.toStateFlow("")
    private val address = MutableStateFlow("")

    private val isPstRequired = MutableStateFlow(false)
    /**
     * The warning text comes from the selected time slot, so changing the slot can make the
     * warning appear or vanish.
     */
    private val pstText =
        timeSlotState.map { slot -> slot?.pstBookingWarning ?: "" }.toStateFlow("")
    /**
     * True only when setPstRequired(true) was called and the slot carries a non-blank warning; for
     * example, required with a blank warning stays false. Both inputs must be declared above, for
     * the same initialization-order reason as estimatedCost.
     */
    private val pstVisible =
        isPstRequired().combine(pstText()) { required, text -> required && text.isNotBlank() }.toStateFlow(false)
    private val timeSlotText =
        timeSlotState.map { slot ->
                if (slot != null) dealerInformationPresenter.getTimeSlotString(slot) else ""
            }.toStateFlow("")
    /**
     * Holds the presenter's pstInfo text only while pstVisible is true, otherwise "".
     */
    private val pstInfo =
        pstVisible().map { visible ->
                if (visible) textResourcesPresenter.pstInfo else ""
            }.toStateFlow("")
    private val isDropOffSelected = MutableStateFlow(false)
    private val isLoadingFlag = MutableStateFlow(false)
    private val isDropOffValid = MutableStateFlow(false)
    private val priceLabel = MutableStateFlow<CharSequence>("")

    override fun setPstInfoShown(shown: Boolean) {
        isPstInfoShown().value = shown
    }

    override fun setShowSpinner(show: Boolean) {
        showSpinner().value = show
    }

    override fun formattedPhone(): StateFlow<String> = formattedPhone

    override fun customerName(): StateFlow<String> = customerName

    override fun setVehicle(vehicle: VehicleModel) {
        vehicleState.value = vehicle
    }

    override fun setDropOffValid(valid: Boolean) {
        isDropOffValid().value = valid
    }

    override fun dropOffNotes(): StateFlow<String> = dropOffNotes

    override fun setAddress(text: String) {
        address().value = text
    }

    override fun setComment(text: String) {
        comment().value = text
    }

    override fun setDropOffOption(option: DropOffOptionModel) {
        dropOffOptionState.value = option
    }

    override fun dealerPhone(): StateFlow<String> = dealerPhone

    override fun isPhoneValid(): StateFlow<Boolean?> = isPhoneValid

    // Chooses between the two time slot texts of the current slot.
    override fun updateFormattedTimeSlot(valid: Boolean) {
        // The slot is read once, at call time, and passed as null if setTimeSlot has not run yet.
        // A later setTimeSlot does not refresh this text, so the method has to be called again.
        // Passing true picks timeSlotTextAlternative, and false picks timeSlotText.
        formattedTimeSlot().value =
            if (valid) {
                appointmentSummaryStrings.timeSlotTextAlternative(timeSlotState.value)
            } else {
                appointmentSummaryStrings.timeSlotText(timeSlotState.value)
            }
    }

    override fun vehicleDescription(): StateFlow<String> = vehicleDescription

    /**
     * Returned as a mutable flow, so a caller can overwrite the text directly without going
     * through updateFormattedTimeSlot.
     */
    override fun formattedTimeSlot(): MutableStateFlow<String> = formattedTimeSlot

    override fun comment(): MutableStateFlow<String> = comment

    override fun priceLabel(): MutableStateFlow<CharSequence> = priceLabel

    override fun dealerName(): StateFlow<String> = dealerName

    override fun isDropOffSelected(): MutableStateFlow<Boolean> = isDropOffSelected

    override fun serviceSummaryPairs(): StateFlow<List<Pair<String, String>>> = serviceSummaryPairs

    override fun legalEntity(): MutableStateFlow<String> = legalEntity

    override fun estimatedCost(): StateFlow<String> = estimatedCost

    override fun isPstRequired(): MutableStateFlow<Boolean> = isPstRequired

    override fun dealerAddress(): StateFlow<String> = dealerAddress

    fun pstText(): StateFlow<String> = pstText

    fun pstVisible(): StateFlow<Boolean> = pstVisible

    /**
     * The argument is stored as the selected flag; nothing here checks it against the chosen
     * drop-off option.
     */
    override fun setDropOffSelected(dropOffRequired: Boolean) {
        isDropOffSelected().value = dropOffRequired
    }

    override fun isLoadingFlag(): MutableStateFlow<Boolean> = isLoadingFlag

    override fun dealerCoordinates(): StateFlow<Coordinates> = dealerCoordinates

    override fun additionalServicesState(): MutableStateFlow<List<AdditionalServiceModel>> = additionalServicesState

    override fun isPstInfoShown(): MutableStateFlow<Boolean> = isPstInfoShown

    override fun showSpinner(): MutableStateFlow<Boolean> = showSpinner

    override fun canSubmit(): MutableStateFlow<Boolean> = canSubmit

    override fun setPriceLabel(price: CharSequence) {
        priceLabel().value = price
    }

    override fun notesState(): MutableStateFlow<String> = notesState

    override fun dropOffDescription(): StateFlow<String> = dropOffDescription

    override fun address(): MutableStateFlow<String> = address

    override fun customerEmail(): StateFlow<String> = customerEmail

    override fun isDropOffValid(): MutableStateFlow<Boolean> = isDropOffValid

    /**
     * The new list is combined into estimatedCost straight away.
     */
    override fun setAdditionalServices(additionalServices: List<AdditionalServiceModel>) {
        additionalServicesState().value = additionalServices
    }

    override fun setTimeSlot(timeSlot: TimeSlotModel) {
        timeSlotState.value = timeSlot
    }

    override fun setServices(services: List<ServiceModel>) {
        servicesState.value = services
    }

    override fun setCanSubmit(enabled: Boolean) {
        canSubmit().value = enabled
    }

    override fun setCustomerContactDetails(customerContactDetails: CustomerContactDetailsModel) {
        contactDetailsState.value = customerContactDetails
    }

    override fun setPstRequired(required: Boolean) {
        isPstRequired().value = required
    }

    override fun setLoading(loading: Boolean) {
        isLoadingFlag().value = loading
    }

    override fun setDealer(dealer: DealerModel) {
        dealerState.value = dealer
    }

    override fun setNotes(notes: String) {
        notesState().value = notes
    }

    /**
     * Stores the text the presenter returns for the given code, not the code itself.
     */
    override fun setLegalEntity(vccCode: String) {
        legalEntity().value = textResourcesPresenter.getLegalEntity(vccCode)
    }
}
