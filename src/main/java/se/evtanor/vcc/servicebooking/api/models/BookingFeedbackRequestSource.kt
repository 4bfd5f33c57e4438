/*
 * Pairs a rating with a comment; both are required non-null strings.
 */
package se.evtanor.vcc.servicebooking.api.models

data class BookingFeedbackRequestSource(
    val rating: String,
    val comment: String
)
