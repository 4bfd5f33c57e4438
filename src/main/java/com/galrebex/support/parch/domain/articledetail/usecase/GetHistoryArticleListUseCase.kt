/*
 * Declares a use case returning the read-article history for a VIN; the empty companion lets the
 * factory extension below be called like a constructor, GetHistoryArticleListUseCase(repository).
 */
package com.galrebex.support.parch.domain.articledetail.usecase

import com.galrebex.support.data.articledetail.datasource.local.ArticleDetailLocalDataSource as ArticleRepository
import app.support.model.SupportManualArticle as HistoryArticle

/** The support articles read for a car, from the local history. */
interface GetHistoryArticleListUseCase {
    suspend operator fun invoke(vin: String): Result<List<HistoryArticle>>

    companion object
}

internal operator fun GetHistoryArticleListUseCase.Companion.invoke(
    repository: ArticleRepository,
) = object : GetHistoryArticleListUseCase {
    // Delegates unchanged, so failures come back as the repository's own Result.
    override suspend operator fun invoke(vin: String): Result<List<HistoryArticle>> = repository.getHistoryArticleList(vin)
}
