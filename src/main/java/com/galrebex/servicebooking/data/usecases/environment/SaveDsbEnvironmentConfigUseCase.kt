package com.galrebex.servicebooking.data.usecases.environment

import booking.model.CustomerApiConfigModel

/**
 * Persists a customer API configuration. Implemented by SaveDsbEnvironmentConfigUseCaseImpl.
 */
interface SaveDsbEnvironmentConfigUseCase {
    suspend fun saveConfig(config: CustomerApiConfigModel): Result<Unit>
}
