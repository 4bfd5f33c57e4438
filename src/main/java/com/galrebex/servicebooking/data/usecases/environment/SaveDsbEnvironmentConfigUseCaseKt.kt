package com.galrebex.servicebooking.data.usecases.environment

import com.galrebex.servicebooking.data.repository.DsbEnvironmentRepository
import com.galrebex.servicebooking.data.usecases.environment.SaveDsbEnvironmentConfigUseCase

/**
 * Creates the use case responsible for persisting customer API environment configuration.
 */
internal fun createSaveDsbEnvironmentConfigUseCase(
    dsbEnvironmentRepository: DsbEnvironmentRepository,
): SaveDsbEnvironmentConfigUseCase = SaveDsbEnvironmentConfigUseCaseImpl(
    dsbEnvironmentRepository = dsbEnvironmentRepository,
)
