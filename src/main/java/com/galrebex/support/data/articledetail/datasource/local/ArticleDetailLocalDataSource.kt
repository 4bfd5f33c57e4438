/*
 * Contract for recording a viewed article and reading back the viewed-article history for a VIN,
 * each returned as a Result.
 */
package com.galrebex.support.data.articledetail.datasource.local

import app.support.model.SupportManualArticle
import article.dto.ArticleContentDTO

interface ArticleDetailLocalDataSource {
    suspend fun saveHistoryArticle(
        vin: String,
        article: ArticleContentDTO,
    ): Result<Unit>

    suspend fun getHistoryArticleList(vin: String): Result<List<SupportManualArticle>>

    companion object
}
