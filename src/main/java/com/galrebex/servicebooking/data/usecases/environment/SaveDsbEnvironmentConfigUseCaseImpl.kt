/*
 * Delegates saving a configuration to the repository and reports the outcome as a Result.
 */
package com.galrebex.servicebooking.data.usecases.environment

import booking.model.CustomerApiConfigModel
import com.galrebex.servicebooking.data.repository.DsbEnvironmentRepository
import com.galrebex.servicebooking.data.usecases.environment.SaveDsbEnvironmentConfigUseCase

/**
 * Persists a customer API configuration.
 */
internal class SaveDsbEnvironmentConfigUseCaseImpl(
    private val dsbEnvironmentRepository: DsbEnvironmentRepository,
) : SaveDsbEnvironmentConfigUseCase {
    /**
     * The result is always wrapped in success. An exception thrown by saveConfiguration propagates
     * out of the suspend call and does not become a failure Result.
     */
    override suspend fun saveConfig(config: CustomerApiConfigModel) = Result.success(
        dsbEnvironmentRepository.saveConfiguration(config)
    )
}
