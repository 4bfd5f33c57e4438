/*
 * Decides release-note availability from the first car information emitted for the VIN, branching
 * on its remote control type before falling back to the delegate.
 */
package com.galrebex.car.software.domain.releasenotes

import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.RemoteControlType
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.first

internal class CarSoftwareReleaseNotesAvailableUseCaseImpl(
    private val carInformationFlowUseCase: CarInformationFlowRepository,
    private val hasCarSoftwareReleaseNotesUseCase: HasCarSoftwareReleaseNotesUseCase,
) : CarSoftwareReleaseNotesAvailableUseCase {

    override suspend operator fun invoke(vin: Vin): Result<Boolean> {
        return runCatching {
            // Only the first emission is read; null car information yields false without
            // consulting the delegate.
            val carInformation = carInformationFlowUseCase.observeCarInformation(vin).first() ?: return@runCatching false
            when(carInformation.remoteControlType) {
                RemoteControlType.ICUP,
                RemoteControlType.ACCOUNT_LINKING -> true
                else -> return hasCarSoftwareReleaseNotesUseCase(vin)
            }
        }
    }
}
