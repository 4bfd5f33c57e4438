/*
 * Factory extension on the companion that builds the internal implementation, so callers outside
 * the module get the use case without seeing the class.
 */
package com.galrebex.car.software.domain.releasenotes

import com.galrebex.car.information.domain.CarInformationFlowRepository

fun CarSoftwareReleaseNotesAvailableUseCase.Companion.createCarSoftwareReleaseNotesAvailableUseCase(
    carInformationFlowUseCase: CarInformationFlowRepository,
    hasCarSoftwareReleaseNotesUseCase: HasCarSoftwareReleaseNotesUseCase
): CarSoftwareReleaseNotesAvailableUseCase {
    return CarSoftwareReleaseNotesAvailableUseCaseImpl(carInformationFlowUseCase, hasCarSoftwareReleaseNotesUseCase)
}
