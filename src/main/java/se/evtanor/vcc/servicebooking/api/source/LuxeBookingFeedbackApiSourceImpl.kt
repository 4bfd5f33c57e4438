/*
 * Sends customer feedback for a valet booking, or a request to skip it, through the shared GraphQL
 * client. Both methods follow the same path: narrow the Long ids to Int, wrap them in a generated
 * mutation input, send it with graphQL.make, and use andBuildResponse to reduce the reply to a
 * success flag.
 */
package se.evtanor.vcc.servicebooking.api.source

import com.evtanor.customerapi.SkipValetBookingFeedbackMutation
import com.evtanor.customerapi.SubmitValetBookingFeedbackMutation
import com.evtanor.customerapi.type.SkipValetBookingFeedbackInput
import com.evtanor.customerapi.type.SubmitValetBookingFeedbackInput
import com.evtanor.customerapi.type.ValetBookingFeedbackInput

import se.evtanor.vcc.servicebooking.api.client.GraphQL
import se.evtanor.vcc.servicebooking.api.models.BookingFeedbackRequestSource
import se.evtanor.vcc.servicebooking.api.utils.andBuildResponse

@Suppress("unused")
internal class LuxeBookingFeedbackApiSourceImpl(private val graphQL: GraphQL) :
    LuxeBookingFeedbackApiSource {

    override suspend fun skipBookingFeedback(
        customerId: Long,
        bookingId: Long,
        bookingFeedbackId: Long
    ): Result<Boolean> {
        // Long.toInt keeps only the low 32 bits, so an id such as 4294967297 would be sent as 1.
        // The generated input type takes Int.
        val input = SkipValetBookingFeedbackInput(
            customerId = customerId.toInt(),
            bookingId = bookingId.toInt(),
            bookingFeedbackId = bookingFeedbackId.toInt()
        )

        val skipValetBookingFeedbackMutation = SkipValetBookingFeedbackMutation(input)

        return graphQL.make(skipValetBookingFeedbackMutation).andBuildResponse {
            // A missing skipValetBookingFeedback payload and a null success field both become
            // false. A successful Result holding false therefore doesn't say which of the two
            // happened.
            it.skipValetBookingFeedback?.success ?: false
        }
    }

    override suspend fun submitBookingFeedback(
        customerId: Long,
        bookingId: Long,
        bookingFeedbackId: Long,
        bookingFeedbackRequest: BookingFeedbackRequestSource
    ): Result<Boolean> {
        // The rating is narrowed with toInt before it is sent, and the comment is passed through
        // unchanged.
        val feedback = ValetBookingFeedbackInput(
            rating = bookingFeedbackRequest.rating.toInt(),
            comment = bookingFeedbackRequest.comment
        )

        val submitValetBookingFeedbackMutation = SubmitValetBookingFeedbackMutation(
            SubmitValetBookingFeedbackInput(
                customerId = customerId.toInt(),
                bookingId = bookingId.toInt(),
                bookingFeedbackId = bookingFeedbackId.toInt(),
                feedback = feedback
            )
        )

        // The result is mapped like skipBookingFeedback: a missing payload or a null success gives
        // false.
        return graphQL.make(submitValetBookingFeedbackMutation).andBuildResponse {
            it.submitValetBookingFeedback?.success ?: false
        }
    }
}
