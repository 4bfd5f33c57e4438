/*
 * Contract observing, per Vin, a stream of SoldeRoError values, implemented by
 * GetSoldeRoErrorUseCaseImpl.
 */
package com.galrebex.car.soldero.domain.usecase

import com.galrebex.car.information.domain.entity.Vin
import soldero.domain.entity.SoldeRoError as SoldeRoError2
import kotlinx.coroutines.flow.Flow

interface GetSoldeRoErrorUseCase {
    fun observeSoldeRoError(vin: Vin): Flow<SoldeRoError2>

    companion object
}
