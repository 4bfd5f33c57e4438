package com.galrebex.car.charge.braderel.domain.usecase

import app.remotecontrol.api.VehicleSettingsRepository

/**
 * Creates an instance of [UpdateChargeSettingUseCase].
 */
internal fun UpdateChargeSettingUseCase.Defaults.create(
    chargeLimitRepository: VehicleSettingsRepository,
): UpdateChargeSettingUseCase = UpdateChargeSettingUseCase(chargeLimitRepository::setChargeLimit)
