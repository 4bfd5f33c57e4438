package se.evtanor.vcc.servicebooking.usecase.environment

import se.evtanor.vcc.servicebooking.domain.model.CustomerApiConfigModel
import se.evtanor.vcc.servicebooking.repository.DsbEnvironmentRepository

/** The stored region and environment of the service booking Customer API. */
fun interface DsbEnvironmentConfig {
    operator fun invoke(): CustomerApiConfigModel
}

object LoadDsbEnvironmentUseCaseFactory {
    /** Reads the configuration on every call, so a changed environment is picked up. */
    fun create(dsbEnvironmentRepository: DsbEnvironmentRepository): DsbEnvironmentConfig =
        DsbEnvironmentConfig { dsbEnvironmentRepository.getConfiguration() }
}
