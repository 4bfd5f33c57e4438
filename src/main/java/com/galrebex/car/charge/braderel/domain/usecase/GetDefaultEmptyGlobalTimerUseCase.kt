/*
 * Supplies a blank global ChargeTimer, callable directly as useCase() through invoke.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import app.evterel.DranoVo as ChargeTimer

fun interface GetDefaultEmptyGlobalTimerUseCase {
    operator fun invoke(): ChargeTimer

    companion object
}
