/*
 * A read-more overlay's title and its body text in markdown.
 */
package consent2

data class MarketingConsentReadMoreInAppOverlay(
    val title: String,
    val textMarkdown: String
)
