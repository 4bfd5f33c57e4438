/*
 * Holds an article's id, title, optional JSON body and related documents.
 */
package article.dto

data class ArticleContentDTO(
    val articleId: String,
    val title: String,
    val jsonContent: String?,
    val relatedDocuments:List<RelatedDocumentDTO>
)
