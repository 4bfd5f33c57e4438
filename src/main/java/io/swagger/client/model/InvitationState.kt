/*
 * Lists invitation states, each with a value string identical to its entry name; revocation is
 * split between owner and guest.
 */
package io.swagger.client.model

/**

 * Values: Sent,Accepted,Confirmed,RevokedByOwner,RevokedByGuest,TerminatedBySystem,Expired
 */

@Suppress("EnumEntryName", "UNUSED_PARAMETER")
enum class InvitationState(val value: String) {

    Sent("Sent"),
    Accepted("Accepted"),
    Confirmed("Confirmed"),
    RevokedByOwner("RevokedByOwner"),
    RevokedByGuest("RevokedByGuest"),
    TerminatedBySystem("TerminatedBySystem"),
    Expired("Expired");

}
