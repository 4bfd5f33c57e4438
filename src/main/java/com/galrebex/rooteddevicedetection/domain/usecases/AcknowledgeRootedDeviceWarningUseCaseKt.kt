/*
 * Builds an AcknowledgeRootedDeviceWarningUseCase as an anonymous object that passes each call
 * straight to the repository's acknowledgeWarning and returns its Result unchanged. The companion
 * extension lets callers create one from a repository.
 */
package com.galrebex.rooteddevicedetection.domain.usecases

import com.galrebex.rooteddevicedetection.data.repository.RootedDeviceDetectionRepository

fun AcknowledgeRootedDeviceWarningUseCase.Companion.createAcknowledgeRootedDeviceWarningUseCase(
    rootedDeviceDetectionRepository: RootedDeviceDetectionRepository
): AcknowledgeRootedDeviceWarningUseCase =
    object : AcknowledgeRootedDeviceWarningUseCase {
        override suspend fun invoke(): Result<Unit> =
                rootedDeviceDetectionRepository.acknowledgeWarning()
    }
