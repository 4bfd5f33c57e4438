/*
 * Four singleton states for a location query: None, Waiting, Success or Failure.
 */
package se.evtanor.vcc.servicebooking.domain.model

sealed class QueryLocationStatus {
    object None : QueryLocationStatus()
    object Waiting : QueryLocationStatus()
    object Success : QueryLocationStatus()
    object Failure : QueryLocationStatus()
}
