package se.evtanor.vcc.servicebooking

/**
 * Outcome of a consent request made from the debug tools: the returned value, or the problem that stopped it.
 */
sealed class ConsentResult<out T, out E> {
    data class Success<out T>(val value: T) : ConsentResult<T, Nothing>()
    data class Error<out E>(val error: E) : ConsentResult<Nothing, E>()
}
