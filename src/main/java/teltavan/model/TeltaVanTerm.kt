/*
 * Holds a term's display title and its URL, both plain strings.
 */
package teltavan.model

data class TeltaVanTerm(
    val title: String,
    val url: String,
)
