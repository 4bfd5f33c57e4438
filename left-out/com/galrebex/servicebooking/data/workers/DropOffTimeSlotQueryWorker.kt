/*
 * Sends a time-slot request for a chosen drop-off option, reading the current dealer, selected
 * services and additional services from their flow providers when the request is made. query
 * launches a coroutine in the caller's scope and first runs the cancel-previous-job use case. Only
 * when both a dealer id and the option uid are present does it start a child coroutine that calls
 * the request sender, with the current time formatted by MonthDateUtils as the starting date.
 * Nothing is returned to the caller.
 */
package com.galrebex.servicebooking.data.workers

import app.booking.BookingRequestSender
import com.galrebex.servicebooking.data.utils.MonthDateUtils
import com.galrebex.servicebooking.domain.model.DropOffOptionModel
import dealer.DealerFlowProvider
import jobs.CancelPreviousJobUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import booking.model.AdditionalServiceModel
import booking.model.ServiceModel
import org.joda.time.DateTime
import usecases.AdditionalServicesFlowProvider
import booking.usecases.ServicesFlowProvider

class DropOffTimeSlotQueryWorker(
    private val cancelPreviousJobUseCase: CancelPreviousJobUseCase,
    private val timeSlotRepository: BookingRequestSender,
    private val additionalServicesFlowProvider: AdditionalServicesFlowProvider,
    private val dealerFlowProvider: DealerFlowProvider,
    private val servicesFlowProvider: ServicesFlowProvider,
) {

    fun query(
        coroutineScope: CoroutineScope,
        transportOption: DropOffOptionModel,
    ) {
        coroutineScope.launch {
            cancelPreviousJobUseCase()
            val id = dealerFlowProvider().value?.id
            val dropOffOption = transportOption.uid
            // If either the dealer id or the option uid is null, the coroutine ends without
            // sending anything.
            if (id != null && dropOffOption != null) {
                val date = MonthDateUtils.formatDate(DateTime.now())
                // Passing this makes the send a child of the coroutine launched in query.
                launchTimeSlotsQuery(
                    this,
                    id,
                    servicesFlowProvider().value,
                    additionalServicesFlowProvider().value,
                    dropOffOption,
                    date
                )
            }
        }
    }

    @Suppress("LongParameterList")
    private fun launchTimeSlotsQuery(
        coroutineScope: CoroutineScope,
        forDealerId: String,
        withServiceList: List<ServiceModel>,
        withAdditionalServiceList: List<AdditionalServiceModel>,
        selectedDropoffOption: String,
        withStartingDateTime: String,
    ) = coroutineScope.launch {
        // Entries whose code or uid is null are dropped, so services with codes [A, null, B] are
        // sent as [A, B].
        timeSlotRepository.send(
            dealerId = forDealerId,
            services = withServiceList.mapNotNull { it.code },
            additionalServices = withAdditionalServiceList.mapNotNull { it.uid },
            dropOffOptionUid = selectedDropoffOption,
            startingDateTime = withStartingDateTime
        )
    }
}
