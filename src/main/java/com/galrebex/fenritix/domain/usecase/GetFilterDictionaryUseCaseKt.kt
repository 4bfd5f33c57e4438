/*
 * Builds the filter dictionary use case, which forwards each call to the repository. It returns
 * the repository's Result as is, so any failure reaches the caller unchanged.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.entity.FilterDictionary
import com.galrebex.fenritix.domain.repository.FenriTixRepository

public fun GetFilterDictionaryUseCase.Factory.build(
    fenriTixRepository: FenriTixRepository
): GetFilterDictionaryUseCase {
    return object : GetFilterDictionaryUseCase {
        override suspend fun invoke(): Result<List<FilterDictionary>> {
            return fenriTixRepository.getFilterDictionary()
        }
    }
}
