package com.galrebex.service.booking.ui.views.appointmentsummary

import android.text.Spannable
import android.text.SpannableString
import app.devicestate.FormatPhoneNumberUseCase
import app.geo2.MapDefaults
import booking.model.AdditionalServiceModel
import booking.model.Coordinates as Coordinates2
import booking.model.DealerModel
import booking.model.PriceDisclaimerModel
import booking.model.ServiceModel
import booking.model.TimeSlotModel
import booking.model.VehicleModel2 as VehicleModel
import com.galrebex.parch.toStateFlow as stateIn
import com.galrebex.service.booking.ui.views.appointmentsummary.AppointmentSummaryContract.AppointmentSummaryPresentable
import com.galrebex.service.booking.ui.helpers.text.BrandNameProvider
import com.galrebex.service.booking.ui.helpers.text.DealerInformationTextHelper
import com.galrebex.service.booking.ui.helpers.text.PriceFormatter
import com.galrebex.service.booking.ui.helpers.text.TechnicianTextHelper
import com.galrebex.service.booking.ui.utils.PriceDisclaimerModelMapper
import com.galrebex.servicebooking.domain.model.CustomerContactDetailsModel
import com.galrebex.servicebooking.domain.model.DropOffOptionModel
import servicebooking.timeslot.TimeSlotFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/**
 * Holds the appointment summary as separate state flows. Setters push raw models in, and derived
 * flows turn them into display strings, so each screen field updates on its own.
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

    private val vehicle = MutableStateFlow<VehicleModel?>(null)
    private val dealer = MutableStateFlow<DealerModel?>(null)
    private val additionalServicesForVehicle = MutableStateFlow<List<ServiceModel>>(listOf())
    private val selectedTimeSlot = MutableStateFlow<TimeSlotModel?>(null)
    private val selectedDropOffOption = MutableStateFlow<DropOffOptionModel?>(null)
    private val contactDetails = MutableStateFlow<CustomerContactDetailsModel?>(null)
    private val pstRequested = MutableStateFlow(false)
    private val privacyPolicyAccepted = MutableStateFlow(false)
    private val editableSubject = MutableStateFlow(false)
    private val ownCarSubject = MutableStateFlow(false)
    /**
     * Starts in the error state. The summary shows an error until setError(false) is called.
     */
    private val errorSubject = MutableStateFlow(true)
    private val loadingSubject = MutableStateFlow(false)
    private val contactRequiredSubject = MutableStateFlow(false)

    /**
     * A name appears only when both parts are present. For example, name "Anna" with a blank
     * surname gives "", not "Anna ".
     */
    private val contactNameSubject =
        contactDetails
            .map { details ->
                val name = details?.name.orEmpty()
                val surname = details?.surname.orEmpty()
                if (name.isNotBlank() && surname.isNotBlank()) {
                    "$name $surname"
                } else {
                    ""
                }
            }.stateIn("")

    private val contactEmailSubject =
        contactDetails.map { details ->
            details?.email.orEmpty()
        }.stateIn("")

    /**
     * An absent contact is formatted as an empty phone number, so the formatter always receives a
     * non-null string.
     */
    private val contactPhoneSubject =
        contactDetails.map { details ->
            formatPhoneNumberUseCase.formatPhoneNumber(details?.phoneNumber.orEmpty())
        }.stateIn("")

    private val vehicleNameSubject =
        vehicle.map { vehicleModel ->
            vehicleModel?.name.orEmpty()
        }.stateIn("")

    /**
     * Must stay declared above servicesPriceDisclaimerList and _estimatedCost. Their initializers
     * call getSelectedServices(), and properties initialize in declaration order, so moving this
     * lower would hand them a null flow during construction.
     */
    private val selectedServicesSubject = MutableStateFlow<List<AdditionalServiceModel>>(listOf())

    /**
     * Each entry pairs a service name with its formatted price, in the same order as the list
     * given to setAdditionalServices.
     */
    private val summaryItemsSubject =
        additionalServicesForVehicle.map { services ->
            services.map { service -> service.name to pricePresenter.formatServicePrice(service) }
        }.stateIn(emptyList())

    /**
     * Builds disclaimers from both the vehicle's fixed services and the selected extras. The final
     * distinct() drops any disclaimer that both lists share, so it is shown once.
     */
    private val servicesPriceDisclaimerList =
        combine(
            additionalServicesForVehicle,
            getSelectedServices(),
        ) { fixedServices, extraServices ->
            (
                PriceDisclaimerModelMapper.collectDistinctServices(fixedServices) +
                    PriceDisclaimerModelMapper.collectDistinctItems(extraServices)
                ).distinct()
        }.stateIn(emptyList())

    private val priceSubject = MutableStateFlow("")
    private val confirmationTextStyleSubject = MutableStateFlow<Spannable>(SpannableString(""))
    private val confirmationTextSubject = MutableStateFlow("")

    private val dealerNameSubject =
        dealer.map { dealerModel ->
            dealerModel?.name.orEmpty()
        }.stateIn("")

    private val dealerAddressSubject =
        dealer.map { dealerModel ->
            dealerInformationPresenter.formatAddress(dealerModel)
        }.stateIn("")

    private val dealerEmailSubject =
        dealer.map { dealerModel ->
            dealerModel?.email.orEmpty()
        }.stateIn("")

    /**
     * Like the contact phone, a missing dealer or number reaches the formatter as an empty string.
     */
    private val dealerPhoneSubject =
        dealer.map { dealerModel ->
            formatPhoneNumberUseCase.formatPhoneNumber(dealerModel?.phoneNumber.orEmpty())
        }.stateIn("")

    /**
     * Falls back to the map default both before any dealer is set and when the dealer has no
     * coordinates, so the map always has a position.
     */
    private val dealerCoordinatesSubject =
        dealer.map { dealerModel ->
            dealerModel?.coordinates ?: MapDefaults.defaultCoordinates()
        }.stateIn(MapDefaults.defaultCoordinates())

    private val dateTimeSubject = MutableStateFlow("")

    /**
     * Recomputes whenever the vehicle services, the selected extras or the drop-off option
     * changes. With no drop-off option selected, the drop-off adds a price of 0.0.
     */
    private val _estimatedCost =
        combine(
            additionalServicesForVehicle,
            getSelectedServices(),
            selectedDropOffOption,
        ) { additionalServices, servicesSelected, dropOffOption ->
            pricePresenter.formatTotalPrice(
                vehicleServices = additionalServices,
                additionalServices = servicesSelected,
                dropOffPrice = dropOffOption?.price ?: 0.0,
            )
        }.stateIn("")

    // Stays null until the first estimated cost has been produced.
    private val totalPriceVisibleSubject: StateFlow<Boolean?> =
        getEstimatedCost().map { cost ->
            cost.isNotBlank()
        }.stateIn(null)

    private val commentSubject = MutableStateFlow("")

    /**
     * With no option selected, this formats a price of 0.0 rather than showing an empty string.
     */
    private val dropOffPriceSubject =
        selectedDropOffOption.map { dropOffOption ->
            pricePresenter.formatPrice(dropOffOption?.price ?: 0.0)
        }.stateIn("")

    private val dropOffOptionNameSubject =
        selectedDropOffOption.map { dropOffOption ->
            dropOffOption?.name.orEmpty()
        }.stateIn("")

    private val addressSubject = MutableStateFlow("")
    private val consentRequestedSubject = MutableStateFlow(false)

    /**
     * Must stay declared above pstVisible, which reads it through getTechnicianName() while
     * initializing. pstVisible in turn must stay above pstDescriptionSubject for the same reason.
     */
    private val technicianNameSubject =
        selectedTimeSlot.map { timeSlotModel ->
            timeSlotModel?.technicianName.orEmpty()
        }.stateIn("")

    // The technician visit is only shown when it was requested and the time slot names a technician.
    private val pstVisible =
        combine(pstRequested, getTechnicianName()) { isPstRequested, technicianName ->
            isPstRequested && technicianName.isNotBlank()
        }.stateIn(false)

    /**
     * Built whenever a time slot is set, even if no technician visit was requested. Whether it is
     * shown depends on pstVisible.
     */
    private val pstVisitTextSubject =
        selectedTimeSlot.map { timeSlotModel ->
            pstTextHelper.formatPstVisit(timeSlotModel?.technicianName.orEmpty())
        }.stateIn("")

    /**
     * Empty unless a technician visit is both requested and named in the time slot.
     */
    private val pstDescriptionSubject =
        isPstVisitAvailable().map { visible ->
            if (visible) pstTextHelper.formatPstDescription() else ""
        }.stateIn("")

    private val pickUpEnabledSubject = MutableStateFlow(false)
    private val valetEnabledSubject = MutableStateFlow(false)
    private val messageVisibleSubject = MutableStateFlow(false)

    override fun setVehicle(vehicle: VehicleModel) {
        this.vehicle.value = vehicle
    }

    override fun setConfirmationText(content: String) {
        // Stores the text after resolveBrandName has processed it, not the raw content that was
        // passed in.
        getConfirmationText().value = legalContentTextHelper.resolveBrandName(content)
    }

    override fun setServices(list: List<AdditionalServiceModel>) {
        getSelectedServices().value = list
    }

    override fun setEditable(value: Boolean) {
        isEditable().value = value
    }

    override fun setPrivacyPolicyAccepted(value: Boolean) {
        isPrivacyPolicyAccepted().value = value
    }

    override fun setDropOffOption(option: DropOffOptionModel) {
        selectedDropOffOption.value = option
    }

    override fun getContactPhone(): StateFlow<String> = contactPhoneSubject

    override fun getContactName(): StateFlow<String> = contactNameSubject

    override fun setMessageVisible(value: Boolean) {
        isMessageVisible().value = value
    }

    override fun getLoanerOption(): StateFlow<String> = dropOffOptionNameSubject

    override fun setAdditionalServices(list: List<ServiceModel>) {
        additionalServicesForVehicle.value = list
    }

    override fun setDealer(dealer: DealerModel) {
        this.dealer.value = dealer
    }

    override fun setAddress(address: String) {
        getAddress().value = address
    }

    override fun setComment(comment: String) {
        getComment().value = comment
    }

    override fun getDealerPhone(): StateFlow<String> = dealerPhoneSubject

    override fun isTotalPriceVisible(): StateFlow<Boolean?> = totalPriceVisibleSubject

    /**
     * Reads the time slot once, at call time, so setTimeSlot must come first. A time slot set
     * later does not refresh the date text until setValet runs again.
     */
    override fun setValet(isValet: Boolean) {
        getDateTime().value =
            if (isValet) {
                appointmentSummaryStrings.formatDateRange(selectedTimeSlot.value)
            } else {
                appointmentSummaryStrings.formatStartDate(selectedTimeSlot.value)
            }
    }

    override fun getVehicleName(): StateFlow<String> = vehicleNameSubject

    override fun isComposeNavigationSupported(): Boolean = supportsComposeNavigation

    /**
     * Writable, so a caller can overwrite the text that setValet produced.
     */
    override fun getDateTime(): MutableStateFlow<String> = dateTimeSubject

    override fun setLoading(value: Boolean) {
        isLoading().value = value
    }

    override fun getComment(): MutableStateFlow<String> = commentSubject

    override fun getPriceDisclaimers(): StateFlow<List<PriceDisclaimerModel>> = servicesPriceDisclaimerList

    override fun isPickUpEnabled(): MutableStateFlow<Boolean> = pickUpEnabledSubject

    override fun setPickUpEnabled(enabled: Boolean) {
        isPickUpEnabled().value = enabled
    }

    override fun getConfirmationText(): MutableStateFlow<String> = confirmationTextSubject

    override fun setError(value: Boolean) {
        isError().value = value
    }

    fun isConsentRequested(): MutableStateFlow<Boolean> = consentRequestedSubject

    override fun getDealerName(): StateFlow<String> = dealerNameSubject

    override fun isContactRequired(): MutableStateFlow<Boolean> = contactRequiredSubject

    override fun setContactDetails(details: CustomerContactDetailsModel) {
        contactDetails.value = details
    }

    fun getTechnicianName(): StateFlow<String> = technicianNameSubject

    override fun getEstimatedCost(): StateFlow<String> = _estimatedCost

    fun isPstVisitAvailable(): StateFlow<Boolean> = pstVisible

    override fun setTimeSlot(timeSlot: TimeSlotModel) {
        selectedTimeSlot.value = timeSlot
    }

    override fun isValetEnabled(): MutableStateFlow<Boolean> = valetEnabledSubject

    override fun getContactEmail(): StateFlow<String> = contactEmailSubject

    /**
     * Returns the writable flow. Anything holding it can change the selected services, which also
     * changes the disclaimers and the estimated cost.
     */
    override fun getSelectedServices(): MutableStateFlow<List<AdditionalServiceModel>> = selectedServicesSubject

    override fun isEditable(): MutableStateFlow<Boolean> = editableSubject

    override fun getDealerEmail(): StateFlow<String> = dealerEmailSubject

    override fun isPrivacyPolicyAccepted(): MutableStateFlow<Boolean> = privacyPolicyAccepted

    override fun getSummaryItems(): StateFlow<List<Pair<String, String>>> = summaryItemsSubject

    override fun isError(): MutableStateFlow<Boolean> = errorSubject

    override fun isLoading(): MutableStateFlow<Boolean> = loadingSubject

    override fun setContactRequired(value: Boolean) {
        isContactRequired().value = value
    }

    override fun isOwnCar(): MutableStateFlow<Boolean> = ownCarSubject

    override fun getAddress(): MutableStateFlow<String> = addressSubject

    override fun setConsentRequested(requested: Boolean) {
        isConsentRequested().value = requested
    }

    override fun isMessageVisible(): MutableStateFlow<Boolean> = messageVisibleSubject

    override fun setValetEnabled(enabled: Boolean) {
        isValetEnabled().value = enabled
    }

    override fun getDealerAddress(): StateFlow<String> = dealerAddressSubject

    override fun getDealerCoordinates(): StateFlow<Coordinates2> = dealerCoordinatesSubject

    override fun setOwnCar(value: Boolean) {
        isOwnCar().value = value
    }
}
