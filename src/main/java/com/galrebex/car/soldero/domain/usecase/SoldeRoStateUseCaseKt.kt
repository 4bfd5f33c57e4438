/*
 * Turns the repository's observeRemoteStartState method reference into a SoldeRoStateUseCase
 * through SAM conversion and adds no logic of its own.
 */
package com.galrebex.car.soldero.domain.usecase

import soldero.repository.SoldeRoRepository2

fun SoldeRoStateUseCase.Companion.createState(
    soldeRoRepository: SoldeRoRepository2
) = SoldeRoStateUseCase(soldeRoRepository::observeRemoteStartState)
