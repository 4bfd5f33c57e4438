package com.galrebex.car.charge.braderel.domain.usecase

import app.remotecontrol.api.ConnectionStatusSource

fun ChargingReminderShownUseCase.Companion.createChargingReminderShown(
    repository: ConnectionStatusSource,
): ChargingReminderShownUseCase {
    // Invoking the use case calls refreshConnection on this repository instance with no
    // arguments.
    return ChargingReminderShownUseCase(repository::refreshConnection)
}
