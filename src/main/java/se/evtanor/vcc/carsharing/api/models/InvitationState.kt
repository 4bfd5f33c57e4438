package se.evtanor.vcc.carsharing.api.models

/**
 * Invitation lifecycle states, each value equal to its name, with revocation split by side.
 */
enum class InvitationState (val value: String) {
    Sent("Sent"),
    Accepted("Accepted"),
    Confirmed("Confirmed"),
    RevokedByOwner("RevokedByOwner"),
    RevokedByGuest("RevokedByGuest"),
    TerminatedBySystem("TerminatedBySystem"),
    Expired("Expired"),
}
