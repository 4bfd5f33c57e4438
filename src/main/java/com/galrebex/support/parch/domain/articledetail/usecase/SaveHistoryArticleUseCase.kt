package com.galrebex.support.parch.domain.articledetail.usecase

import article.dto.ArticleContentDTO

/**
 * Saves the given article under articleId; the companion exists for the factory extension.
 */
interface SaveHistoryArticleUseCase {
    suspend operator fun invoke(articleId: String, article: ArticleContentDTO): Result<Unit>

    companion object
}
