package com.galrebex.support.parch.domain.manual.usecase

import app.support.model.SupportManualArticle
import repository.ManualRepository

/** The manual's articles for the car [query] (a VIN) in the languages [filters]. */
interface ManualIndexUseCase {
    suspend operator fun invoke(query: String, filters: List<String>): Result<List<SupportManualArticle>>

    companion object
}

operator fun ManualIndexUseCase.Companion.invoke(repository: ManualRepository): ManualIndexUseCase = build(repository)
