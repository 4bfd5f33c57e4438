package flow

import se.evtanor.vcc.events.LoginResultType

/**
 * The end of a car-sharing flow step, with the sign-in result it ended on when there is one.
 */
class FlowFinisher(val loginResult: LoginResultType? = null) {
    /**
     * Ends the step: the booking list, which listens for the bookings-updated action, reloads.
     */
    fun finish() = FlowEvents().postBookingsUpdated()
}
