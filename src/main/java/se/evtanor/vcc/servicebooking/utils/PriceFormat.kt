package se.evtanor.vcc.servicebooking.utils

import java.text.NumberFormat
import java.util.Locale

/**
 * Formats a price given as text ("49.0") in the device locale with at most two decimals, followed
 * by the currency code when one is given. Text that is no number is returned as it is.
 */
fun String.formatPrice(currencyCode: String? = null): String {
    val value = toDoubleOrNull() ?: return this
    val number = NumberFormat.getNumberInstance(Locale.getDefault()).apply {
        minimumFractionDigits = 0
        maximumFractionDigits = 2
    }.format(value)
    return if (currencyCode.isNullOrBlank()) number else "$number $currencyCode"
}
