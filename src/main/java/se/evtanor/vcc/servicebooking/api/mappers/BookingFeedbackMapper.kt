/*
 * Converts a booking feedback payload into the domain BookingFeedback, copying fields as they are
 * and turning the state text into an enum constant.
 */
package se.evtanor.vcc.servicebooking.api.mappers

import se.evtanor.vcc.servicebooking.api.models.BookingFeedbackSource
import se.evtanor.vcc.servicebooking.domain.mappers.ModelMapper
import se.evtanor.vcc.servicebooking.domain.model.BookingFeedback

class BookingFeedbackMapper : ModelMapper<BookingFeedbackSource, BookingFeedback> {
    override fun map(from: BookingFeedbackSource): BookingFeedback {
        // The state text is uppercased with Kotlin's locale-independent uppercase() before it is
        // matched against the enum names, so lowercase or mixed-case text still matches. Unknown
        // or null state text becomes null instead of making valueOf throw.
        return BookingFeedback(
            id = from.id,
            bookingId = from.bookingId,
            rating = from.rating,
            comment = from.comment,
            state = from.state?.let { state ->
                if (BookingFeedback.State.values()
                        .any { it.name == state.uppercase() }
                ) BookingFeedback.State.valueOf(state.uppercase()) else null.apply {
                    "parseToEnum: $state does not exist!"
                }
            },
            createdAt = from.createdAt,
            updatedAt = from.updatedAt
        )
    }
}
