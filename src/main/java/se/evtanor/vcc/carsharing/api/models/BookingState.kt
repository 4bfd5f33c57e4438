/*
 * Booking lifecycle states, each with a value string equal to its name. End states are split by
 * who completed or cancelled the booking.
 */
package se.evtanor.vcc.carsharing.api.models

enum class BookingState (val value: String) {
    Requested("Requested"),
    Accepted("Accepted"),
    Rejected("Rejected"),
    Started("Started"),
    CompletedByGuest("CompletedByGuest"),
    CompletedByOwner("CompletedByOwner"),
    TerminatedBySystem("TerminatedBySystem"),
    CancelledByGuest("CancelledByGuest"),
    CancelledByOwner("CancelledByOwner"),
    Expired("Expired")
}
