/*
 * Builds a BookingCreationFeedbackEnabledUseCase that runs the supplied suspending check again on
 * every invocation.
 */
@file:JvmName("BookingCreationFeedbackEnabledUseCaseKt")

package se.evtanor.vcc.servicebooking.usecase.features

import kotlinx.coroutines.runBlocking

fun BookingCreationFeedbackEnabledUseCase.Builder.build(
    isServiceBookingFeedbackEnabled: suspend () -> Boolean,
): BookingCreationFeedbackEnabledUseCase =
    BookingCreationFeedbackEnabledUseCase {
        isFeedbackEnabled(isServiceBookingFeedbackEnabled = isServiceBookingFeedbackEnabled)
    }

private fun isFeedbackEnabled(
    isServiceBookingFeedbackEnabled: suspend () -> Boolean,
) = runBlocking {
    // runBlocking holds the calling thread until the check returns, and any exception the check
    // throws reaches the caller.
    isServiceBookingFeedbackEnabled()
}
