/*
 * Creates a StartRemoteStartUseCase that passes the Vin and the minutes unchanged to startEngine
 * on the supplied repository.
 */
package com.galrebex.car.soldero.domain.usecase

import soldero.repository.SoldeRoRepository2

fun StartRemoteStartUseCase.Companion.createStart(soldeRoRepository: SoldeRoRepository2) =
    StartRemoteStartUseCase(soldeRoRepository::startEngine)
