/*
 * Contract streaming, per Vin, the SoldeRoCapabilities value, imported here under the alias
 * EngineRemoteStartCapabilities2.
 */
package com.galrebex.car.soldero.domain.usecase

import com.galrebex.car.information.domain.entity.Vin
import soldero.domain.entity.SoldeRoCapabilities as EngineRemoteStartCapabilities2
import kotlinx.coroutines.flow.Flow

interface SoldeRoInfoUseCase {
    fun observeSoldeRoInfo(vin: Vin): Flow<EngineRemoteStartCapabilities2>

    companion object
}
