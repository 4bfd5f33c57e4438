package se.evtanor.vcc.servicelayer.carsharing

import rest.CarSharingRestService
import se.evtanor.vcc.auth.CarSharingAuthenticationRepository

/**
 * Hands the car-sharing REST client and the token source to the network clients.
 */
class CarSharingApiClient(
    private val carSharingRestService: CarSharingRestService,
    private val authRepository: CarSharingAuthenticationRepository
) : NetworkRequestHelper {

    override fun authManagerOf(): CarSharingAuthenticationRepository = authRepository

    override fun requestClientOf(): CarSharingRestService = carSharingRestService
}
