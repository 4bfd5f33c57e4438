/*
 * Pairs whether consent was given with the document URIs it requires.
 */
package booking.model

data class ConsentStatusModel(
    val hasConsented: Boolean,
    val requiredDocumentUris: List<String>
)
