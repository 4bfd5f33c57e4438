/*
 * Builds the plugged-in use case straight from StatusRepository.isCarPluggedIn, returning that
 * method's flow for each VIN.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import app.remotecontrol.api.StatusRepository

fun IsCarPluggedInUseCase.Defaults.asIsCarPluggedInUseCase(
    chargeStatusRepository: StatusRepository
): IsCarPluggedInUseCase = IsCarPluggedInUseCase(chargeStatusRepository::isCarPluggedIn)
