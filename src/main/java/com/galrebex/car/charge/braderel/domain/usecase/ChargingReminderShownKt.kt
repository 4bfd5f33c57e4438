package com.galrebex.car.charge.braderel.domain.usecase

import app.remotecontrol.api.ConnectionStatusSource

/**
 * Each call is forwarded unchanged to the repository's observeConnected.
 */
fun IsTelviMexSupportedUseCase.Companion.asChargingReminderShown(
    repository: ConnectionStatusSource
): IsTelviMexSupportedUseCase =
    IsTelviMexSupportedUseCase(repository::observeConnected)
