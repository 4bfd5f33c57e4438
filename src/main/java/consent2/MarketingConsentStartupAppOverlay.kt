/*
 * A startup overlay's title, markdown body, and approve and not-now button texts.
 */
package consent2

data class MarketingConsentStartupAppOverlay(
    val title: String,
    val textMarkdown: String,
    val approveText: String,
    val notNowText: String,
)
