/*
 * Starts a background query for valet time slots tied to the pick-up-with-loaner drop-off option.
 * queryValetTimeSlots looks up that option among the fetched drop-off options, cancels the
 * previous job, and launches a coroutine in the injected scope. That coroutine gathers the
 * selected dealer, primary and additional services and the current date, then calls
 * FetchTimeSlotValetUseCase. The launched job is passed to OnJobLaunchedUseCase before being
 * returned.
 */
package se.evtanor.vcc.servicebooking.workers

import jobs.CancelPreviousJobUseCase
import jobs.OnJobLaunchedUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import se.evtanor.vcc.servicebooking.domain.model.DropOffOptionModel
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.SelectedAdditionalServicesUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.SelectedPrimaryServicesUseCase
import se.evtanor.vcc.servicebooking.usecase.dealer.SelectedDealerUseCase
import se.evtanor.vcc.servicebooking.usecase.services.FetchedDropOffOptionsUseCase
import se.evtanor.vcc.servicebooking.usecase.time.FetchTimeSlotValetUseCase
import se.evtanor.vcc.servicebooking.utils.formatAsIsoDate
import se.evtanor.vcc.servicebooking.utils.isPickUpWithLoanerRequested

/**
 * Worker responsible for fetching valet time slots.
 */
class ValetTimeSlotQueryWorker(
    private val coroutineScope: CoroutineScope,
    private val fetchedTransportOptionsList: FetchedDropOffOptionsUseCase,
    private val selectedDealerUseCase: SelectedDealerUseCase,
    private val selectedPrimaryServicesUseCase: SelectedPrimaryServicesUseCase,
    private val selectedAdditionalServicesUseCase: SelectedAdditionalServicesUseCase,
    private val cancelPreviousJobUseCase: CancelPreviousJobUseCase,
    private val fetchTimeSlotValetUseCase: FetchTimeSlotValetUseCase,
    private val onJobLaunchedUseCase: OnJobLaunchedUseCase
) {

    /**
     * Finds the pick-up with loaner option and launches the valet time slot query.
     *
     * @param pickUpAddress selected pick-up address
     */
    fun queryValetTimeSlots(pickUpAddress: String) {
        // The Job from findValetTimeSlots is dropped here, and nothing is launched when no
        // matching option with a uid exists.
        findValetTimeSlots(pickUpAddress)
    }

    private fun findValetTimeSlots(selectedAddress: String?): Job? {
        // Takes the first fetched option for which isPickUpWithLoanerRequested is true.
        val pickupWithLoanerRequest: DropOffOptionModel? = fetchedTransportOptionsList()
            .value
            .find { it.isPickUpWithLoanerRequested() }
        // If no option matches or its uid is null, the let block is skipped: the previous job is
        // not cancelled and null is returned.
        return pickupWithLoanerRequest?.uid?.let { pickupWithLoanerRequestUid ->
            cancelPreviousJobUseCase()
            // The previous job is cancelled just before this launch, so cancellation only happens
            // when a new query actually starts.
            coroutineScope.launchValetTimeSlotsQuery(pickupWithLoanerRequestUid, selectedAddress)
        }
    }

    private fun CoroutineScope.launchValetTimeSlotsQuery(
        valetOptionUid: String,
        selectedAddress: String?
    ): Job {
        // Selections are read inside the coroutine, so they reflect the state when the body runs
        // rather than when queryValetTimeSlots was called.
        val job = launch {
            val now = DateTime.now()
            val dateString = now.formatAsIsoDate()
            // With no selected dealer the id falls back to an empty string instead of skipping the
            // query.
            val dealerId = selectedDealerUseCase().value?.id ?: ""
            // mapNotNull drops services without a code and additional services without a uid, e.g.
            // codes [A, null, B] give [A, B].
            val services = selectedPrimaryServicesUseCase().value.mapNotNull { it.code }
            val additionalServices = selectedAdditionalServicesUseCase().value.mapNotNull { it.uid }
            // A null address yields an empty list and a non-null one a single-element list; the
            // same list is sent as both pick-up and return address.
            val pickupWithLoanerText = listOfNotNull(selectedAddress)
            val returnPickupWithLoanerText = pickupWithLoanerText
            fetchTimeSlotValetUseCase(
                dealerId = dealerId,
                selectedPrimaryServices = services,
                selectedAdditionalServiceList = additionalServices,
                selectedTransportOptionUid = valetOptionUid,
                selectedSubDropoffOptionId = null,
                withStartingDateTime = dateString,
                pickupAddress = pickupWithLoanerText,
                returnAddress = returnPickupWithLoanerText,
            )
        }
        // The job is handed over right after launch, so it may already be running when
        // onJobLaunched receives it.
        onJobLaunchedUseCase.onJobLaunched(job)
        return job
    }
}
