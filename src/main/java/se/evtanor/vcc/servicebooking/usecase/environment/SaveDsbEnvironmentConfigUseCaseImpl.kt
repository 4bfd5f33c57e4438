package se.evtanor.vcc.servicebooking.usecase.environment

import se.evtanor.vcc.servicebooking.domain.model.CustomerApiConfigModel
import se.evtanor.vcc.servicebooking.repository.DsbEnvironmentRepository

class SaveDsbEnvironmentConfigUseCaseImpl(
  val dsbEnvironmentRepository: DsbEnvironmentRepository) : SaveDsbEnvironmentConfigUseCase {

    /**
     * Always reports success; if saveEnvironmentConfiguration throws, the exception propagates
     * instead of becoming a failed Result.
     */
    override suspend fun invoke(config: CustomerApiConfigModel): Result<Unit> {
        dsbEnvironmentRepository.saveEnvironmentConfiguration(config)
        return Result.success(Unit)
    }
}
