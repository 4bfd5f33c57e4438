/*
 * Public factory on PriceChartConverter's companion that builds the internal PriceChartMapper, so
 * code outside the module can get a converter without seeing the class.
 */
package app.pricechart

import java.util.Locale
import time.format.CurrencyFormatter
import time.format.TimeFormatter

fun PriceChartConverter.Companion.createPriceChartMapper(
    currencyProvider: CurrencyFormatter,
    is24HourFormat: Boolean,
    locale: Locale,
    timeFormatter: TimeFormatter,
): PriceChartConverter = PriceChartMapper(
    currencyProvider = currencyProvider,
    is24HourFormat = is24HourFormat,
    locale = locale,
    timeFormatter = timeFormatter,
)
