/*
 * Adds a build factory to the companion that returns an anonymous use case, whose invoke passes
 * query and filters unchanged to fetchManualIndex and returns its Result.
 */
package com.galrebex.support.parch.domain.manual.usecase

import app.support.model.SupportManualArticle as ManualIndexEntry
import repository.ManualRepository as ManualIndexRepository

fun ManualIndexUseCase.Companion.build(repository: ManualIndexRepository): ManualIndexUseCase {
    return object : ManualIndexUseCase {
        override suspend fun invoke(query: String, filters: List<String>) 
        : Result<List<ManualIndexEntry>> = repository.fetchManualIndex(query, filters)
    }
}
