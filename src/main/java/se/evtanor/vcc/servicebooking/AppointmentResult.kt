package se.evtanor.vcc.servicebooking

/**
 * Outcome of creating an appointment: the created value on success, or the problem reported on
 * failure. Both carry their payload as value.
 */
sealed class AppointmentResult<out T, out E> {
    data class OutcomeSuccess<out T>(val value: T) : AppointmentResult<T, Nothing>()

    data class OutcomeError<out E>(val value: E) : AppointmentResult<Nothing, E>()
}
