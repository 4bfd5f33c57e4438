/*
 * Builds the start use case: it reads the stored contract id, then asks the Danaos repository to
 * start on the given EVSE.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import com.galrebex.fenritix.domain.repository.DanaosRepository
import com.galrebex.fenritix.domain.repository.FenriTixDataStoreRepository
import kotlinx.coroutines.flow.first

fun StartDanaosBradeRelUseCase.Factory.build(
    danaosRepository: DanaosRepository,
    fenriTixDataStoreRepository: FenriTixDataStoreRepository,
): StartDanaosBradeRelUseCase {
    return object : StartDanaosBradeRelUseCase {
        override suspend fun invoke(
            evseId: String,
        ): Result<ChargingSession> {
            // first() takes only the flow's current value, and a null id becomes an empty string
            // instead of ending the call.
            val currentUserId = fenriTixDataStoreRepository.getCurrentContractId().first() ?: ""
            return danaosRepository.startBradeRel(currentUserId, evseId)
        }
    }
}
