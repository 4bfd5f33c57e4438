package app.pricing

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * Each call builds a new DefaultPriceFormatter.
 */
fun PriceFormatter.Companion.toPriceFormatter(): PriceFormatter {
    return DefaultPriceFormatter()
}

/**
 * Formats a price value according to the given locale
 *
 * @param currencyCode Currency code of the price
 * @param decimalPositions How many decimals positions the price should have
 */
@Suppress("MagicNumber")
internal fun String.formatCurrency(
    specificLocale: Locale?,
    currencyCode: String?,
    decimalPositions: Int
): String {
    val numberFormatter =
        if (specificLocale != null) {
            NumberFormat.getCurrencyInstance(specificLocale)
        } else {
            // Without a locale, the JVM default locale decides symbols and separators.
            NumberFormat.getCurrencyInstance()
        }
    if (numberFormatter is DecimalFormat) {
        // Only the minimum fraction digits is set; the maximum stays as the currency instance has
        // it.
        numberFormatter.minimumFractionDigits = decimalPositions
    }
    if (!currencyCode.isNullOrBlank()) {
        // Currency.getInstance throws IllegalArgumentException for an unknown code, and this call
        // sits outside the try.
        numberFormatter.currency = Currency.getInstance(currencyCode)
    }

    return try {
        // Non-numeric text throws NumberFormatException, a subclass of IllegalArgumentException,
        // so it yields "".
        numberFormatter.format(this.toFloat())
    } catch (e: NullPointerException) {
        e.printStackTrace()
        ""
    } catch (e: java.lang.IllegalArgumentException) {
        e.printStackTrace()
        ""
    }
}
