package com.galrebex.support.parch.domain.articledetail.usecase

import repository.ArticleRepository
import model.HistoryArticle

internal fun ArticleListTool.BuilderScope.build(
    repository: ArticleRepository,
) = object : ArticleListTool {
    // A null locale is passed to the repository unchanged.
    override suspend operator fun invoke(locale: String?): Result<List<HistoryArticle>> = repository.fetchHistory(locale)
}
