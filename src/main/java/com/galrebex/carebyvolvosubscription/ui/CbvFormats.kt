/*
 * Shared formatters: the currency format is built once with the default locale, while each
 * dateFormat read creates a fresh year-month-day formatter.
 */
package com.galrebex.carebyvolvosubscription.ui

import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale

object CbvFormats {
    val currencyFormat: NumberFormat = NumberFormat.getCurrencyInstance().apply {
        minimumFractionDigits = 2
    }

    val dateFormat: SimpleDateFormat
        get() = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

}
