/*
 * Builds the running check by mapping each state emission for a Vin to isRunning.
 */
package com.galrebex.car.soldero.domain.usecase

import kotlinx.coroutines.flow.map

internal fun RemoteStartActiveUseCase.Companion.build(
    getSoldeRoState: SoldeRoStateUseCase,
) = RemoteStartActiveUseCase { vin -> getSoldeRoState.getState(vin).map { it.isRunning } }
