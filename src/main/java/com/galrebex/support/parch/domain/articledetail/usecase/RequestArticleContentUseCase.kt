package com.galrebex.support.parch.domain.articledetail.usecase

import article.dto.ArticleContentDTO

/**
 * Result carries either the article content for this id, locale and tags, or the failure of
 * fetching it.
 */
interface RequestArticleContentUseCase {

    suspend operator fun invoke(articleId: String, locale: String, tags: List<String>): Result<ArticleContentDTO>

    /**
     * Empty companion lets factory extensions such as createRequestArticleContentUseCase be called
     * on the interface type.
     */
    companion object
}
