/*
 * Implements PriceFormatter by passing String and Double prices to String.formatCurrency along
 * with the caller's locale, currency and decimal count.
 */
package app.pricing

import java.util.Locale

class DefaultPriceFormatter : PriceFormatter {

    /**
     * A Double is turned into text first, so 12.5 becomes "12.5", which formatCurrency then parses
     * as a Float.
     */
    override fun <T> format(
        price: T,
        specificLocale: Locale?,
        currencyCode: String?,
        decimalPositions: Int
    ): String {
        // Only strings and doubles are supported; null formats to an empty string
        return when (price) {
            is String? -> price?.formatCurrency(specificLocale, currencyCode, decimalPositions) ?: ""
            is Double? -> price?.toString()?.formatCurrency(specificLocale, currencyCode, decimalPositions) ?: ""
            else -> throw IllegalArgumentException("Unsupported type")
        }
    }

}
