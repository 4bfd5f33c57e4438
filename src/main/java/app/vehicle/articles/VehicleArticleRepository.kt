/*
 * Stores and fetches article content by VIN through suspending calls that return Result; a fetch
 * also takes accepted languages.
 */
package app.vehicle.articles

import article.dto.ArticleContentDTO

interface VehicleArticleRepository {
    suspend fun saveArticle(vin: String, article: ArticleContentDTO): kotlin.Result<Unit>

    suspend fun fetchArticle(
        vin: String,
        articleId: String,
        acceptedLanguages: List<String>
    ): kotlin.Result<ArticleContentDTO>

    companion object;
}
