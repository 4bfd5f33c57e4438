/*
 * Text helpers for the booking UI: capitalization, numeric parsing, email and mobile-number
 * checks, and MessageFormat-based formatting of Android-style templates. formatMessage escapes
 * quotes, then calls convertPlaceholders, and then MessageFormat.format.
 */
package com.galrebex.service.booking.ui.utils

import androidx.core.util.PatternsCompat
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberType
import com.galrebex.servicebooking.domain.types.Country
import java.text.MessageFormat
import java.util.Locale
import kotlin.text.toDoubleOrNull as parseDoubleOrNull
import logging4.logError

/**
 * Utility for formatting text in a safe and consistent way.
 */
object TextFormatter {
    fun capitalize(word: String): CharSequence = if (word.isNotEmpty()) {
        "${if (word[0].isLowerCase()) word[0].titlecase(Locale.getDefault()) else word[0].toString()}${word.substring(1)}"
    } else {
        word
    }

    fun String.capitalizeWords(): String =
        split(" ").joinToString(" ", transform = TextFormatter::capitalize)
    /**
     * The regex keeps digits, commas and dots, so "€12,5 kg" becomes "12,5".
     */
    fun String.stripNonNumeric() = replace("[^\\d,.]".toRegex(), "")

    /**
     * Each comma becomes a dot, so "12,5" parses to 12.5. A string with both separators, such as
     * "1,234.50", turns into "1.234.50" and parses to null.
     */
    fun String.toDoubleOrNull(): Double? =
        stripNonNumeric()
            .replace(",", ".") // comma as decimal separator
            .parseDoubleOrNull()

    /**
     * Converts `%1$s`, `%2$s`, `%1$d`, `%2$d` to `{0}` and `{1}`.
     */
    fun convertPlaceholders(text: String): String {
        // Only positions 1 and 2, in s and d form, are rewritten, and any other placeholder is
        // left as it is.
        return text
            .replace("%1\$s", "{0}")
            .replace("%2\$s", "{1}")
            .replace("%1\$d", "{0}")
            .replace("%2\$d", "{1}")
    }

    fun formatMessage(
        replaceSingleQuotesInArguments: Boolean,
        sourceText: String,
        vararg arguments: Any?
    ): String {
        // Quotes are doubled before conversion so that MessageFormat shows an apostrophe in the
        // template as a literal character.
        val sourceTextPrepared =
            sourceText
                .replace("'", "''")
                .let(TextFormatter::convertPlaceholders)

        val argumentsPrepared = arguments.toList().map {
            if (it is String) {
                // Only String arguments are touched, and only when the flag is set.
                if (replaceSingleQuotesInArguments) it.replace("'", "''")
                else it
            } else {
                it
            }
        }.toTypedArray()
        return MessageFormat.format(
            sourceTextPrepared,
            *argumentsPrepared
        )
    }

    fun CharSequence.isValidEmail(): Boolean =
        !isBlank() && PatternsCompat.EMAIL_ADDRESS.matcher(this).matches()

    /**
     * The number is parsed with the country code as its default region. The check is whether a
     * mobile number of that length is possible.
     */
    fun CharSequence.isValidMobileNumber(country: Country): Boolean = try {
        PhoneNumberUtil.getInstance().let { phoneUtil ->
            val mobileNumberProto = phoneUtil.parse(this, country.code)
            phoneUtil.isPossibleNumberForType(mobileNumberProto, PhoneNumberType.MOBILE)
        }
    } catch (e: Exception) {
        // Any exception from parsing is logged, and the number counts as invalid.
        logError("isValidMobilePhoneNumber", e.message)
        false
    }
}
