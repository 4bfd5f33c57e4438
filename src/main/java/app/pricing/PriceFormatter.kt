/*
 * Generic price-to-text contract; callers may leave out the locale, currency code and decimal
 * count.
 */
package app.pricing

import java.util.Locale

interface PriceFormatter {
     fun <T> format(
        price: T,
        specificLocale: Locale? = null,
        currencyCode: String? = null,
        decimalPositions: Int = 0
    ): String

    companion object
}
