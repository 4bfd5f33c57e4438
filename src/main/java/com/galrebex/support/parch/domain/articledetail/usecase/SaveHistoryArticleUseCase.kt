package com.galrebex.support.parch.domain.articledetail.usecase

import article.dto.ArticleContentDTO

/**
 * Saves the given article in the car's (vin's) article history; the companion exists for the factory extension.
 */
interface SaveHistoryArticleUseCase {
    suspend operator fun invoke(vin: String, article: ArticleContentDTO): Result<Unit>

    companion object
}
