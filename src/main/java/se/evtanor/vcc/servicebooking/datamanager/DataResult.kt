package se.evtanor.vcc.servicebooking.datamanager

/**
 * Outcome of a data manager call: the data, or the problem that stopped it. Callers read the data
 * also as value and the problem also as error or value.
 */
sealed class DataResult<out T, out E> {
    data class Success<out T>(val data: T) : DataResult<T, Nothing>() {
        val value: T get() = data
    }

    data class DataResultFailure<out E>(val problem: E) : DataResult<Nothing, E>() {
        val error: E get() = problem
        val value: E get() = problem
    }
}
