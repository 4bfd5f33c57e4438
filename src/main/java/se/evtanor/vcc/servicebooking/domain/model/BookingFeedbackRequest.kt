/*
 * Carries a rating and a comment as non-null strings, where BookingFeedback holds the rating as an
 * Int.
 */
package se.evtanor.vcc.servicebooking.domain.model

data class BookingFeedbackRequest(
    val rating: String,
    val comment: String
)
