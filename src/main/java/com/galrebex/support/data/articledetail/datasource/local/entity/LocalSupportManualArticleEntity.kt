/*
 * Holds a support manual article in stored, serializable form and turns it into the shared
 * SupportManualArticle model.
 */
package com.galrebex.support.data.articledetail.datasource.local.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import app.support.model.SupportManualArticle

@Keep
@Serializable
data class LocalSupportManualArticleEntity(
    val articleId: String,
    val title: String,
    val keywords: List<String> = emptyList(),
) {
    /**
     * Copies each field unchanged; stored data without keywords decodes to an empty list, so the
     * model never sees null here.
     */
    fun toDto() = SupportManualArticle(
        articleId = articleId,
        title = title,
        keywords = keywords,
    )
}
