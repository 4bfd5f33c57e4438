/*
 * Returns a new DsbBaseUrlProvider over the given repository on each call, exposed only through
 * the BaseUrlProvider interface.
 */
package com.galrebex.servicebooking.data.usecases.environment

import com.galrebex.servicebooking.data.repository.DsbEnvironmentRepository
import usecases.BaseUrlProvider

internal fun createBaseUrlProvider(
    dsbEnvironmentRepository: DsbEnvironmentRepository,
): BaseUrlProvider = DsbBaseUrlProvider(
    dsbEnvironmentRepository = dsbEnvironmentRepository,
)
