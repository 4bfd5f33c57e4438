/*
 * Pairs a country's display name with its flag emoji for showing the market.
 */
package app.insurance.details

data class MarketInfoUi(
    val countryName: String,
    val countryFlagEmoji: String,
)
