/*
 * Builds an IsDeviceRootedUseCase whose result is the repository's shouldShowRootedDeviceWarning
 * answer, so callers receive whether the warning should be shown.
 */
package com.galrebex.rooteddevicedetection.domain.usecases

import com.galrebex.rooteddevicedetection.data.repository.RootedDeviceDetectionRepository

fun IsDeviceRootedUseCase.Companion.createIsDeviceRootedUseCase(
    rootedDeviceDetectionRepository: RootedDeviceDetectionRepository
): IsDeviceRootedUseCase =
    object : IsDeviceRootedUseCase {
        override suspend fun invoke(): Boolean =
                rootedDeviceDetectionRepository.shouldShowRootedDeviceWarning()
    }
