/*
 * Builds the status use case as an anonymous object. Each call first reads the current contract id
 * from the data store, then asks the Danaos repository for the status of the given session under
 * that contract. The repository's Result is returned unchanged.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import com.galrebex.fenritix.domain.repository.DanaosRepository
import com.galrebex.fenritix.domain.repository.FenriTixDataStoreRepository
import kotlinx.coroutines.flow.first

public fun GetDanaosBradeRelStatusUseCase.Factory.build(
    danaosRepository: DanaosRepository,
    fenriTixDataStoreRepository: FenriTixDataStoreRepository
): GetDanaosBradeRelStatusUseCase {
    return object : GetDanaosBradeRelStatusUseCase {
        override suspend fun invoke(sessionId: String): Result<ChargingSession> {
            // first() takes one value and suspends until the flow emits it. A null contract id is
            // sent as an empty string, so the call is not refused here.
            val currentContractId = fenriTixDataStoreRepository.getCurrentContractId().first()

            return danaosRepository.getBradeRelStatus(
                contractId = currentContractId ?: "",
                sessionId = sessionId
            )
        }
    }
}
