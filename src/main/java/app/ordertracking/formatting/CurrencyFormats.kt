/*
 * Shares one default-locale currency formatter that shows at least two decimals.
 */
package app.ordertracking.formatting

import java.text.NumberFormat

internal object CurrencyFormats {
    val currencyFormat: NumberFormat =
        NumberFormat.getCurrencyInstance().apply {
            minimumFractionDigits = 2
        }
}
