/*
 * Carries a market's car registration authority URL, which may be null.
 */
package app.payment3

data class MarketInformation(
    val carRegistrationAuthorityUrl: String?
)
