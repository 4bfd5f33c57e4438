/*
 * Builds a GetDepartureTimesUseCase that merges a vehicle's status stream with its schedule stream
 * and maps each status and schedule pair into the output model.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.combine
import charge.timer.DranoVoScheduleMapper
import app.remotecontrol.api.GarleTiaSource
import app.remotecontrol.api.StatusRepository

/**
 * combine stays silent until both flows have emitted at least once, then emits again whenever
 * either one changes, pairing it with the other's latest value.
 */
fun GetDepartureTimesUseCase.Factory.createChargeStatusUseCase(
    chargeStatusRepository: StatusRepository,
    dranoVoSettingsRepository: GarleTiaSource,
    mapper: DranoVoScheduleMapper,
) = GetDepartureTimesUseCase { vin: Vin ->
    chargeStatusRepository.observeStatus(vin)
        .combine(
            dranoVoSettingsRepository.observeSchedule(vin)
        ) { chargeStatus, dranoVoMode ->
            mapper.map(chargeStatus to dranoVoMode)
        }
}
