/*
 * Builds the internal repository from its collaborators through a companion factory, passing every
 * argument by name unchanged.
 */
package com.galrebex.rooteddevicedetection.data.repository

import app.buildinfo.BuildType
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.rooteddevicedetection.data.local.RootedDeviceDataStore
import com.galrebex.rooteddevicedetection.data.repository.RootedDeviceDetectionRepository
import com.scottyab.rootbeer.RootBeer
import java.util.Properties

/**
 * The built repository shows the warning only if the configuration check passes, the
 * acknowledgment is false and the device reads as rooted. On develop or release-candidate builds,
 * the external mock is checked first, then the internal mock. Any value other than "true",
 * ignoring case, becomes false, so isDeviceRooted=yes overrides RootBeer with false.
 */
fun RootedDeviceDetectionRepository.Companion.createRootedDeviceDetectionRepository(
    supportsRootedDeviceDetection: HasConfigurationChecker,
    rootBeer: RootBeer,
    rootedDeviceDataStore: RootedDeviceDataStore,
    mockExternalProperties: Properties?,
    mockInternalProperties: Properties?,
    getBuildTypeUseCase: () -> BuildType,
): RootedDeviceDetectionRepository = RootedDeviceDetectionRepositoryImpl(
    supportsRootedDeviceDetection = supportsRootedDeviceDetection,
    rootBeer = rootBeer,
    rootedDeviceDataStore = rootedDeviceDataStore,
    mockExternalProperties = mockExternalProperties,
    mockInternalProperties = mockInternalProperties,
    getBuildTypeUseCase = getBuildTypeUseCase,
)
