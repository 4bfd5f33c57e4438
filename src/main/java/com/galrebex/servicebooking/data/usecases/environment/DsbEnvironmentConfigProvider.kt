/*
 * Exposes the repository's configuration through the EnvironmentConfigProvider interface,
 * returning it on each invocation.
 */
package com.galrebex.servicebooking.data.usecases.environment

import booking.model.CustomerApiConfigModel
import com.galrebex.servicebooking.data.repository.DsbEnvironmentRepository
import usecases.EnvironmentConfigProvider

/**
 * Reads the currently selected customer API configuration.
 */
internal class DsbEnvironmentConfigProvider(
    private val dsbEnvironmentRepository: DsbEnvironmentRepository,
) : EnvironmentConfigProvider {
    /**
     * The property is read on every call rather than captured at construction.
     */
    override operator fun invoke(): CustomerApiConfigModel = dsbEnvironmentRepository.configuration
}
