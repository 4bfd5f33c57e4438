/*
 * Submits a valet time-slot query through the booking submitter and suspends until that submission
 * finishes. It uses the current dealer, services and additional services read from their flow
 * providers, with the current time formatted by MonthDateUtils as the date. The dealer id is
 * passed as the vin argument.
 */
package com.galrebex.servicebooking.data.workers

import app.booking.BookingSubmitter
import com.galrebex.servicebooking.data.utils.MonthDateUtils
import dealer.DealerFlowProvider
import kotlinx.coroutines.coroutineScope
import org.joda.time.DateTime
import usecases.AdditionalServicesFlowProvider
import booking.usecases.ServicesFlowProvider

class ValetTimeSlotQueryWorker(
    private val bookingSubmitter: BookingSubmitter,
    private val additionalServicesFlowProvider: AdditionalServicesFlowProvider,
    private val dealerFlowProvider: DealerFlowProvider,
    private val servicesFlowProvider: ServicesFlowProvider,
) {

    suspend fun launchValetTimeSlotsQuery(
        selectedAddress: String,
        valetOptionUid: String,
    ) {
        // coroutineScope makes the function return only after submitBooking and any children it
        // starts have completed.
        coroutineScope {
            val date = MonthDateUtils.formatDate(DateTime.now())
            // A missing dealer does not stop the submission here: the id becomes an empty string
            // and the call still goes out.
            val id = dealerFlowProvider().value?.id ?: ""
            // The same list is sent as both preferred and rejected codes
            val addresses = listOf(selectedAddress)
            bookingSubmitter.submitBooking(
                vin = id,
                services = servicesFlowProvider().value.mapNotNull { it.code },
                additionalServices = additionalServicesFlowProvider().value
                    .mapNotNull { it.uid },
                dropOffOption = valetOptionUid,
                dateTime = date,
                preferredDealerCodes = addresses,
                rejectedDealerCodes = addresses
            )
        }
    }
}
