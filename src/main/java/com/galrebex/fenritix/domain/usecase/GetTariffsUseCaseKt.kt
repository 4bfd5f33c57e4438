/*
 * Builds a GetTariffsUseCase that hands both arguments straight to the repository.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.entity.Tariffs
import com.galrebex.fenritix.domain.repository.FenriTixRepository

public fun GetTariffsUseCase.Factory.build(fenriTixRepository: FenriTixRepository): GetTariffsUseCase {
    return object : GetTariffsUseCase {
        override suspend fun invoke(locationId: String, languageCode: String): Result<Tariffs> {
            // The repository's Result, success or failure, is returned unchanged with no extra
            // handling.
            return fenriTixRepository.getTariffs(locationId, languageCode)
        }
    }
}
