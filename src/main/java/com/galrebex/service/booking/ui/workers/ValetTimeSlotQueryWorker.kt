/*
 * Starts a coroutine that requests valet time slots for the selected dealer and services, using
 * the pick-up option from the fetched transport options and one customer address.
 * queryValetTimeSlots looks up that option first. It returns null, without cancelling anything,
 * when no such option exists or the option has no uid. Otherwise it cancels the previous job
 * synchronously, launches the request and returns that job, which has already been passed to
 * onJobLaunched.
 */
package com.galrebex.service.booking.ui.workers

import app.booking.BookingSubmitter
import jobs.CancelPreviousJobUseCase
import jobs.OnJobLaunchedUseCase
import booking.usecases.ServiceListFlowProvider
import booking.usecases.ServicesFlowProvider
import com.galrebex.servicebooking.domain.model.DropOffOptionModel
import dealer.DealerFlowProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import servicebooking.data.DropOffOptionsFlowProvider
import subscriptions.helpers.DateTimeUtils
import subscriptions.helpers.DropOffChecks

class ValetTimeSlotQueryWorker(
    private val coroutineScope: CoroutineScope,
    private val fetchedTransportOptionsList: DropOffOptionsFlowProvider,
    private val selectedDealerUseCase: DealerFlowProvider,
    private val selectedPrimaryServicesUseCase: ServiceListFlowProvider,
    private val selectedAdditionalServicesUseCase: ServicesFlowProvider,
    private val cancelPreviousJobUseCase: CancelPreviousJobUseCase,
    private val fetchTimeSlotValetUseCase: BookingSubmitter,
    private val onJobLaunchedUseCase: OnJobLaunchedUseCase,
) {
    fun queryValetTimeSlots(selectedAddress: String): Job? {
        val predicate = { option: DropOffOptionModel -> with(DropOffChecks) { option.isPickUpOption() } }
        // find takes the first option that matches isPickUpOption, so when there are several
        // pick-up options, only the earliest in the list is used.
        val valetOptionUid =
            fetchedTransportOptionsList().value.find(predicate)?.uid ?: return null

        cancelPreviousJobUseCase.invoke()

        return launchValetTimeSlotsQuery(coroutineScope, valetOptionUid, selectedAddress)
    }

    private fun launchValetTimeSlotsQuery(
        coroutineScope: CoroutineScope,
        valetOptionUid: String,
        selectedAddress: String,
    ): Job = coroutineScope.launch {
        val startingDateTime = with(DateTimeUtils) { DateTime.now().formatDate() }
        // With no dealer selected, this becomes an empty string and the request is still sent,
        // whereas the drop-off worker skips the request in that case.
        val selectedDealerId = selectedDealerUseCase.invoke().value?.id.orEmpty()
        val withServiceList = selectedPrimaryServicesUseCase().value
        val serviceCodes = withServiceList.mapNotNull { it.code }
        val withAdditionalServiceList = selectedAdditionalServicesUseCase().value
        val additionalServiceCodes = withAdditionalServiceList.mapNotNull { it.uid }
        // The same one-element list is sent as both the pickup and the return address.
        val addressList = listOf(selectedAddress)

        // The fifth parameter is left at its default value.
        fetchTimeSlotValetUseCase.submitBooking(
            selectedDealerId,
            serviceCodes,
            additionalServiceCodes,
            valetOptionUid,
            withStartingDateTime = startingDateTime,
            pickupAddress = addressList,
            returnAddress = addressList
        )

    }.also { onJobLaunchedUseCase.onJobLaunched(it) }

    fun refreshTimeSlots(pickUpAddress: String) {

        // The Job or null returned by the query is discarded here.
        queryValetTimeSlots(selectedAddress = pickUpAddress)
    }

}
