/*
 * Builds the data for the booking summary screen and sends the booking request. When the ViewModel
 * is created, it takes the dealer, services, time slot, drop-off option, vehicle and contact
 * details from AppointmentCreationCache and DsbUserRepository and keeps them. It passes these
 * values into a SummaryObservable, which works out the display strings and binding flags once.
 * confirmAppointment checks the saved values in order, then creates the appointment on
 * viewModelScope. It reports every outcome through one shared ResultLiveData.
 */
package se.evtanor.vcc.servicebooking.viewmodel

import android.content.Context
import android.text.Spannable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import binding.BindingKeys
import cache.AppointmentCreationCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.LoggerFactory
import org.koin.java.KoinJavaComponent
import se.evtanor.vcc.servicebooking.AppointmentResult
import resources.StringResources
import se.evtanor.vcc.servicebooking.datamanager.AppointmentRepository
import se.evtanor.vcc.servicebooking.datamanager.DataResult
import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.servicebooking.domain.ServiceBookingSharedPrefs
import se.evtanor.vcc.servicebooking.domain.TextResourcesPresenter
import se.evtanor.vcc.servicebooking.domain.VolvoTimeFormat
import se.evtanor.vcc.servicebooking.domain.model.AdditionalServiceModel
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.domain.model.CustomerContactDetailsModel
import se.evtanor.vcc.servicebooking.domain.model.DealerModel
import se.evtanor.vcc.servicebooking.domain.model.DropOffOptionModel
import se.evtanor.vcc.servicebooking.domain.model.ProblemModel
import se.evtanor.vcc.servicebooking.domain.model.ServiceModel
import se.evtanor.vcc.servicebooking.domain.model.TimeSlotModel
import se.evtanor.vcc.servicebooking.domain.VehicleModel
import se.evtanor.vcc.servicebooking.utils.ResultLiveData
import se.evtanor.vcc.servicebooking.utils.formatResource
import se.evtanor.vcc.servicebooking.view.dialog.PriceDisclaimerContent

class AppointmentSummaryViewModel(private val dataManager: AppointmentRepository,
                                  private val textResourcesPresenter: TextResourcesPresenter,
                                  val feature: Feature,
                                  private val sharedPrefs: ServiceBookingSharedPrefs,
                                  private val dsbUserRepository: DsbUserRepository,
                                  private val appointmentCreationCache: AppointmentCreationCache) : ViewModel() {

    /**
     * Read once at construction, so a vehicle change in the repository after this point is not
     * seen by confirmAppointment.
     */
    private val vehicle = dsbUserRepository.getVehicle().value
    /**
     * One instance for the whole ViewModel. Every call to confirmAppointment returns this same
     * object, so observers of an earlier call also get later results.
     */
    private val confirmResult: ResultLiveData<AppointmentResult<AppointmentModel, ProblemModel?>> = ResultLiveData()
    /**
     * The service lists are copied from the cache when the ViewModel is created. Price,
     * superscript and booking logic all use these copies, not later cache values.
     */
    private val serviceList: List<ServiceModel> = appointmentCreationCache.services.value
    private val additionalServiceList: List<AdditionalServiceModel> = appointmentCreationCache.additionalServices.value
    private val dealer: DealerModel?
    private val dropOffOption: DropOffOptionModel?
    private val timeSlot: TimeSlotModel?
    private val contactDetails: CustomerContactDetailsModel
    /**
     * Created at the end of init. Its constructor arguments come from the fields above, and those
     * must be set first.
     */
    val summary: SummaryObservable
    val services: List<ServiceModel>
        get() = serviceList

    // returns an empty string when no price is available
    val totalPrice: String
        get() {
            // Only the second element of the pair is used as the total. A null or blank total
            // gives "", and so does a presenter that cannot pull out an amount.
            val ultimatePriceData = summary.getUltimatePriceData(serviceList, additionalServiceList)
            val totalPrice = ultimatePriceData.second
            return if (totalPrice.isNullOrBlank()) ""
            else textResourcesPresenter.getPriceAmountFromText(totalPrice) ?: ""
        }

    /**
     * Reads the cache's current dealer each time, not the dealer saved at construction, and
     * compares its parmaCode with the literal "AEDNR".
     */
    val isAednrDealer: Boolean
        get() = appointmentCreationCache.dealer.value?.parmaCode == "AEDNR"

    val superScriptType: PriceDisclaimerContent?
        get() {
            // The first marker is looked for only in services. The second is looked for in both
            // services and additional services. For example, a service marked "¹" plus an
            // additional service marked "²" gives SuperScriptTypeBoth, and no markers at all gives
            // null.
            val firstSuperscript = serviceList.any { it.superScript == "¹" }
            val secondSuperscript =
                serviceList.any { it.superScript == "²" } ||
                        additionalServiceList.any { it.superScript == "²" }
            return when {
                firstSuperscript && secondSuperscript -> PriceDisclaimerContent.SuperScriptTypeBoth
                firstSuperscript -> PriceDisclaimerContent.SuperScriptTypeFirst
                secondSuperscript -> PriceDisclaimerContent.SuperScriptTypeSecond
                else -> null
            }
        }

    /**
     * These fields are declared without initialisers, so they are set here. SummaryObservable is
     * built last because it needs all of them.
     */
    init {
        dealer = appointmentCreationCache.dealer.value
        dropOffOption = appointmentCreationCache.dropOffOption.value
        timeSlot = appointmentCreationCache.timeSlot.value
        contactDetails = dsbUserRepository.getContactDetails().value
        summary = SummaryObservable(
                textResourcesPresenter,
                feature,
                dealer,
                serviceList,
                appointmentCreationCache.additionalServices.value,
                timeSlot,
                dropOffOption,
                contactDetails)
    }

    /**
     * Reads the cache's current dealer, which may differ from the one saved at construction or be
     * null, and passes it through unchanged.
     */
    fun saveDealer() {
        val dealer = appointmentCreationCache.dealer.value
        dsbUserRepository.saveDealer(dealer)
    }

    /**
     * messageValid has no notifying setter, so both properties are announced by hand after the
     * cached description is copied in. A null or blank description marks the message as invalid.
     */
    fun updateRequestMessage() {
        val message = appointmentCreationCache.description.value
        summary.requestMessage = message
        summary.messageValid = !message.isNullOrBlank()
        summary.notifyPropertyChanged(BindingKeys.requestMessage)
        summary.notifyPropertyChanged(BindingKeys.messageValid)
    }

    /**
     * The checks run in a fixed order and only the first failure is reported, always as
     * TYPE_BAD_REQUEST. For example, a missing dealer and an empty service list give only the
     * dealer error. Failures are set synchronously before returning.
     */
    fun confirmAppointment(): ResultLiveData<AppointmentResult<AppointmentModel, ProblemModel?>> {
        val vin = dsbUserRepository.vehicleVin
        if (dealer == null || dealer.id == null) {
            confirmResult.value = AppointmentResult.OutcomeError(ProblemModel("TYPE_BAD_REQUEST", detail = "No dealer id specified"))
            return confirmResult
        }
        if (timeSlot?.startDateTimeRaw == null) {
            confirmResult.value = AppointmentResult.OutcomeError(ProblemModel("TYPE_BAD_REQUEST", detail = "No time slot specified"))
            return confirmResult
        }
        if (serviceList.isEmpty()) {
            confirmResult.value = AppointmentResult.OutcomeError(ProblemModel("TYPE_BAD_REQUEST", detail = "No services selected"))
            return confirmResult
        }
        if (dropOffOption == null) {
            confirmResult.value = AppointmentResult.OutcomeError(ProblemModel("TYPE_BAD_REQUEST", detail = "No drop off option selected"))
            return confirmResult
        }
        if (vin == null) {
            confirmResult.value = AppointmentResult.OutcomeError(ProblemModel("TYPE_BAD_REQUEST", detail = "No vehicle vin available"))
            return confirmResult
        }
        // A missing vehicle counts as connected (false). Its mileage, plate number and year become
        // null.
        val nonConnected = vehicle?.isNonConnected == true
        val mileage = vehicle?.mileage

        // Combines the cached weldeLix and description values into the user message. This happens
        // before launching, so it uses the cache values as they are at call time.
        val message = textResourcesPresenter.getFormattedUserMessage(
            appointmentCreationCache.weldeLix.value,
            appointmentCreationCache.description.value,
            true)

        // The job belongs to viewModelScope and is cancelled when the ViewModel is cleared, in
        // which case no result is posted.
        viewModelScope.launch {
            // Only the first sub-timeslot is sent. If there are none, null is sent.
            val subTimeslot = timeSlot?.subTimeslots?.firstOrNull()
            val appointmentResult: DataResult<AppointmentModel, ProblemModel> = dataManager.createAppointment(
                vin,
                dealer.id,
                vehicle?.plateNumber,
                dealer.timeZone,
                serviceList,
                additionalServiceList,
                message,
                timeSlot,
                subTimeslot,
                contactDetails,
                vehicle?.year,
                mileage,
                false,
                dropOffOption, null, nonConnected
            )
            // The LiveData value is set on the main thread, whatever dispatcher createAppointment
            // returned on.
            withContext(Dispatchers.Main) {
                // On success, the result of the contact-details update is only logged and never
                // changes the outcome. The description is cleared before success is posted. A
                // DataResult that is neither Success nor DataResultFailure leaves confirmResult
                // unchanged.
                if (appointmentResult is DataResult.Success) {
                    // contact details are only saved when flagged in the shared preferences
                    if (sharedPrefs.shouldUpdateContactDetails) {
                        val updated = dsbUserRepository.updateContactDetails(contactDetails)
                        val tag = AppointmentSummaryViewModel::class.java.simpleName
                        when (updated) {
                            is DataResult.Success -> LoggerFactory.logger.debug(tag, "Successfully updated contact details")
                            is DataResult.DataResultFailure -> LoggerFactory.logger.debug(tag, "Failed to update contact details")
                        }
                    }
                    appointmentCreationCache.setDescription("")
                    confirmResult.value = AppointmentResult.OutcomeSuccess(appointmentResult.value)
                } else if (appointmentResult is DataResult.DataResultFailure) {
                    // A missing error detail leaves the message ending with the colon and a space.
                    val failureMessage = "Unable to create appointment: ${appointmentResult.error.detail ?: ""}"
                    LoggerFactory.logger.debug(AppointmentSummaryViewModel::class.java.simpleName, failureMessage)
                    confirmResult.value = AppointmentResult.OutcomeError(appointmentResult.error)
                }
            }
        }
        return confirmResult
    }

    /**
     * Bindable holder for the summary screen. Almost every value is worked out once in init from
     * the constructor arguments. Only requestMessage, messageValid, confirming and
     * confirmButtonText can change after that.
     */
    class SummaryObservable(private val textResourcesPresenter: TextResourcesPresenter,
                            private val feature: Feature,
                            private val dealer: DealerModel?,
                            serviceList: List<ServiceModel>?,
                            additionalServiceList: List<AdditionalServiceModel>?,
                            timeSlot: TimeSlotModel?,
                            dropOffOptionModel: DropOffOptionModel?,
                            val contactDetails: CustomerContactDetailsModel) : TotalPriceBaseObservable(textResourcesPresenter) {

        val title: String?
        var requestMessage: String? = null
            set(value) {
                field = value
                notifyPropertyChanged(BindingKeys.requestMessage)
            }
        val serviceDescriptionTitle: String
        val serviceItems: List<Pair<String?, String?>>
        private val additionalItems: List<Pair<String?, String?>>?
        private val hasNoAdditionalServices: Boolean
        val privacyNotice: Spannable
        val priceDisclaimer: String?
        val dealerName: String?
        private val dealerAddress: String?
        val dateTimeText: String?
        val customerDetailsScreen: Boolean
        private val timeline: Pair<Int?, String?>?
        val estimatedDuration: String
        /**
         * Has no custom setter, so callers must call notifyPropertyChanged for
         * BindingKeys.messageValid themselves.
         */
        var messageValid: Boolean = false
        val noAdditionalServicesAvailable: Boolean
        val transportLabel: String?
        val transportText: String?
        val priceText: String?
        val resource: String
        val pstEnabled: Boolean
        val technicianTitle: String?
        val messageTitle: String?
        val pstButtonText: String?
        val francePriceDisclaimerButtonLabel: String?
        val displayPriceDisclaimer: Boolean
        /**
         * Setting this first recalculates confirmButtonText, which sends its own change notice,
         * and then announces confirming.
         */
        var confirming: Boolean = false
            set(confirming) {
                field = confirming
                updateConfirmButtonText()
                notifyPropertyChanged(BindingKeys.confirming)
            }

        /**
         * Starts as the plain confirm label. updateConfirmButtonText replaces it when confirming
         * changes.
         */
        var confirmButtonText: String = textResourcesPresenter.getText(StringResources.serviceBooking_confirm_booking)
            set(value) {
                field = value
                notifyPropertyChanged(BindingKeys.confirmButtonText)
            }

        /**
         * The DE market check comes first. For example, with market "DE" and confirming set to
         * true, the label stays "send request" and never shows the confirming text.
         */
        fun updateConfirmButtonText() {
            confirmButtonText = if (feature.market == "DE") {
                textResourcesPresenter.getText(StringResources.serviceBooking_send_request)
            } else if (confirming) {
                textResourcesPresenter.getText(StringResources.serviceBooking_confirming_booking)
            } else
                textResourcesPresenter.getText(StringResources.serviceBooking_confirm_booking)
        }

        /**
         * Property initialisers and this block run in declaration order. Because requestMessage
         * and confirmButtonText are declared above, they are already set here.
         */
        init {
            title = textResourcesPresenter.getText(StringResources.serviceBooking_valet_booking_summary)
            serviceDescriptionTitle = textResourcesPresenter.getServiceDescriptionTitle()
            serviceItems = getServicePriceRows(serviceList, additionalServiceList)
            val rows = getAdditionalServicePriceRows(additionalServiceList)
            // A null or empty list of additional rows both count as having no additional services.
            hasNoAdditionalServices = rows.isNullOrEmpty()
            additionalItems = rows
            privacyNotice = textResourcesPresenter.getVolvoPrivacyNotice()
            priceDisclaimer = textResourcesPresenter.priceDisclaimerForAppointmentSummary
            dealerName = dealer?.name
            dealerAddress = textResourcesPresenter.getComposedAddressFromDealer(dealer)
            // Gets the Context from the global Koin container, so Koin must be started with a
            // Context binding before this object is built.
            dateTimeText = VolvoTimeFormat.Builder(KoinJavaComponent.getKoin().get<Context>())
                    .startDate(timeSlot?.startDateTimeRaw)
                    .endDate(timeSlot?.endDateTimeRaw)
                    .dayOfWeek(true)
                    .dayAndMonth(null, true)
                    .startingHour()
                    .endingHour()
                    .amPmIndicator()
                    .build()
            customerDetailsScreen = feature.isDisplayCustomerDetailsScreen
            timeline = updateUltimatePriceBlock(serviceList, additionalServiceList, true)
            // requestMessage is still null here, so messageValid always starts as false. Only
            // updateRequestMessage can make it true.
            messageValid = requestMessage != null && !requestMessage!!.isBlank()
            // Starts with a line break before the duration range. It is an empty string when the
            // market does not show estimated service time.
            estimatedDuration = if (feature.isDisplayEstimatedServiceTime) {
                "\n" + textResourcesPresenter.getTimeRangeDuration(timeSlot?.startDateTimeRaw, timeSlot?.endDateTimeRaw)
            } else {
                ""
            }
            noAdditionalServicesAvailable = feature.noAdditionalServicesAvailable
            transportLabel = textResourcesPresenter.getText(StringResources.serviceBooking_transport)
            // Without a drop-off option, both the transport text and the price text are null.
            transportText = dropOffOptionModel?.let {
                textResourcesPresenter.getTransportText(it)
            }

            priceText = dropOffOptionModel?.let {
                textResourcesPresenter.getPriceContentFrom(
                    it.price,
                    it.priceInfo,
                    null
                )
            }

            // A time slot with no resource gives "". For example, a market that supports PST but
            // has an empty resource still gets pstEnabled set to false.
            resource = timeSlot?.resource?.formatResource() ?: ""
            pstEnabled = feature.supportsPst && resource.isNotBlank()
            technicianTitle = textResourcesPresenter.getTechnicianTitleName(timeSlot?.preference)
            // The message title and the PST button text both depend on pstEnabled, so pstEnabled
            // must be worked out before these two lines.
            messageTitle = textResourcesPresenter.getMessageTitleForAppointmentDetails(pstEnabled)
            pstButtonText = textResourcesPresenter.getPstMessageButtonText(pstEnabled)
            francePriceDisclaimerButtonLabel = textResourcesPresenter.francePriceDisclaimerButtonLabel
            displayPriceDisclaimer = feature.displayPriceDisclaimer
        }
    }

}
