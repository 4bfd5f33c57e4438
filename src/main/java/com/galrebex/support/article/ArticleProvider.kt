package com.galrebex.support.article

import kotlin.coroutines.cancellation.CancellationException

class ArticleProvider(
    private val articleApi: ArticleApi,
) {
    /**
     * Entries are never evicted, so the map grows with each new market and article pair while the
     * provider lives.
     */
    private val articleCache = HashMap<String, ArticleResponse>()
    suspend fun getArticle(
        articleId: String,
        carProjectCode: String,
        carStructureWeek: String,
        marketId: String,
    ): Result<ArticleResponse> {
        return try {
            // Articles are cached per market, car project code, structure week and article.
            val articleKey = marketId + "-" + carProjectCode + "-" + carStructureWeek + "-" + articleId
            // For example, marketId "se", project "p1", week "w1" and articleId "a1" give the key "se-p1-w1-a1".
            val cachedArticle = articleCache[articleKey]
            if (cachedArticle != null) {
                Result.success(cachedArticle)
            } else {
                val article = articleApi.fetchArticle(marketId, carProjectCode, carStructureWeek, articleId)
                // Only a successful fetch is stored; a thrown error becomes Result.failure, and
                // the next call asks the API again.
                articleCache[articleKey] = article
                Result.success(article)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
