package com.galrebex.support.article

import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Interface for the support article api
 * GET v1/articles/{marketId}/{projectCode}/{structureWeek}/{articleId}
 */
interface ArticleApi {
    /**
     * Returns a support article for the provided id and market
     * @param marketId The support market
     * @param projectCode The support project code
     * @param structureWeek The support structure week
     * @param articleId The id of the article
     */
    @GET("v1/articles/{marketId}/{projectCode}/{structureWeek}/{articleId}")
    suspend fun fetchArticle(@Path("marketId") marketId: String,
                             @Path("projectCode") projectCode: String,
                             @Path("structureWeek") structureWeek: String,
                             @Path("articleId") articleId: String): ArticleResponse
}
