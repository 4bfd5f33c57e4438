package se.evtanor.vcc.servicebooking.usecase

import se.evtanor.vcc.servicebooking.domain.model.CustomerApiConfigModel
import se.evtanor.vcc.servicebooking.repository.DsbEnvironmentRepository

internal class SaveDsbEnvironmentConfigUseCaseImpl(
    private val dsbEnvironmentRepository: DsbEnvironmentRepository,
) : SaveDsbEnvironmentConfigUseCase {
    /**
     * The save has no result to check. Success is returned whenever saveEnvironmentConfiguration
     * returns without throwing.
     */
    override suspend operator fun invoke(config: CustomerApiConfigModel): Result<Unit> {
        dsbEnvironmentRepository.saveEnvironmentConfiguration(config)
        return Result.success(Unit)
    }
}
