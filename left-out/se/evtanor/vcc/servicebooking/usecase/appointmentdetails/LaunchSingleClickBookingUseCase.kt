/*
 * Runs the single-click booking check and, only when it reports an existing booking, starts
 * booking preparation.
 */
package se.evtanor.vcc.servicebooking.usecase.appointmentdetails

import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.PrepareBookingUseCase
import se.evtanor.vcc.servicebooking.usecase.features.SingleClickBookingUseCase

interface LaunchSingleClickBookingUseCase {
    suspend operator fun invoke()

    companion object
}

fun LaunchSingleClickBookingUseCase.Companion.build(
    singleClickBookingUseCase: SingleClickBookingUseCase,
    prepareBookingUseCase: PrepareBookingUseCase,
): LaunchSingleClickBookingUseCase =
    object : LaunchSingleClickBookingUseCase {
        override suspend operator fun invoke() {
            // The check's Boolean decides everything. When it is false, invoke returns without
            // calling the preparation use case.
            val isExistingBooking = singleClickBookingUseCase.invoke()
            if(isExistingBooking) {
                // Passes an empty block, so no extra setup is given to the preparation.
                prepareBookingUseCase {  }
            }
        }
    }
