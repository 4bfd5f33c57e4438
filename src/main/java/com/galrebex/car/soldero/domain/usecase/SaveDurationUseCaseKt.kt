/*
 * Builds a SaveDurationUseCase that passes the minutes unchanged to setDefaultDuration on the
 * supplied repository, with no checks or conversion.
 */
package com.galrebex.car.soldero.domain.usecase

import soldero.repository.SoldeRoRepository2

fun SaveDurationUseCase.Companion.createSaveDuration(soldeRoRepository: SoldeRoRepository2) =
    SaveDurationUseCase(soldeRoRepository::setDefaultDuration)
