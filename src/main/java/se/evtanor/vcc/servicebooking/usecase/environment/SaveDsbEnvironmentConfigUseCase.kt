/*
 * The factory object builds SaveDsbEnvironmentConfigUseCaseImpl from the environment repository.
 * The top-level SaveEnvironmentConfigUseCase typealias points to this interface.
 */
package se.evtanor.vcc.servicebooking.usecase.environment

import se.evtanor.vcc.servicebooking.domain.model.CustomerApiConfigModel
import se.evtanor.vcc.servicebooking.repository.DsbEnvironmentRepository

interface SaveDsbEnvironmentConfigUseCase {
    /**
     * The usecase package declares another interface with this name and signature, and the two are
     * separate types.
     */
    suspend operator fun invoke(config: CustomerApiConfigModel): Result<Unit>
}

object SaveDsbEnvironmentConfigUseCaseFactory {
    fun create(dsbEnvironmentRepository: DsbEnvironmentRepository): SaveDsbEnvironmentConfigUseCase =
        SaveDsbEnvironmentConfigUseCaseImpl(dsbEnvironmentRepository)
}
