/*
 * Pairs a country code with its VAT prefix string.
 */
package app.payment3

data class VatCode(
    val countryCode: String,
    val prefix: String,
)
