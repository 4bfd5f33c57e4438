package se.evtanor.vcc.carsharing.auth

/**
 * Asks for the delegated car access a car-sharing call needs; true once access is granted.
 */
interface AccessDelegator {
    suspend fun requestAccess(): Boolean
}
