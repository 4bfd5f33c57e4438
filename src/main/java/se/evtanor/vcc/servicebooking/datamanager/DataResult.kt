package se.evtanor.vcc.servicebooking.datamanager

/**
 * Outcome of a data manager call: the data, or the problem that stopped it.
 */
sealed class DataResult<out T, out E> {
    data class Success<out T>(val data: T) : DataResult<T, Nothing>()
    data class DataResultFailure<out E>(val problem: E) : DataResult<Nothing, E>()
}
