/*
 * Wraps a suspending configuration lookup in a BookingCreationFeedbackEmailUseCase. Each time the
 * use case is invoked, it blocks the calling thread while the lookup runs and then returns the
 * recipient email as a plain String.
 */
@file:JvmName("BookingCreationFeedbackEmailUseCaseKt")

package se.evtanor.vcc.servicebooking.usecase.features

import kotlinx.coroutines.runBlocking
import se.evtanor.vcc.servicebooking.featureflags.DisplayServiceBookingFeedbackConfiguration

internal fun BookingCreationFeedbackEmailUseCase.Builder.build(
    serviceBookingFeedbackConfiguration: suspend () -> Result<DisplayServiceBookingFeedbackConfiguration>,
): BookingCreationFeedbackEmailUseCase =
    BookingCreationFeedbackEmailUseCase {
        getFeedbackEmailText(
            serviceBookingFeedbackConfiguration = serviceBookingFeedbackConfiguration,
        )
    }

private fun getFeedbackEmailText(
    serviceBookingFeedbackConfiguration: suspend () -> Result<DisplayServiceBookingFeedbackConfiguration>,
): String =
    runBlocking {
        val feedbackConfiguration = serviceBookingFeedbackConfiguration()
        // A failed Result gives an empty string instead of an exception, so callers cannot tell a
        // lookup failure from an empty address.
        feedbackConfiguration.getOrNull()?.recipientEmail ?: ""
    }
