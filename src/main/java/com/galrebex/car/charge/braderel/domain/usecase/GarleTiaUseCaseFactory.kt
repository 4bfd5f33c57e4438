package com.galrebex.car.charge.braderel.domain.usecase

import app.remotecontrol.api.VehicleSettingsRepository

/**
 * Creates an instance of [GarleTiaUseCase] that clears the charge limit status.
 */
internal fun GarleTiaUseCase.Companion.create(
    chargeLimitRepository: VehicleSettingsRepository,
): GarleTiaUseCase = GarleTiaUseCase {
    // No vin or location is passed; clearStatus is called with no arguments.
    chargeLimitRepository.clearStatus()
}
