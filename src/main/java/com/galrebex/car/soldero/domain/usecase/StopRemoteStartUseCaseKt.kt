/*
 * Creates a StopRemoteStartUseCase whose stop calls stopEngine directly; the method reference
 * stays bound to the repository instance given at creation.
 */
package com.galrebex.car.soldero.domain.usecase

import soldero.repository.SoldeRoRepository2

fun StopRemoteStartUseCase.Companion.createStop(soldeRoRepository: SoldeRoRepository2) =
    StopRemoteStartUseCase(soldeRoRepository::stopEngine)
