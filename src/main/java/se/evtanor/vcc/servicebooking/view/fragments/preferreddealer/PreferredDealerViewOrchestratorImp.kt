/*
 * Drives the preferred dealer screen: on start it presents vehicle data, the vehicle image and the
 * selected dealer, then goes on to fetch primary services for that dealer. Once some services are
 * selected, either by that fetch (a due maintenance service is preselected) or by the user through
 * onServicesConfirmed, it saves them and starts both the additional services fetch and the
 * transport options fetch. The transport options result then starts a time slot query. Errors from
 * the primary services fetch lead to consent or retry dialogs whose callbacks rerun the same
 * fetch. Continue clears user selections and appointment caches, then picks a route depending on
 * whether additional services were fetched.
 */
package se.evtanor.vcc.servicebooking.view.fragments.preferreddealer

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import logging.Logger
import com.galrebex.servicebooking.data.api.source.xtime.model.TransportMode
import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.servicebooking.domain.model.ServiceModel
import se.evtanor.vcc.servicebooking.domain.VehicleModel
import se.evtanor.vcc.servicebooking.domain.model.cancelledRequestThrowable
import se.evtanor.vcc.servicebooking.domain.model.consentNotAcceptedThrowable
import se.evtanor.vcc.servicebooking.domain.model.jobWasCancelledThrowable
import se.evtanor.vcc.servicebooking.usecase.BookingRepositoryUseCase
import se.evtanor.vcc.servicebooking.usecase.ClearAppointmentCachesUseCase
import se.evtanor.vcc.servicebooking.usecase.ClearUserSelectionsUseCase
import se.evtanor.vcc.servicebooking.usecase.FetchAdditionalServicesUseCase
import se.evtanor.vcc.servicebooking.usecase.FetchDeliveryLocationUseCase
import se.evtanor.vcc.servicebooking.usecase.FetchDropoffOptionUseCase
import se.evtanor.vcc.servicebooking.usecase.services.FetchPrimaryServicesUseCase
import se.evtanor.vcc.servicebooking.usecase.FetchedAdditionalServicesUseCase
import se.evtanor.vcc.servicebooking.usecase.GetWeldeLixUseCase
import se.evtanor.vcc.servicebooking.usecase.GetVehicleModelUseCase
import se.evtanor.vcc.servicebooking.usecase.LoadBookingUseCase
import jobs.OnJobLaunchedUseCase
import se.evtanor.vcc.servicebooking.usecase.SaveWeldeLixUseCase
import se.evtanor.vcc.servicebooking.usecase.SaveSelectedAsPreferredUseCase
import se.evtanor.vcc.servicebooking.usecase.dealer.SelectedDealerUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.SelectedPrimaryServicesUseCase
import se.evtanor.vcc.servicebooking.usecase.time.FetchTimeSlotStandardUseCase
import se.evtanor.vcc.servicebooking.utils.formatDateTime
import se.evtanor.vcc.servicebooking.utils.isSpecialMarketCode
import se.evtanor.vcc.servicebooking.view.dialog.DialogOption
import se.evtanor.vcc.servicebooking.view.dialog.PriceDisclaimerContent

/**
 * Orchestrator for the preferred dealer view
 * @param presentable presentable view implementation
 * @param navigation navigation implementation
 * @param analytics analytics implementation
 */
@SuppressWarnings("LongParameterList")
internal class PreferredDealerViewOrchestratorImp(
    private val presentable: PreferredDealerContract.Presentable,
    private val navigation: PreferredDealerNavigation,
    private val analytics: PreferredDealerAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val getVehicleModelUseCase: GetVehicleModelUseCase,
    private val getVehicleImageUseCase: LoadBookingUseCase,
    private val selectedDealerUseCase: SelectedDealerUseCase,
    private val fetchPrimaryServicesUseCase: FetchPrimaryServicesUseCase,
    private val fetchAdditionalServicesUseCase: FetchAdditionalServicesUseCase,
    private val fetchedAdditionalServicesUseCase: FetchedAdditionalServicesUseCase,
    private val fetchDropoffOptionUseCase: FetchDropoffOptionUseCase,
    private val fetchTimeSlotStandardUseCase: FetchTimeSlotStandardUseCase,
    private val onJobLaunchedUseCase: OnJobLaunchedUseCase,
    private val cancelPreviousJobUseCase: BookingRepositoryUseCase,
    private val saveSelectedAsPreferredUseCase: SaveSelectedAsPreferredUseCase,
    private val saveWeldeLixUseCase: SaveWeldeLixUseCase,
    private val getWeldeLixUseCase: GetWeldeLixUseCase,
    private val clearUserSelectionsUseCase: ClearUserSelectionsUseCase,
    private val clearAppointmentCachesUseCase: ClearAppointmentCachesUseCase,
    private val saveSelectedServicesUseCase: FetchDeliveryLocationUseCase,
    private val selectedPrimaryServicesUseCase: SelectedPrimaryServicesUseCase,
    private val feature: Feature,
    private val userRepository: DsbUserRepository
) : BaseViewOrchestrator(navigation, analytics, viewCoroutineScope),
    EventFactory {

    // presentDealer runs last and is the step that leads on to the primary services fetch and
    // everything chained after it; the steps before it present the DLS flag, vehicle, maintenance
    // status and vehicle image.
    override fun onStart() {
        super.onStart()
        presentable.presentDls(feature.dlsEnabled)
        // A null vehicle model skips presenting the vehicle; the later steps tolerate a null model
        // the same way.
        getVehicleModel()?.let { presentable.presentVehicle(it) }
        reportMaintenanceStatus()
        presentVehicleImage()
        presentDealer()
    }

    // region PUBLIC FUNCTIONS
    /**
     * reports maintenance status from vehicle to analytics
     */
    fun reportMaintenanceStatus() {
        // Nothing is tracked when the vehicle model or its maintenance status is null.
        getVehicleModel()?.maintenanceStatus?.run {
            analytics.trackMaintenanceStatus(this)
        }
    }
    // endregion

    // region HANDLING MESSAGES

    // region USE CASE RESPONSES

    private fun presentVehicleImage() {
        L {
            // Only success is handled here; a failed image load presents no image and shows no
            // error.
            getVehicleImageUseCase.execute()
                .onSuccess(presentable::presentVehicleImage)
        }
    }

    private fun presentDealer() {
        L {
            // With no selected dealer the whole block is skipped, so no dealer, changed flag,
            // valet option or services are presented.
            selectedDealerUseCase.invoke().value?.apply {
                presentable.presentDealer(this)
                notifyIfDealerChanged(this.id)

                // Valet is offered only if the feature reports a valet session, the market is not
                // "DE" and the market is not special. With a null vehicle model the market
                // comparison yields true and isSpecialMarket yields false, so the flag then
                // follows the feature alone.
                val isValetOptionMarket = feature.isValetSession() &&
                    getVehicleModel()?.market != "DE" && !isSpecialMarket()
                presentable.presentValetSession(isValetOptionMarket)

                // The dealer id passed here may be null; fetchPrimaryServices then returns early.
                shouldFetchPrimaryServices(id)
            }
        }
    }

    /**
     * Check if preferred dealer changes and notify presentable
     *
     * @param dealerId the new selected dealer id
     */
    private fun notifyIfDealerChanged(dealerId: String?) {
        // Compares the stored current dealer with the selected one: no stored dealer and a
        // non-null selected id gives true, while both ids being null gives false.
        val isChanged = userRepository.currentDealer()?.id != dealerId
        presentable.presentDealerChanged(isChanged)
    }

    /**
     * Fetches the primary services unless some are already selected
     */
    private fun shouldFetchPrimaryServices(forDealerId: String?) {
        L {
            // Keeps earlier selections: when primary services are already selected, no fetch
            // happens and the presented list is not replaced.
            if (selectedPrimaryServicesUseCase.invoke().value.isEmpty()) {
                fetchPrimaryServices(forDealerId)
            }
        }
    }

    /**
     * Shows the repair note and stores the updated message on the repair service
     */
    override fun onReparationServiceClicked() {
        // The dialog receives the current repair note, and its callback receives the edited text.
        navigation.showWeldeLix(getWeldeLixUseCase.invoke()) { updatedReparationMessage ->
            val selectedServices = presentable.services.value
            // The list presented afterwards is the same object as before, changed in place; an
            // empty list is presented in between, then the original list again with the new note.
            presentable.presentServices(emptyList())
            saveWeldeLixUseCase.execute(updatedReparationMessage)
            // Only the first service of type "repair" receives the note; if there is none, the
            // note is still saved but no service changes.
            selectedServices.find { it.type == "repair" }?.longDescription = updatedReparationMessage
            presentable.presentServices(selectedServices)
        }
    }

    /**
     * @see FetchPrimaryServicesUseCase
     */
    private fun fetchPrimaryServices(forDealerId: String?) {
        L {
            // A null dealer id ends the block before the progress indicator is shown, so there is
            // nothing to hide afterwards.
            val dealerId = forDealerId ?: return@L
            presentable.presentOperationInProgress(true)
            fetchPrimaryServicesUseCase(dealerId)
                .onSuccess { servicesResponse ->
                    presentable.presentOperationInProgress(false)
                    // also returns the same list, so servicesList is the fetched list itself with
                    // at most one entry changed.
                    val servicesList =  servicesResponse.servicesList.also {
                        // When maintenance is due, the first service of type "service" is
                        // preselected. For example, fetched types [service, repair] with none
                        // selected become [service (selected), repair], so the selected list has
                        // one entry and next is enabled.
                        val isMaintenanceServiceDue = getVehicleModel()?.maintenanceServiceDue == true
                        if (isMaintenanceServiceDue) {
                            it.find { service -> service.type == "service" }?.
                            apply { selected = true }
                        }
                    }

                    presentable.presentServices(servicesList)
                    val selectedServices = servicesList.filter { it.selected }
                    presentable.presentNextEnabled(selectedServices.isNotEmpty())

                    // Repeats the save and both fetches of onServicesConfirmed, so a preselected
                    // service starts the follow-up fetches without user input.
                    if (selectedServices.isNotEmpty()) {
                        saveSelectedServicesUseCase(selectedServices)
                        fetchAdditionalServices(dealerId, selectedServices)
                        fetchTransportOptionsList(dealerId, selectedServices)
                    }
                }.onFailure { error ->
                    presentable.presentOperationInProgress(false)
                    // when compares the error with the shared throwable values by equality, so
                    // only those exact values reach the first three branches.
                    when (error) {
                        // Accepting consent reruns this fetch for the same dealer.
                        consentNotAcceptedThrowable ->
                            dealWithConsentError(consentNotAcceptedThrowable.message?: "", dealerId)
                        // Cancelled requests and cancelled jobs are only logged; no dialog or
                        // selection error is shown for them.
                        cancelledRequestThrowable ->
                            Logger.d("DSB", "cancelledRequestThrowable")
                        jobWasCancelledThrowable ->
                            Logger.d("DSB", "jobWasCancelledThrowable")
                        else -> dealWithPrimaryServicesError(dealerId, error.message ?: "TYPE_UNKNOWN")
                    }
                }
        }
    }

    /**
     * Deals with errors triggered during the fetching of the primary services
     */
    private fun dealWithPrimaryServicesError(
        dealerId: String,
        message: String
    ) {
        // Confirming retries the same fetch, which can open this dialog again if it fails again;
        // any other option presents a selection error instead.
        navigation.showOptionDialog(message, isHyperLink = false, dialogClicked = {
            when (it) {
                is DialogOption.ConfirmOption -> {
                    analytics.trackDialogConfirmed()
                    fetchPrimaryServices(dealerId)
                }
                else -> {
                    presentable.presentSelectionError(isSuperScript = true)
                }
            }
        })
    }

    private fun dealWithConsentError(
        message: String,
        dealerId: String
    ) {
        navigation.showConsentDialog(message,
            onConsentAccepted = { fetchPrimaryServices(dealerId) },
            onDisclaimerAccepted = { })
    }

    /**
     * @see FetchAdditionalServicesUseCase
     */
    private fun fetchAdditionalServices(dealerId: String, selectedPrimaryServices: List<ServiceModel>
    ) {
        // No result of this call is read here; onContinueClicked later reads
        // fetchedAdditionalServicesUseCase, not anything returned by this method.
        M(presentable::presentOperationInProgress) {
            fetchAdditionalServicesUseCase.execute(dealerId, selectedPrimaryServices)
        }
    }

    /**
     * Fetches transport options list
     */
    private fun fetchTransportOptionsList(dealerId: String, selectedPrimaryServices: List<ServiceModel>
    ) {
        L {
            // Failures are not handled, so no time slot query starts when the options cannot be
            // fetched.
            fetchDropoffOptionUseCase.execute(dealerId, selectedPrimaryServices)
                .onSuccess { options ->
                    val dateTime = DateTime.now()
                    // The time slot query starts from the current time, formatted once per options
                    // response.
                    val startingDateTime = formatDateTime(dateTime)

                    // For non-special markets (those with fetched drop-off options) use the first drop-off option, for other markets always use drop-off
                    if (isSpecialMarket()) {
                        fetchTimeSlots(dealerId, selectedPrimaryServices, TransportMode.DROPOFF.value, startingDateTime)
                    } else {
                        // With an empty options list, or a first option without an id, no time
                        // slot query is launched.
                        options.firstOrNull()?.id?.let {
                            fetchTimeSlots(dealerId, selectedPrimaryServices, it, startingDateTime)
                        }
                    }
                }
        }
    }


    /**
     * @see GetVehicleModelUseCase
     */
    private fun getVehicleModel(): VehicleModel? = getVehicleModelUseCase.invoke().value

    // endregion

    // region VIEW REQUESTS
    /**
     * Cancels the previous time slot query and launches a new one
     */
    private fun fetchTimeSlots(
        forDealerId: String,
        withServiceList: List<ServiceModel>,
        selectedDropoffOption: String,
        withStartingDateTime: String
    ) {
        L {
            // The cancel call comes before the new query is launched and registered, so it cannot
            // reach the job started here.
            cancelPreviousJobUseCase.invoke()
            launchTimeSlotsQuery(
                forDealerId, withServiceList, selectedDropoffOption, withStartingDateTime)
        }
    }

    private fun CoroutineScope.launchTimeSlotsQuery(
        forDealerId: String,
        withServiceList: List<ServiceModel>,
        selectedDropoffOption: String,
        withStartingDateTime: String
    ): Job =
        launch {
            // Services without a code are dropped: three services where one has a null code send
            // two codes.
            fetchTimeSlotStandardUseCase.execute(
                forDealerId,
                withServiceList.mapNotNull { service -> service.code },
                selectedDropoffOption,
                withStartingDateTime
            )
        }.also {
            // Each launched job is handed to onJobLaunchedUseCase right after launch, and the
            // function returns that same job.
            onJobLaunchedUseCase.onJobLaunched(it)
        }

    /**
     * Saves the selected services and fetches the additional services and
     * transport options for the selected dealer
     */
    override fun onServicesConfirmed(selectedServices: List<ServiceModel>) {
        val selectedDealer: String? = selectedDealerUseCase.invoke().value?.id
        // The next button follows the selection even when no dealer is selected; with a null
        // dealer id nothing is saved or fetched.
        presentable.presentNextEnabled(selectedServices.isNotEmpty())

        if (selectedDealer != null && selectedServices.isNotEmpty()) {
            saveSelectedServicesUseCase(selectedServices)
            fetchAdditionalServices(selectedDealer, selectedServices)
            fetchTransportOptionsList(selectedDealer, selectedServices)
        }
    }

    /**
     * Clears the user selections and appointment caches, then navigates to the
     * additional services if any were fetched
     */
    override fun onContinueClicked() {
        analytics.trackContinue()
        // Both clears run before the route is chosen; the route check reads only the fetched
        // additional services.
        clearUserSelectionsUseCase.invoke()
        clearAppointmentCachesUseCase.invoke()
        // A non-empty fetched list leads to the additional services step; an empty one skips it.
        if (fetchedAdditionalServicesUseCase.invoke().value.isNotEmpty()) {
            navigation.navigateToAdditionalServices()
        } else {
            navigation.navigateSkippingAdditionalServices()
        }
    }

    override fun onNextClicked() {
        analytics.trackNext()
        navigation.navigateToNext()
    }

    /**
     * Allows user to set/reset the current preferred dealer.
     */
    override fun onPreferredDealerToggled(isPreferred: Boolean) {
        // Setting and resetting both go through the same save call, with the flag value deciding
        // which.
        analytics.trackPreferredDealerToggled(isPreferred)
        saveSelectedAsPreferredUseCase.execute(isPreferred)
    }

    override fun onDismissRequested() {
        // This only shows the price disclaimer with the SuperScriptTypeBoth content; no navigation
        // happens here.
        navigation.showPriceDisclaimer(PriceDisclaimerContent.SuperScriptTypeBoth)
    }

    private fun isSpecialMarket(): Boolean {
        // A null vehicle model, a null market or a market that isSpecialMarketCode rejects all
        // give false.
        return getVehicleModelUseCase.invoke().value?.market?.isSpecialMarketCode() == true
    }
}
