/*
 * Loads the eligibility state for a session from one of two sources, picked by the configuration
 * check, and stores one identifier from a successful result. Failures come back unchanged and
 * nothing is stored.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import com.galrebex.fenritix.domain.repository.DanaosRepository
import com.galrebex.fenritix.domain.repository.FenriTixDataStoreRepository
import com.galrebex.fenritix.domain.repository.FenriTixRepository

fun GetFenriTixEligibilityStateUseCase.Factory.build(
    fenriTixRepository: FenriTixRepository,
    fenriTixDataStoreRepository: FenriTixDataStoreRepository,
    danaosRepository: DanaosRepository,
    supportsDanaos: HasConfigurationChecker,
): GetFenriTixEligibilityStateUseCase = object : GetFenriTixEligibilityStateUseCase {
    override suspend fun invoke(sessionId: String): Result<FenriTixEligibilityState> {
        // When true, the session id is sent as the vin and the first contract's id is saved;
        // otherwise the eligibility repository is used and its email is saved.
        if (supportsDanaos()) {
            val result = danaosRepository.getUserInfo(vin = sessionId)
            if (result.isSuccess) {
                fenriTixDataStoreRepository.saveCurrentContractId(
                    result.getOrThrow().contracts?.firstOrNull()?.id.orEmpty(),
                )
            }
            return result
        } else {
            val result = fenriTixRepository.getFenriTixEligibilityState(sessionId)
            if (result.isSuccess) {
                fenriTixDataStoreRepository.saveFenriTixEmailId(result.getOrThrow().email.orEmpty())
            }
            return result
        }
    }
}
