/*
 * Holds the state for choosing how a car reaches the workshop for a service appointment.
 * fetchDropOffOptions reads the VIN and dealer, calls a use case, and writes either the options or
 * an error into state flows. updateOptions filters a list of options and picks one. selectOption
 * stores that choice in the appointment cache and in the bindable DropOffOptionsState, then starts
 * a time-slot request, valet or standard depending on the dealer. A separate path loads a valet
 * agreement document into LiveData, and saveAgreement stores the document in the appointment
 * cache.
 */
package se.evtanor.vcc.servicebooking.viewmodel

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import binding.BR
import cache.AppointmentCreationCache
import cache.LuxeAppointmentCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.LogProvider
import org.joda.time.DateTime
import java.util.Locale
import se.evtanor.vcc.servicebooking.api.source.luxe.LuxeApiError
import se.evtanor.vcc.servicebooking.datamanager.DataResult
import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.datamanager.luxe.LuxeDataManager
import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.servicebooking.domain.model.AgreementDocument
import se.evtanor.vcc.servicebooking.domain.model.DropOffOptionModel
import se.evtanor.vcc.servicebooking.usecase.FetchDropoffOptionUseCase
import se.evtanor.vcc.servicebooking.usecase.OnDropoffOptionsStateUseCase
import jobs.OnJobLaunchedUseCase
import se.evtanor.vcc.servicebooking.usecase.time.FetchTimeSlotStandardUseCase
import se.evtanor.vcc.servicebooking.usecase.time.FetchTimeSlotValetUseCase
import se.evtanor.vcc.servicebooking.utils.MutableLiveValue
import se.evtanor.vcc.servicebooking.utils.formatDate
import se.evtanor.vcc.servicebooking.utils.isExcluded
import se.evtanor.vcc.servicebooking.utils.isValetMarket
import se.evtanor.vcc.servicebooking.utils.isValetOption

/**
 * When luxeRepository is null, the agreement request yields null, which matches neither result
 * branch, so agreementDocumentResult keeps its previous value.
 */
class TransportSelectionViewModel(private val luxeRepository: LuxeDataManager?,
                                  private val luxeAppointmentCache: LuxeAppointmentCache,
                                  private val dsbUserRepository: DsbUserRepository,
                                  val appointmentCreationCache: AppointmentCreationCache,
                                  private val fetchDropoffOptionUseCase: FetchDropoffOptionUseCase,
                                  private val onDropoffOptionsStateUseCase: OnDropoffOptionsStateUseCase,
                                  private val fetchTimeSlotStandardUseCase: FetchTimeSlotStandardUseCase,
                                  private val fetchTimeSlotValetUseCase: FetchTimeSlotValetUseCase,
                                  private val onJobLaunchedUseCase: OnJobLaunchedUseCase,
                                  private val feature: Feature) : ViewModel() {

    private val dropOffOptionsFlow = MutableStateFlow<List<DropOffOptionModel>>(emptyList())
    private val errorsFlow = MutableStateFlow<Throwable?>(null)

    val selectionState = DropOffOptionsState()

    /**
     * Returns the mutable flow itself, so callers can both collect errors and overwrite or clear
     * them.
     */
    fun getErrors(): MutableStateFlow<Throwable?> = errorsFlow

    fun getStoredDropOffOption() = appointmentCreationCache.dropOffOption.value

    /**
     * One instance is shared by every call to fetchValetAgreementDocument, so all callers observe
     * the same stream of results.
     */
    private val agreementDocumentResult: MutableLiveData<DataResult<AgreementDocument, LuxeApiError>> = MutableLiveValue()

    fun fetchDropOffOptions() {
        val vin = dsbUserRepository.vin
        val dealerId = appointmentCreationCache.dealer.value?.id
        val primaryServicesList = appointmentCreationCache.services.value
        // The dealer is checked first, so when both the dealer and the VIN are missing, only the
        // dealer error is logged; either case posts the same TYPE_BAD_REQUEST error.
        when {
            dealerId == null -> {
                LogProvider.logger().error(TransportSelectionViewModel::class.java.simpleName, "No dealer id or language specified.")
                errorsFlow.value = Throwable("TYPE_BAD_REQUEST")
            }
            vin == null -> {
                LogProvider.logger().error(TransportSelectionViewModel::class.java.simpleName, "No vin value available")
                errorsFlow.value = Throwable("TYPE_BAD_REQUEST")
            }
            else -> {
                viewModelScope.launch {
                    fetchDropoffOptionUseCase.execute(dealerId, primaryServicesList)
                        .onSuccess { options -> dropOffOptionsFlow.value = options }
                        .onFailure { error -> errorsFlow.value = error }
                }
            }
        }
    }

    fun fetchTimeSlots(withSelectedOptionModel: DropOffOptionModel) {
        val dealer = appointmentCreationCache.dealer.value
        // Services without a code are dropped before the request.
        val serviceList = appointmentCreationCache.services.value.mapNotNull { it.code }
        val date = DateTime.now()
        // Slots are always requested starting from today.
        val firstDayDate = formatDate(date)
        // Without a dealer id, no job is launched and nothing is reported.
        dealer?.id?.let { dealerId ->
            onJobLaunchedUseCase.onJobLaunched(viewModelScope.launch {
                if(dealer.isValetDealer) {
                    // A missing location becomes an empty address, still sent as a one-element
                    // list, and the same list is used for both drop-off and pick-up.
                    val addr = luxeAppointmentCache.location.value?.address ?: ""
                    val putInAddr = listOf(addr)
                    fetchTimeSlotValetUseCase.execute(
                        shopId = dealerId,
                        services = serviceList,
                        dropOffOptionId = withSelectedOptionModel.id,
                        startDate = firstDayDate,
                        putInAddresses = putInAddr,
                        pickUpAddresses = putInAddr)
                }else{
                    fetchTimeSlotStandardUseCase.execute(
                        shopId =  dealerId,
                        services = serviceList,
                        dropOffOptionId =  withSelectedOptionModel.id,
                        startDate =  firstDayDate)
                }
            })
        }
    }

    fun fetchValetAgreementDocument(): MutableLiveData<DataResult<AgreementDocument, LuxeApiError>> {
        viewModelScope.launch {
            val language =  Locale.getDefault().toString()
            //format as 'en-US', using '-' instead of '_'
            val languageTag = language.replace("_", "-")
            val result = luxeRepository?.getAgreementDocument(languageTag, "customer")
            // LiveData.value may only be set on the main thread, so the result is posted there.
            withContext(Dispatchers.Main){
                when (result) {
                    is DataResult.Success -> {
                        // Each result is rewrapped in a new DataResult of the same kind.
                        agreementDocumentResult.value = DataResult.Success(result.data)
                    }
                    is DataResult.DataResultFailure -> {
                        agreementDocumentResult.value = DataResult.DataResultFailure(result.data)
                    }
                }
            }
        }
        // Returned before the launched request finishes; callers observe it for the result.
        return agreementDocumentResult
    }

    fun observeDropOffOptions(): StateFlow<List<DropOffOptionModel>> =
        onDropoffOptionsStateUseCase()

    var selectedOption: DropOffOptionModel? = null

    /**
     * Unlike selectOption, this path leaves selectedOption and selectionState unchanged.
     */
    fun selectDropOffOption(selectedTransportOption: DropOffOptionModel) {
        appointmentCreationCache.setDropOffOption(selectedTransportOption)

        fetchTimeSlots(selectedTransportOption)
    }

    fun updateOptions(options: List<DropOffOptionModel>?, selectedOptionModel: DropOffOptionModel?) {
        val filteredOptions =
                if(appointmentCreationCache.dealer.value?.isValetDealer != false) {
                    options
                } else {
                    // Removes excluded options, and in valet markets also removes valet options.
                    // For example, with [valet, pickup] in a valet market, only pickup remains if
                    // it is not excluded.
                    options?.filterNot { dropOffOption ->
                        isExcluded(dropOffOption) ||
                        (feature.getMarket()?.isValetMarket() == true &&
                                isValetOption(dropOffOption))

                    }
                }

        val resultOptions = filteredOptions ?: emptyList()
        selectionState.options = resultOptions
        // With no selected option passed and options [A, B], A is chosen; with an empty list
        // nothing is chosen, no slots are fetched, and selectionState.selected keeps its old
        // value.
        val selected = selectedOptionModel ?: resultOptions.firstOrNull()

        if (selected != null) {
            selectOption(selected)
        }
    }

    fun selectOption(withSelectedOptionModel: DropOffOptionModel) {
        appointmentCreationCache.setDropOffOption(withSelectedOptionModel)

        selectedOption = withSelectedOptionModel
        // The parameter type is non-null, so this sets selected to true.
        selectionState.selected = withSelectedOptionModel != null
        // Refreshes every binding on the state object, in addition to the per-property
        // notifications its setters send.
        selectionState.notifyChange()

        fetchTimeSlots(withSelectedOptionModel)
    }

    class DropOffOptionsState : BaseObservable() {

        @get:Bindable
        var options: List<DropOffOptionModel> = emptyList()
            set(value) {
                field = value
                notifyPropertyChanged(BR.options)
            }

        @get:Bindable
        var selected: Boolean = false
            set(value) {
                field = value
                notifyPropertyChanged(BR.selected)
            }
    }

    /**
     * Stores the accepted document in the appointment cache.
     */
    fun saveAgreement(agreementDocument: AgreementDocument) {
        luxeAppointmentCache.setAgreement(agreementDocument)
    }
}
