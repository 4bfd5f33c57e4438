/*
 * Starts a coroutine that requests standard drop-off time slots from today's date for the selected
 * dealer, services and drop-off option. queryTimeSlots cancels the earlier job, reads the current
 * dealer and service values, and launches a nested request only when both the dealer id and the
 * option uid are present. That nested job, not the outer one returned to the caller, is passed to
 * onJobLaunched.
 */
package com.galrebex.service.booking.ui.workers

import app.booking.BookingRequestSender
import jobs.CancelPreviousJobUseCase
import jobs.OnJobLaunchedUseCase
import booking.model.AdditionalServiceModel
import booking.model.ServiceModel
import booking.usecases.ServiceListFlowProvider
import booking.usecases.ServicesFlowProvider
import com.galrebex.servicebooking.domain.model.DropOffOptionModel
import dealer.DealerFlowProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import subscriptions.helpers.DateTimeUtils

class DropOffTimeSlotQueryWorker(
    private val coroutineScope: CoroutineScope,
    private val cancelPreviousJobUseCase: CancelPreviousJobUseCase,
    private val selectedDealerUseCase: DealerFlowProvider,
    private val selectedPrimaryServicesUseCase: ServiceListFlowProvider,
    private val selectedAdditionalServicesUseCase: ServicesFlowProvider,
    private val fetchTimeSlotStandardUseCase: BookingRequestSender,
    private val onJobLaunchedUseCase: OnJobLaunchedUseCase
) {

    fun queryTimeSlots(transportOption: DropOffOptionModel) = coroutineScope.launch {
        // This runs inside the new coroutine, so the previous job is cancelled before the nested
        // request is launched and registered.
        cancelPreviousJobUseCase.invoke()

        val dealerId = selectedDealerUseCase().value?.id
        val dropOffOptionId = transportOption.uid
        // When no dealer is selected or the option has no uid, the returned job ends without
        // sending anything.
        if (dealerId != null && dropOffOptionId != null) {
            launchTimeSlotsQuery(
                dealerId,
                selectedPrimaryServicesUseCase().value,
                selectedAdditionalServicesUseCase().value,
                dropOffOptionId,
                with(DateTimeUtils) { DateTime.now().formatDate() }
            )
        }
    }

    /**
     * Called inside queryTimeSlots' launch block, so the request is a child of that outer job, and
     * cancelling the outer job cancels it too. Services with a null code and additional services
     * with a null uid are dropped before sending.
     */
    private fun CoroutineScope.launchTimeSlotsQuery(
        forDealerId: String,
        withServiceList: List<ServiceModel>,
        withAdditionalServiceList: List<AdditionalServiceModel>,
        selectedDropoffOption: String,
        withStartingDateTime: String
    ) = launch {
        fetchTimeSlotStandardUseCase.send(
            forDealerId,
            withServiceList.mapNotNull { it.code },
            withAdditionalServiceList.mapNotNull { it.uid },
            selectedDropoffOption,
            withStartingDateTime
        )
    }.also { onJobLaunchedUseCase.onJobLaunched(it) }
}
