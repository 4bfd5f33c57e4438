/*
 * Builds the tariff use case. Each call reads the current contract id from the data store and
 * fills in a default language and country when the caller gives none. It then forwards everything
 * to the Danaos repository and returns that Result unchanged.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.entity.DanaosTariff
import com.galrebex.fenritix.domain.repository.DanaosRepository
import com.galrebex.fenritix.domain.repository.FenriTixDataStoreRepository
import kotlinx.coroutines.flow.first

public fun GetDanaosTariffsUseCase.Factory.build(
    danaosRepository: DanaosRepository,
    fenriTixDataStoreRepository: FenriTixDataStoreRepository
): GetDanaosTariffsUseCase {
    return object : GetDanaosTariffsUseCase {
        override suspend fun invoke(
            language: String?,
            country: String?,
            connectorIds: List<String>
        ): Result<List<DanaosTariff>> {
            // The contract id is read once per call, and a null id is sent below as an empty
            // string.
            val currentContractId = fenriTixDataStoreRepository.getCurrentContractId().first()
            return danaosRepository.getDanaosTariffs(
                contractId = currentContractId ?: "",
                language = if (language.isNullOrBlank()) "en" else language,
                country = if (country.isNullOrBlank()) "GB" else country,
                connectorIds = connectorIds
            )
        }
    }
}
