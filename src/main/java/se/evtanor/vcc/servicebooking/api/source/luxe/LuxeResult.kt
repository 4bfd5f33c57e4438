package se.evtanor.vcc.servicebooking.api.source.luxe

/**
 * Representation of an API call result
 */
sealed class LuxeResult<out R, out E> {

    /**
     * Error case from API call
     */
    data class Error<out E>(val error: E) : LuxeResult<Nothing, E>()

    /**
     * Success case from API call
     */
    data class Response<out R>(val resp: R) : LuxeResult<R, Nothing>()
}
