/*
 * Declares a one-method functional contract mapping a market and language to a string.
 */
package localization

fun interface MarketLanguageResolver {
    operator fun invoke(market: String, language: String): String
}
