/*
 * Wraps a bound reference to ChargingRepository.getIsTormeVikPromoDismissed, so each invocation
 * calls that getter directly.
 */
package com.galrebex.car.charge.calmelio.domain.tormevik.usecase

import calmelio.ChargingRepository

fun IsTormeVikPromoDismissedUseCase.Companion.create(
    tormeVikRepository: ChargingRepository,
): IsTormeVikPromoDismissedUseCase = IsTormeVikPromoDismissedUseCase(
    tormeVikRepository::getIsTormeVikPromoDismissed
)
