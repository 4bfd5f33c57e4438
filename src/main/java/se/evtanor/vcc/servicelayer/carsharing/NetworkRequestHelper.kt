package se.evtanor.vcc.servicelayer.carsharing

import rest.CarSharingRestService
import se.evtanor.vcc.auth.CarSharingAuthenticationRepository

/**
 * What a car-sharing network client needs for a request: the token source and the REST client.
 */
interface NetworkRequestHelper {
    fun authManagerOf(): CarSharingAuthenticationRepository

    fun requestClientOf(): CarSharingRestService
}
