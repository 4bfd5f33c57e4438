package com.galrebex.support.parch.domain.articledetail.usecase

import article.dto.ArticleContentDTO

/**
 * Result carries either the article content of this car's article in the first accepted language
 * that has it, or the failure of fetching it.
 */
interface RequestArticleContentUseCase {

    suspend operator fun invoke(vin: String, articleId: String, acceptedLanguages: List<String>): Result<ArticleContentDTO>

    /**
     * Empty companion lets factory extensions such as createRequestArticleContentUseCase be called
     * on the interface type.
     */
    companion object
}
