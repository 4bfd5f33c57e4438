package com.galrebex.servicebooking.data.usecases.environment

import com.galrebex.servicebooking.data.repository.DsbEnvironmentRepository
import usecases.BaseUrlProvider

/**
 * Exposes the base URL of the currently stored customer API configuration.
 */
internal class DsbBaseUrlProvider(
    private val dsbEnvironmentRepository: DsbEnvironmentRepository,
) : BaseUrlProvider {
    /**
     * Read on every call from the current configuration's endpoint, with nothing cached here.
     */
    override operator fun invoke(): String =
        dsbEnvironmentRepository.configuration.endPoint.url
}
