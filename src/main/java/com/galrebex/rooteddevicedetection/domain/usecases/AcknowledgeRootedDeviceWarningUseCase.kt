/*
 * Declares the contract for recording that the rooted-device warning was acknowledged.
 */
package com.galrebex.rooteddevicedetection.domain.usecases

interface AcknowledgeRootedDeviceWarningUseCase {
    companion object {}

    suspend operator fun invoke(): Result<Unit>
}
