/*
 * Lists the booking states as enum entries, each holding a value string spelled exactly like its
 * entry name.
 */
package io.swagger.client.model

/**

 * Values: Requested,Accepted,Rejected,Started,CompletedByGuest,CompletedByOwner,TerminatedBySystem,CancelledByGuest,CancelledByOwner,Expired
 */

@Suppress("EnumEntryName", "UNUSED_PARAMETER")
enum class BookingState(val value: String) {

    Requested("Requested"),
    Accepted("Accepted"),
    Rejected("Rejected"),
    Started("Started"),
    /**
     * Completion, and cancellation below, are split into separate guest and owner states.
     */
    CompletedByGuest("CompletedByGuest"),
    CompletedByOwner("CompletedByOwner"),
    TerminatedBySystem("TerminatedBySystem"),
    CancelledByGuest("CancelledByGuest"),
    CancelledByOwner("CancelledByOwner"),
    Expired("Expired");

}
