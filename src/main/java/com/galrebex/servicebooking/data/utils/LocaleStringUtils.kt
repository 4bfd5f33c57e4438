package com.galrebex.servicebooking.data.utils

import androidx.core.util.PatternsCompat
import booking.model.AppointmentModel
import comparison.ComparisonUtils
import java.util.Locale

/**
 * Only the exact lowercase string "null" becomes null, so "NULL" is kept.
 */
fun String?.nullIfLiteralNull(): String? = this?.takeIf { it != "null" }

/**
 * Case-insensitive, so "us" and "Ca" also match.
 */
fun String.isUsOrCanada(): Boolean = this.equals("US", ignoreCase = true) || this.equals("CA", ignoreCase = true)

/**
 * Blank input is rejected before the email pattern is tried.
 */
fun CharSequence.isNonBlankPatternMatch(): Boolean = !isBlank() && PatternsCompat.EMAIL_ADDRESS.matcher(this).matches()

/**
 * Resolves the appropriate language code for a given market and device language.
 * For Belgium (BE), defaults to French if the device language is neither Dutch nor French.
 *
 * @param forMarket the market code (e.g. "BE", "US")
 * @param deviceLang the device's current language code (e.g. "fr", "en")
 * @return the resolved language code to use for the market
 */
fun resolveLanguageForMarket(
    forMarket: String,
    deviceLang: String,
): String {
    val market = forMarket.uppercase(Locale.getDefault())
    // deviceLang is compared case-sensitively, so "FR" or "NL" in Belgium is also replaced by
    // "fr".
    return if (market == "BE" && deviceLang != "fr" && deviceLang != "nl") {
        "fr"
    } else {
        deviceLang
    }
}

/**
 * Sorts the list of AppointmentModel by oldest date first
 *
 * @return List<AppointmentModel>
 */
fun List<AppointmentModel>.sortByDate(): List<AppointmentModel> =
    this.sortedWith { appointment1, appointment2 ->
        ComparisonUtils.compareDates(
            MonthDateUtils.parseDateTime(appointment1.startingDate),
            MonthDateUtils.parseDateTime(appointment2.startingDate),
        )
    }
