/*
 * Points to a related document; both fields default to null.
 */
package article.dto

data class RelatedDocumentDTO(
    val documentId:String? = null,
    val title:String? = null
)
