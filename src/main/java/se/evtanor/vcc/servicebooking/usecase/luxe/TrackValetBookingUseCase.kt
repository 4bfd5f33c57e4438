package se.evtanor.vcc.servicebooking.usecase.luxe

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import logging.Logger
import se.evtanor.vcc.servicebooking.domain.BookingStage
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.domain.model.Booking
import se.evtanor.vcc.servicebooking.domain.model.NoValetAppointmentThrowable
import se.evtanor.vcc.servicebooking.domain.model.OmittableThrowable
import se.evtanor.vcc.servicebooking.usecase.FetchLuxeBookingDetailsUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentdetails.AppointmentDetailsUseCase
import se.evtanor.vcc.servicebooking.usecase.appointments.AppointmentsRepository
import se.evtanor.vcc.servicebooking.utils.AppointmentFormatter
import se.evtanor.vcc.servicebooking.utils.BookingStatusMapper
import se.evtanor.vcc.servicebooking.utils.isPickUpWithLoanerRequested

interface TrackValetBookingUseCase {
    suspend operator fun invoke(
        currentStage: BookingStage,
        onNextStageReady: (BookingStage, Boolean) -> Unit,
        onBookingUpdated: (Booking) -> Unit,
        onError: (Throwable) -> Unit
    ): Job?

    companion object
}

/**
 * Builds a [TrackValetBookingUseCase] that authenticates on Luxe and then keeps tracking
 * the booking of the selected valet appointment.
 */
fun TrackValetBookingUseCase.Companion.build(
    viewCoroutineScope: CoroutineScope,
    displaySelectedAppointmentUseCase: AppointmentsRepository,
    authenticateUserOnLuxeUseCase: AuthenticateUserOnLuxeUseCase,
    fetchLuxeBookingDetailsUseCase: FetchLuxeBookingDetailsUseCase,
    prepareBookingForDeliveryUseCase: AppointmentDetailsUseCase,
): TrackValetBookingUseCase = object : TrackValetBookingUseCase {
    override suspend fun invoke(
        currentStage: BookingStage,
        onNextStageReady: (BookingStage, Boolean) -> Unit,
        onBookingUpdated: (Booking) -> Unit,
        onError: (Throwable) -> Unit,
    ): Job? {
        val selectedAppointment: AppointmentModel? = displaySelectedAppointmentUseCase().value
        val providerId = selectedAppointment?.let { AppointmentFormatter.providerIdOf(it) }
        val isPickUpRequested = isPickUpWithLoanerRequested(selectedAppointment?.dropOffOptionModel)
        // A missing provider id, or an appointment without pick-up with a loaner, is reported
        // through onError, and no tracking starts.
        if (providerId == null || !isPickUpRequested) {
            onError(NoValetAppointmentThrowable())
            return null
        }

        // Polling starts only after authentication succeeds. If authentication fails, the error
        // goes to onError and null is returned.
        return authenticateUserOnLuxeUseCase()
            .map {
                // The returned Job is the parent of the polling job, so cancelling it also stops
                // the polling loop.
                viewCoroutineScope.launch {
                    trackBookingInfo(
                        bookingProviderId = providerId,
                        fetchLuxeBookingDetailsUseCase = fetchLuxeBookingDetailsUseCase,
                        prepareBookingForDeliveryUseCase = prepareBookingForDeliveryUseCase,
                        onSuccess = { booking ->
                            if (booking.isBookingStageChanged(currentStage)) {
                                // currentStage is fixed when invoke is called, so once the fetched
                                // stage differs, every later poll calls onNextStageReady again
                                // until tracking is restarted with the new stage.
                                onNextStageReady(
                                    BookingStatusMapper.bookingStage(booking),
                                    BookingStatusMapper.isStageReady(booking) && BookingStatusMapper.hasNextStage(booking),
                                )
                            } else {
                                // The stage is unchanged, so only the booking data is refreshed.
                                onBookingUpdated(booking)
                            }
                        },
                        onFailure = { throwable ->
                            this.cancel()
                            onError(throwable)
                        },
                    )
                }
            }
            .getOrElse { error ->
                onError(error)
                null
            }
    }
}

/**
 * Checks if the valet booking stage has changed from a given current stage.
 *
 * @param currentStage The current stage to compare against.
 * @return True if the valet booking stage has changed, false otherwise.
 */
private fun Booking.isBookingStageChanged(currentStage: BookingStage): Boolean {
    return BookingStatusMapper.bookingStage(this) != currentStage
}

/**
 * Launches a coroutine to track the booking information for a valet service.
 * periodically fetches booking details and triggers a callback on success or failure.
 *
 * @param bookingProviderId The ID of the booking provider (valet).
 * @param fetchLuxeBookingDetailsUseCase Use case to fetch Luxe booking details.
 * @param prepareBookingForDeliveryUseCase Use case to prepare a booking for delivery.
 * @param onSuccess Lambda to be invoked with the booking information on success.
 * @param onFailure Lambda to be invoked with the exception on failure.
 */
private fun CoroutineScope.trackBookingInfo(
    bookingProviderId: Long,
    fetchLuxeBookingDetailsUseCase: FetchLuxeBookingDetailsUseCase,
    prepareBookingForDeliveryUseCase: AppointmentDetailsUseCase,
    onSuccess: (Booking) -> Unit,
    onFailure: (Throwable) -> Unit,
): Job {
    return launch {

        while (isActive) {

            // The result holds either a booking or an error, so only one of the two branches below
            // runs per poll.
            fetchLuxeBookingDetailsUseCase(bookingProviderId).let { result ->
                result.onSuccess { booking ->
                    prepareBookingForDeliveryUseCase.prepare(booking)
                    onSuccess(booking)
                }
                result.exceptionOrNull()?.let { error ->

                    Logger.d(LOG_KEY, "error fetching booking :: ${error.message}")

                    // An OmittableThrowable is only logged, and polling goes on. Any other error
                    // calls onFailure, which cancels the parent launch, so the loop ends at the
                    // next delay.
                    if (error is OmittableThrowable) {
                        // still want the loop to continue to track the booking
                    } else {
                        onFailure(error)
                    }
                }
            }
            // Each poll waits 5 s (5000 ms), whether the fetch succeeded or failed.
            delay(TimeUnit.SECONDS.toMillis(5))
        }
    }
}

private const val LOG_KEY = "TrackValetBookingUseCase"
