package se.evtanor.vcc.servicebooking.usecase

import se.evtanor.vcc.servicebooking.domain.model.CustomerApiConfigModel

/**
 * The Customer API region and environment the service booking currently talks to.
 */
fun interface GetEnvironmentConfigUseCase {
    operator fun invoke(): CustomerApiConfigModel
}
