package app.payment3

/**
 * A legal document that the buyer agrees to before paying: its link, its title and its language.
 */
data class Document(
    val documentUrl: String,
    val documentName: String,
    val language: String,
)

/** The name the purchase flows give the document. */
typealias Document2 = Document
