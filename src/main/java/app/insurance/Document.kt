/*
 * Pairs a document title with its url, both held as plain strings.
 */
package app.insurance

data class Document(
    val title: String,
    val url: String,
)
