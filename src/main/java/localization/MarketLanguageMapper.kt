/*
 * Declares a one-method functional contract mapping a market and language to a string.
 */
package localization

fun interface MarketLanguageMapper {
    operator fun invoke(market: String, language: String): String
}
