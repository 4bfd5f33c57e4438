/*
 * Holds whether consent was given and the document URIs it requires.
 */
package app.consent2

data class ConsentStatus(val hasConsented: Boolean, val requiredDocumentUris: List<String>)
