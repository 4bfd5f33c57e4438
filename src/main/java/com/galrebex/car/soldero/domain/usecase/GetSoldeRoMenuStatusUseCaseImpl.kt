/*
 * Builds the menu status for a Vin by pairing the latest running flag with the latest transition.
 */
package com.galrebex.car.soldero.domain.usecase

import com.galrebex.car.information.domain.entity.Vin
import soldero.domain.entity.SoldeRoMenuStatus
import kotlinx.coroutines.flow.combine

internal class GetSoldeRoMenuStatusUseCaseImpl(
    private val isSoldeRoRunning: RemoteStartActiveUseCase,
    private val getSoldeRoTransitionUseCase: SoldeRoTransitionUseCase,
) : GetSoldeRoMenuStatusUseCase {

    /**
     * Nothing is emitted until both sources have emitted once; after that, a new value from either
     * one yields a new status.
     */
    override fun observeSoldeRoMenuStatus(vin: Vin) =
        combine(
            isSoldeRoRunning.observe(vin),
            getSoldeRoTransitionUseCase.getTransition(vin),
        ) { isSoldeRoRunning, soldeRoTransition ->
            SoldeRoMenuStatus(isSoldeRoRunning, soldeRoTransition)
        }
}
