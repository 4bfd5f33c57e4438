/*
 * Returns a new DsbEnvironmentConfigProvider over the given repository on each call, typed as the
 * EnvironmentConfigProvider interface.
 */
package com.galrebex.servicebooking.data.usecases.environment

import com.galrebex.servicebooking.data.repository.DsbEnvironmentRepository
import usecases.EnvironmentConfigProvider

internal fun createEnvironmentConfigProvider(
    dsbEnvironmentRepository: DsbEnvironmentRepository,
): EnvironmentConfigProvider = DsbEnvironmentConfigProvider(
    dsbEnvironmentRepository = dsbEnvironmentRepository,
)
