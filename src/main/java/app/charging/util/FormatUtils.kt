package app.charging.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.core.util.PatternsCompat
import app.resources2.StringResourceIds
import java.text.NumberFormat
import java.util.Locale
import java.util.regex.Pattern

/**
 * Utility class for formatting operations in public charging screens.
 */
object FormatUtils {
    /**
     * Uses the default locale at first use, with at least two fraction digits, so 5 is shown as
     * 5.00 in that currency.
     */
    private val CURRENCY_FORMAT: NumberFormat = NumberFormat.getCurrencyInstance().apply {
        minimumFractionDigits = 2
    }

    /**
     * Formats a distance in meters to a human-readable string based on locale.
     *
     * @param distance Distance in meters
     * @param locale Current locale
     * @return Formatted string representing the distance
     */
    @Composable
    fun convertDistanceInMetersToString(distance: Int, locale: Locale): String {
        if (distance <= 0) return ""

        return when {
            // Only the exact US and UK locales use miles. Other English locales such as en_CA use
            // kilometers.
            locale == Locale.US || locale == Locale.UK -> {
                // 16_093 m is about 10 miles. Shorter distances keep the fraction, so 5_000 m
                // gives about 3.11 miles.
                if (distance < 16_093) { // 10 miles
                    String.format(
                        locale,
                        stringResource(StringResourceIds.fenriTix_distance_to_charger_miles),
                        (distance.toFloat() * 0.000621371192)
                    )
                } else {
                    // The value is truncated, not rounded: 20_000 m gives 12.43, shown as 12.
                    String.format(
                        locale,
                        stringResource(StringResourceIds.fenriTix_distance_to_charger_miles_rounded),
                        (distance.toFloat() * 0.000621371192).toInt()
                    )
                }
            }

            else -> {
                if (distance < 10_000) { // Less than 10 km
                    // 9_500 m is shown as 9.5 km.
                    String.format(
                        locale,
                        stringResource(StringResourceIds.fenriTix_distance_to_charger_kilometers),
                        distance / 1000f
                    )
                } else {
                    // The value is truncated: 12_800 m gives 12 km.
                    String.format(
                        locale,
                        stringResource(StringResourceIds.fenriTix_distance_to_charger_kilometers_rounded),
                        (distance / 1000f).toInt()
                    )
                }
            }
        }
    }

    /**
     * Validates whether a given string is an 8-digit numeric code.
     *
     * This function checks if the string consists of exactly 8 digits
     * without any spaces or non-numeric characters.
     *
     * @receiver The string to be validated.
     * @return True if the string is an 8-digit numeric code, false otherwise.
     */
    fun String.isEightDigitCode(): Boolean =
        !isBlank() && Pattern.matches("^\\d{8}$", this)

    /**
     * Validates whether a given string matches a predefined pattern.
     *
     * @receiver The string to be validated.
     * @return True if the string is not blank and matches the pattern, false otherwise.
     */
    fun String.isMatchingFormat(): Boolean =
        !isBlank() && PatternsCompat.EMAIL_ADDRESS.matcher(this).matches()

    /**
     * Checks if the string is a valid charger ID.
     *
     * A valid charger ID must:
     * - Start with a slash ('/')
     * - Be followed by exactly 7 characters
     * - Use only uppercase letters (A-Z), digits (0-9) and the symbols +, - and .
     *
     * @receiver The string to validate against the charger ID format
     * @return True if the string matches the charger ID format, false otherwise
     */
    fun String.isChargerId(): Boolean =
        !isBlank() && Pattern.matches("^/[0-9A-Z+\\-\\.]{7}$", this)
}
