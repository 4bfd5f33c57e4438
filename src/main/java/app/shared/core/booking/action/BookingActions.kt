package app.shared.core.booking.action

/**
 * The service booking's set-up for the signed-in user, run after sign-in.
 */
interface BookingActions {
    operator fun invoke()
}
