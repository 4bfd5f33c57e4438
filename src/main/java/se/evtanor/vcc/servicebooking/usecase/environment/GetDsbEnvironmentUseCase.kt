package se.evtanor.vcc.servicebooking.usecase.environment

import se.evtanor.vcc.servicebooking.repository.DsbEnvironmentRepository

/**
 * The Customer API URL of the stored region and environment, the server the service booking
 * Apollo client talks to.
 */
fun interface GetDsbEnvironmentUseCase {
    operator fun invoke(): String
}

object GetDsbEnvironmentUseCaseFactory {
    /** Reads the configuration on every call, so a changed environment is picked up. */
    fun create(dsbEnvironmentRepository: DsbEnvironmentRepository): GetDsbEnvironmentUseCase =
        GetDsbEnvironmentUseCase { dsbEnvironmentRepository.getConfiguration().customerApiEndPoint.url }
}
