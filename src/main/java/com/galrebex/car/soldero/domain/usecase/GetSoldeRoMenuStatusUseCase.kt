/*
 * Contract streaming, per Vin, a SoldeRoMenuStatus, implemented by
 * GetSoldeRoMenuStatusUseCaseImpl.
 */
package com.galrebex.car.soldero.domain.usecase

import com.galrebex.car.information.domain.entity.Vin
import soldero.domain.entity.SoldeRoMenuStatus
import kotlinx.coroutines.flow.Flow

interface GetSoldeRoMenuStatusUseCase {
    fun observeSoldeRoMenuStatus(vin: Vin): Flow<SoldeRoMenuStatus>

    companion object
}
