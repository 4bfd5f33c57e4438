/*
 * Drives the cancel-booking sheet. On start it looks up the booking by bookingId and pushes its
 * formatted date to the presentable. On UI events it either starts a cancellation through
 * launchUnit or navigates back, and a successful cancellation moves on to the confirmation screen.
 */
package com.galrebex.service.booking.ui.views.cancelbooking

import booking.usecases.BookingFetcher
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.service.booking.ui.helpers.text.AppointmentTextHelper
import com.galrebex.servicebooking.domain.usecases.appointments.GetBookingByIdUseCase
import kotlinx.coroutines.CoroutineScope

class CancelBookingOrchestratorImpl(
    private val presentable: CancelBookingContract.DateSetter,
    private val navigation: CancelBookingNavigation,
    private val appointmentInformationTextHelper: AppointmentTextHelper,
    private val getBookingUseCase: GetBookingByIdUseCase,
    private val cancelBookingUseCase: BookingFetcher,
    private val bookingId: String,
    viewCoroutineScope: CoroutineScope
) : CancelBookingOrchestrator, BaseViewOrchestrator(
    navigation,
    viewCoroutineScope
) {

    override fun onStart() {
        super.onStart()

        populateBookingDetails()
    }

    fun populateBookingDetails() {
        val booking = getBookingUseCase.invoke(bookingId)
        // When the lookup returns null, setDate is never called, so no date is pushed.
        booking?.let { appointment ->
            val appointmentDateValid = !appointment.startingDateValet.isNullOrBlank()
            presentable.setDate(
                appointmentInformationTextHelper.getMonthDayText(
                    appointment = appointment,
                    showEndTime = appointmentDateValid
                )
            )
        }
    }

    private fun cancelBooking() {
        // launchUnit comes from BaseViewOrchestrator, which was given the view coroutine scope, so
        // cancelBooking itself returns without waiting for the result.
        launchUnit {
            cancelBookingUseCase.invoke(bookingId)
                .onSuccess { navigation.navigateToConfirmation() }
                .onFailure { }
        }
    }

    override fun onUiEvent(event: CancelBookingUiEvent) {
        when (event) {
            CancelBookingUiEvent.CancelBookingRequest -> cancelBooking()
            // Both Keep and Close only navigate back and leave the booking untouched.
            CancelBookingUiEvent.KeepBookingRequest -> navigation.navigateBack()
            CancelBookingUiEvent.CloseRequest -> navigation.navigateBack()
        }
    }
}
