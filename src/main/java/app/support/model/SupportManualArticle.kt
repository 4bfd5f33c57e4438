package app.support.model

/**
 * Support manual article
 */
data class SupportManualArticle(
    val articleId: String,
    val title: String,
    val keywords: List<String>,
)
