/*
 * Turns the repository's remote start status stream for a Vin into errors, rewriting an UNKNOWN
 * type as CABLE_PLUGGED_IN with the Start context whenever the plug-in check reports true. Each
 * UNKNOWN emission takes one fresh reading of the plug-in flow through first, so later plug
 * changes do not re-emit anything.
 */
package com.galrebex.car.soldero.domain.usecase

import com.galrebex.car.charge.braderel.domain.usecase.IsCarPluggedInUseCase
import com.galrebex.car.soldero.domain.entity.ErsErrorContext
import com.galrebex.car.soldero.domain.entity.ErsErrorType
import com.galrebex.car.information.domain.entity.Vin
import soldero.domain.entity.SoldeRoError as SoldeRoError2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import soldero.repository.SoldeRoRepository2

internal class GetSoldeRoErrorUseCaseImpl(
    private val soldeRoRepository: SoldeRoRepository2,
    private val observeIsCarPluggedInUseCase: IsCarPluggedInUseCase,
) : GetSoldeRoErrorUseCase {

    override fun observeSoldeRoError(vin: Vin): Flow<SoldeRoError2> {
        return soldeRoRepository
            .observeRemoteStartStatus(vin)
            .map {
                // An unknown error while the car is plugged in is reported as a plugged-in cable.
                if (it.type == ErsErrorType.UNKNOWN && observeIsCarPluggedInUseCase.isCarPluggedIn(vin).first() == true) {
                    // The && short-circuits, so the plug-in flow is only collected for UNKNOWN
                    // errors; if it completes without emitting, first throws and this stream
                    // fails.
                    SoldeRoError2(
                        type = ErsErrorType.CABLE_PLUGGED_IN,
                        context = ErsErrorContext.Start,
                    )
                } else {
                    // Known errors, and UNKNOWN ones while the plug check is not true, pass
                    // through unchanged.
                    it
                }
            }
    }
}
