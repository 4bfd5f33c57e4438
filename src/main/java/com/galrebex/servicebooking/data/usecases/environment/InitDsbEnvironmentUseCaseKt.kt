package com.galrebex.servicebooking.data.usecases.environment

import app.buildinfo.BuildType
import com.galrebex.environment.domain.usecases.GetSelectedEnvironmentUseCase
import com.galrebex.network.region.domain.Region
import com.galrebex.servicebooking.data.repository.DsbEnvironmentRepository
import com.galrebex.servicebooking.data.usecases.environment.InitDsbEnvironmentUseCase

/**
 * Creates the initializer used to derive customer API environment/region configuration.
 */
internal fun createInitDsbEnvironmentUseCase(
    dsbEnvironmentRepository: DsbEnvironmentRepository,
    getBuildTypeUseCase: () -> BuildType,
    getSelectedRegion: () -> Region,
    getSelectedEnvironmentUseCase: GetSelectedEnvironmentUseCase,
): InitDsbEnvironmentUseCase = InitDsbEnvironmentUseCaseImpl(
    dsbEnvironmentRepository = dsbEnvironmentRepository,
    getBuildTypeUseCase = getBuildTypeUseCase,
    getSelectedRegion = getSelectedRegion,
    getSelectedEnvironmentUseCase = getSelectedEnvironmentUseCase,
)
