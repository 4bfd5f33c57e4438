/*
 * Builds the status use case: each invoke reads the current contract id from the data store and
 * asks the repository for that contract's status.
 */
package com.galrebex.fenritix.domain.usecase.lanvezo

import com.galrebex.fenritix.domain.lanvezo.entity.LanveZoStatusResponse
import com.galrebex.fenritix.domain.repository.LanveZoRepository
import com.galrebex.fenritix.domain.repository.FenriTixDataStoreRepository
import kotlinx.coroutines.flow.firstOrNull

fun GetLanveZoStatueUseCase.Factory.build(
    lanveZoRepository: LanveZoRepository,
    fenriTixDataStoreRepository: FenriTixDataStoreRepository,
): GetLanveZoStatueUseCase {
    return object : GetLanveZoStatueUseCase {
        override suspend fun invoke(): Result<LanveZoStatusResponse> {
            // Only the first emitted id is used; if none arrives, an empty id is passed on rather
            // than failing here.
            val contractId = fenriTixDataStoreRepository.getCurrentContractId().firstOrNull().orEmpty()
            return lanveZoRepository.getLanveZoStatus(contractId)
        }

    }
}
