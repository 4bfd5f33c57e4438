/*
 * Factory passing the running-state and transition use cases to GetSoldeRoMenuStatusUseCaseImpl in
 * argument order.
 */
package com.galrebex.car.soldero.domain.usecase

internal fun GetSoldeRoMenuStatusUseCase.Companion.createGetSoldeRoMenuStatusUseCase(
    isSoldeRoRunning: RemoteStartActiveUseCase,
    getSoldeRoTransition: SoldeRoTransitionUseCase,
): GetSoldeRoMenuStatusUseCase {
    return GetSoldeRoMenuStatusUseCaseImpl(isSoldeRoRunning, getSoldeRoTransition)
}
