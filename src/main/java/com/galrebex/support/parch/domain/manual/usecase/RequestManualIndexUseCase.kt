package com.galrebex.support.parch.domain.manual.usecase

import com.galrebex.support.parch.domain.manual.model.ManualIndexEntry
import com.galrebex.support.parch.domain.manual.repository.ManualIndexRepository

/**
 * Returns a pass-through use case; the repository's Result, including failures, reaches callers
 * unchanged.
 */
fun ManualIndexUseCase.Companion.build(repository: ManualIndexRepository): ManualIndexUseCase {
    return object : ManualIndexUseCase {
        override suspend fun invoke(query: String, filters: List<String>) 
        : Result<List<ManualIndexEntry>> = repository.fetchIndex(query, filters)
    }
}
