/*
 * Holds the state of a booking summary screen and turns it into display values. Callers push
 * models and flags through the set methods into private MutableStateFlows. Derived flows built
 * with map and combine format names, prices, addresses and phone numbers from those sources and
 * recompute whenever a source changes. Every value is exposed as a read-only StateFlow property of
 * AppointmentSummaryPresentable. The date and time text is the one value not derived by a flow: it
 * is written only inside setValet from whatever time slot is stored at that moment, so setTimeSlot
 * has to be called first.
 */
package com.galrebex.service.booking.ui.views.appointmentsummary

import app.devicestate.FormatPhoneNumberUseCase
import app.geo2.MapDefaults
import booking.model.AdditionalServiceModel
import booking.model.Coordinates as Coordinates2
import booking.model.DealerModel
import booking.model.PriceDisclaimerModel
import booking.model.ServiceModel
import booking.model.TimeSlotModel
import booking.model.VehicleModel
import com.galrebex.parch.toStateFlow as stateIn
import com.galrebex.service.booking.ui.views.appointmentsummary.AppointmentSummaryContract.AppointmentSummaryPresentable
import com.galrebex.service.booking.ui.helpers.text.BrandNameProvider
import com.galrebex.service.booking.ui.helpers.text.DealerInformationTextHelper
import com.galrebex.service.booking.ui.helpers.text.PriceFormatter
import com.galrebex.service.booking.ui.helpers.text.TechnicianTextHelper
import com.galrebex.service.booking.ui.utils.ServiceItemFormatter
import com.galrebex.servicebooking.domain.model.CustomerContactDetailsModel
import com.galrebex.servicebooking.domain.model.DropOffOptionModel
import servicebooking.timeslot.TimeSlotFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/**
 * The seven constructor arguments are fixed for the life of the mapper; supportsComposeNavigation
 * is copied once into isEditable.
 */
internal class AppointmentSummaryViewDataMapper(
    private val pricePresenter: PriceFormatter,
    private val appointmentSummaryStrings: TimeSlotFormatter,
    private val dealerInformationPresenter: DealerInformationTextHelper,
    private val pstTextHelper: TechnicianTextHelper,
    private val legalContentTextHelper: BrandNameProvider,
    private val formatPhoneNumberUseCase: FormatPhoneNumberUseCase,
    private val supportsComposeNavigation: Boolean,
) : AppointmentSummaryPresentable {

    /**
     * The model sources start as null and the setters only accept non-null models, so each returns
     * to null never once it has been set; derived flows handle null only for the period before the
     * first set.
     */
    private val vehicle = MutableStateFlow<VehicleModel?>(null)
    private val dealer = MutableStateFlow<DealerModel?>(null)
    /**
     * Starts as an empty list, so the summary rows, the services summary and the price disclaimers
     * are all empty until setAdditionalServices is called.
     */
    private val additionalServicesForVehicle = MutableStateFlow<List<ServiceModel>>(listOf())
    private val timeSlot = MutableStateFlow<TimeSlotModel?>(null)
    private val selectedDropOffOption = MutableStateFlow<DropOffOptionModel?>(null)
    private val contactDetails = MutableStateFlow<CustomerContactDetailsModel?>(null)
    private val privacyPolicyAccepted = MutableStateFlow(false)
    /**
     * The "make this my preferred retailer" tick: it starts ticked, setError follows the
     * checkbox, and a successful booking reads it back.
     */
    private val errorSubject = MutableStateFlow(true)
    /**
     * The loading and contact-required flags are written only by their setters and passed straight
     * through to the matching properties.
     */
    private val loadingSubject = MutableStateFlow(false)
    private val contactRequiredSubject = MutableStateFlow(false)

    /**
     * Produces the full name only when both parts are present, to avoid showing a lone first name
     * or surname.
     */
    private val contactNameSubject =
        contactDetails
            .map { details ->
                val name = details?.name.orEmpty()
                val surname = details?.surname.orEmpty()
                // For example, name "Ana" with a blank surname gives "", while "Ana" and "Ruiz"
                // give "Ana Ruiz".
                if (name.isNotBlank() && surname.isNotBlank()) {
                    "$name $surname"
                } else {
                    ""
                }
            }.stateIn("")

    /**
     * Missing details or a null email both become an empty string.
     */
    private val contactEmailSubject =
        contactDetails.map { details ->
            details?.email.orEmpty()
        }.stateIn("")

    /**
     * With no details set, the phone formatter still runs and receives an empty string.
     */
    private val contactPhoneSubject =
        contactDetails.map { details ->
            formatPhoneNumberUseCase.formatPhoneNumber(details?.phoneNumber.orEmpty())
        }.stateIn("")

    /**
     * The vehicle's own getDisplayName supplies the text; it is empty while no vehicle is set.
     */
    private val vehicleNameSubject =
        vehicle.map { vehicleModel ->
            vehicleModel?.getDisplayName().orEmpty()
        }.stateIn("")

    private val vehicleModelSubject =
        vehicle.map { vehicleModel ->
            vehicleModel?.modelName.orEmpty()
        }.stateIn("")

    /**
     * Must stay declared above servicesPriceDisclaimerList and _estimatedCost. Their initializers
     * read it, and properties initialize in declaration order, so moving this lower would hand
     * them a null flow during construction.
     */
    private val selectedServicesSubject = MutableStateFlow<List<AdditionalServiceModel>>(listOf())

    /**
     * Each service becomes one label and value pair, taken from pricePresenter's formatted price,
     * in the same order as the input list.
     */
    private val summaryItemsSubject =
        additionalServicesForVehicle.map { services ->
            services.map { service -> pricePresenter.formatServicePrice(service).let { it.label to it.value } }
        }.stateIn(emptyList())

    /**
     * Only the labels are used, for example rows labelled "Oil" and "Brakes" give "Oil, Brakes";
     * no rows give "".
     */
    private val servicesSummarySubject =
        summaryItemsSubject.map { rows -> rows.joinToString(", ") { it.first } }.stateIn("")

    /**
     * Joins the ServiceItemFormatter results for the fixed and the selected services, then applies
     * distinct() across the combined list so an entry found in both lists appears once.
     */
    private val servicesPriceDisclaimerList =
        combine(
            additionalServicesForVehicle,
            selectedServicesSubject,
        ) { fixedServices, extraServices ->
            with(ServiceItemFormatter) {
                (fixedServices.collectDistinctServices() + extraServices.collectDistinctItems()).distinct()
            }
        }.stateIn(emptyList())

    /**
     * Holds the text only after resolveBrandName has processed it in setConfirmationText.
     */
    private val confirmationTextSubject = MutableStateFlow("")

    private val dealerNameSubject =
        dealer.map { dealerModel ->
            dealerModel?.name.orEmpty()
        }.stateIn("")

    private val dealerAddressSubject =
        dealer.map { dealerModel ->
            dealerInformationPresenter.getDealerText(dealerModel)
        }.stateIn("")

    private val dealerEmailSubject =
        dealer.map { dealerModel ->
            dealerModel?.email.orEmpty()
        }.stateIn("")

    private val dealerPhoneSubject =
        dealer.map { dealerModel ->
            formatPhoneNumberUseCase.formatPhoneNumber(dealerModel?.phoneNumber.orEmpty())
        }.stateIn("")

    /**
     * Until a dealer is set, or if it has no coordinates, the map defaults are used, so this flow
     * always has a value.
     */
    private val dealerCoordinatesSubject =
        dealer.map { dealerModel ->
            dealerModel?.coordinates ?: MapDefaults.defaultCoordinates()
        }.stateIn(MapDefaults.defaultCoordinates())

    /**
     * Written only by setValet; setting a new time slot does not update it.
     */
    private val dateTimeSubject = MutableStateFlow("")

    /**
     * Recomputes whenever the vehicle's services, the selected services or the drop-off option
     * changes. With no drop-off option, the transport price is 0.0.
     */
    private val _estimatedCost =
        combine(
            additionalServicesForVehicle,
            selectedServicesSubject,
            selectedDropOffOption,
        ) { additionalServices, servicesSelected, dropOffOption ->
            pricePresenter.formatTotalPrice(
                services = additionalServices,
                additionalServices = servicesSelected,
                transportPrice = dropOffOption?.price ?: 0.0,
            )
        }.stateIn("")

    /**
     * Set from outside through setTotalPriceVisible; it does not depend on whether a price exists.
     */
    private val totalPriceVisibleSubject = MutableStateFlow(false)

    // Whether the total is on screen: allowed and not blank. The orchestrator reports it.
    private val totalPriceDisplayedSubject =
        combine(totalPriceVisibleSubject, _estimatedCost) { visible, cost ->
            visible && cost.isNotBlank()
        }.stateIn(false)

    /**
     * Both messageToDealer and comment read this single flow, so setComment updates both.
     */
    private val commentSubject = MutableStateFlow("")

    /**
     * With no option selected, this is an empty string.
     */
    private val dropOffPriceSubject =
        selectedDropOffOption.map { dropOffOption ->
            dropOffOption?.let(pricePresenter::formatDropOffOption).orEmpty()
        }.stateIn("")

    /**
     * Shows the option's heading, or "" before an option is chosen.
     */
    private val dropOffOptionNameSubject =
        selectedDropOffOption.map { dropOffOption ->
            dropOffOption?.heading.orEmpty()
        }.stateIn("")

    /**
     * Filled as given by setAddress with no formatting.
     */
    private val addressSubject = MutableStateFlow("")
    private val consentRequestedSubject = MutableStateFlow(false)

    private val pickUpEnabledSubject = MutableStateFlow(false)
    private val valetRequestedSubject = MutableStateFlow(false)
    private val dealerSelectableSubject = MutableStateFlow(false)
    private val consentRequiredSubject = MutableStateFlow(false)
    private val submitEnabledSubject = MutableStateFlow(false)
    private val confirmationDialogSubject = MutableStateFlow(false)
    private val appointmentNotPossibleSubject = MutableStateFlow(false)

    /**
     * The properties hand out the private flows typed as StateFlow, so consumers observe them
     * while all writes go through the set methods.
     */
    override val isLoading: StateFlow<Boolean> = loadingSubject
    override val isError: StateFlow<Boolean> = errorSubject
    override val isValetAvailable: StateFlow<Boolean> = totalPriceDisplayedSubject
    override val isContactUpdateRequired: StateFlow<Boolean> = contactRequiredSubject
    override val isConsentRequired: StateFlow<Boolean> = consentRequiredSubject
    override val isPickUpEnabled: StateFlow<Boolean> = pickUpEnabledSubject
    override val customerName: StateFlow<String> = contactNameSubject
    override val vehicleModel: StateFlow<String> = vehicleModelSubject
    override val vehicleName: StateFlow<String> = vehicleNameSubject
    override val selectedTimeSlot: StateFlow<Coordinates2> = dealerCoordinatesSubject
    override val dateTime: StateFlow<String> = dateTimeSubject
    override val selectedServices: StateFlow<List<AdditionalServiceModel>> = selectedServicesSubject
    override val additionalServices: StateFlow<List<PriceDisclaimerModel>> = servicesPriceDisclaimerList
    override val summaryRows: StateFlow<List<Pair<String, String>>> = summaryItemsSubject
    override val servicesSummary: StateFlow<String> = servicesSummarySubject
    override val dropOffOption: StateFlow<String> = dropOffOptionNameSubject
    override val transportSummary: StateFlow<String> = addressSubject
    override val loanerOption: StateFlow<String> = dropOffPriceSubject
    override val isValetRequested: StateFlow<Boolean> = valetRequestedSubject
    override val isPrivacyPolicyAccepted: StateFlow<Boolean> = privacyPolicyAccepted
    override val price: StateFlow<String> = _estimatedCost
    override val isTotalPriceVisible: StateFlow<Boolean> = totalPriceVisibleSubject
    override val dealerAddress: StateFlow<String> = dealerAddressSubject
    override val contactPhone: StateFlow<String> = contactPhoneSubject
    override val contactEmail: StateFlow<String> = contactEmailSubject
    override val isDealerSelectable: StateFlow<Boolean> = dealerSelectableSubject
    override val messageToDealer: StateFlow<String> = commentSubject
    override val comment: StateFlow<String> = commentSubject
    override val dealerName: StateFlow<String> = dealerNameSubject
    override val dealerPhone: StateFlow<String> = dealerPhoneSubject
    override val privacyPolicyText: StateFlow<String> = confirmationTextSubject
    override val isConfirmationDialogVisible: StateFlow<Boolean> = confirmationDialogSubject
    override val isAppointmentNotPossible: StateFlow<Boolean> = appointmentNotPossibleSubject
    /**
     * A plain Boolean, not a flow, because it cannot change after construction.
     */
    override val isEditable: Boolean = supportsComposeNavigation

    /**
     * Each setter assigns a StateFlow value; assigning a value equal to the current one emits
     * nothing, so derived flows do not recompute.
     */
    override fun setVehicle(vehicle: VehicleModel) {
        this.vehicle.value = vehicle
    }

    /**
     * The brand name is resolved once, when the text is stored, not each time it is read.
     */
    override fun setConfirmationText(content: String) {
        confirmationTextSubject.value = legalContentTextHelper.resolveBrandName(content)
    }

    /**
     * Feeds both the price disclaimer list and the estimated cost.
     */
    override fun setServices(list: List<AdditionalServiceModel>) {
        selectedServicesSubject.value = list
    }

    /**
     * Feeds the summary rows, the services summary, the disclaimers and the estimated cost.
     */
    override fun setAdditionalServices(list: List<ServiceModel>) {
        additionalServicesForVehicle.value = list
    }

    override fun setTotalPriceVisible(value: Boolean) {
        totalPriceVisibleSubject.value = value
    }

    override fun setConsentRequired(value: Boolean) {
        consentRequiredSubject.value = value
    }

    override fun setDealerSelectable(value: Boolean) {
        dealerSelectableSubject.value = value
    }

    override fun setPrivacyPolicyAccepted(value: Boolean) {
        privacyPolicyAccepted.value = value
    }

    /**
     * Updates the drop-off name, the drop-off price text and the estimated cost together.
     */
    override fun setDropOffOption(option: DropOffOptionModel) {
        selectedDropOffOption.value = option
    }

    /**
     * Drives the dealer name, address, email, phone and coordinates.
     */
    override fun setDealer(dealer: DealerModel) {
        this.dealer.value = dealer
    }

    override fun setAddress(address: String) {
        addressSubject.value = address
    }

    override fun setComment(comment: String) {
        commentSubject.value = comment
    }

    /**
     * Stores the flag, then formats the stored time slot at once. A valet booking shows a date
     * range and any other booking shows only the start date.
     */
    override fun setValet(isValet: Boolean) {
        valetRequestedSubject.value = isValet
        dateTimeSubject.value =
            if (isValet) {
                // timeSlot.value is null if setTimeSlot has not been called yet, and the formatter
                // receives that null.
                appointmentSummaryStrings.formatDateRange(timeSlot.value)
            } else {
                appointmentSummaryStrings.formatStartDate(timeSlot.value)
            }
    }

    override fun setLoading(value: Boolean) {
        loadingSubject.value = value
    }

    override fun setError(value: Boolean) {
        errorSubject.value = value
    }

    /**
     * Updates the name, email and phone flows together.
     */
    override fun setCustomerDetails(details: CustomerContactDetailsModel) {
        contactDetails.value = details
    }

    override fun setSubmitEnabled(enabled: Boolean) {
        submitEnabledSubject.value = enabled
    }

    override fun setPickUpEnabled(enabled: Boolean) {
        pickUpEnabledSubject.value = enabled
    }

    /**
     * Only stores the slot; the next setValet call is what turns it into dateTime text.
     */
    override fun setTimeSlot(timeSlot: TimeSlotModel) {
        this.timeSlot.value = timeSlot
    }

    override fun setContactRequired(value: Boolean) {
        contactRequiredSubject.value = value
    }

    override fun setConsentRequested(requested: Boolean) {
        consentRequestedSubject.value = requested
    }
}
