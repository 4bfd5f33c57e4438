/*
 * Wraps the repository's observeRemoteStartTransition method reference as a
 * SoldeRoTransitionUseCase and returns its flow with no filtering or mapping.
 */
package com.galrebex.car.soldero.domain.usecase

import soldero.repository.SoldeRoRepository2

fun SoldeRoTransitionUseCase.Companion.createTransition(
    soldeRoRepository: SoldeRoRepository2
) = SoldeRoTransitionUseCase(soldeRoRepository::observeRemoteStartTransition)
