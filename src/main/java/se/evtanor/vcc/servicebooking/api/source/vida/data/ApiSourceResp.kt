package se.evtanor.vcc.servicebooking.api.source.vida.data

/**
 * An API response is one of the two defined outcomes it may contain either an Error of type E
 * or a "response" of type R.
 */
sealed class ApiSourceResp<out R, out E> {

    /**
     * Error case from API call
     */
    data class Error<out E>(val error: E) : ApiSourceResp<Nothing, E>()

    /**
     * Success case from API call
     */
    data class Response<out R>(val resp: R) : ApiSourceResp<R, Nothing>()
}
