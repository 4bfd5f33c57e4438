/*
 * Converts between DateTime and GeneralizedTime text: parsing tries several precisions in turn,
 * and printing always writes UTC with milliseconds and a trailing Z.
 */
package com.galrebex.vocmosdk.utils.date

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

class GeneralizedTimeFormatter {

    fun parse(value: String): DateTime {
        // Any plus or minus sign is rejected before the patterns are tried, so explicit offsets
        // never reach them.
        if (value.contains("+") || value.contains("-")) {
            throw IllegalArgumentException("GeneralizedTime with timezone not supported: $value")
        }

        // Patterns run from milliseconds down to hours, and the first one that parses wins.
        formatters.forEach {
            try {
                return it.parseDateTime(value)
            } catch (e: IllegalArgumentException) {
                // try the next pattern
            }
        }

        throw IllegalArgumentException("Could not parse $value")
    }

    fun print(dateTime: DateTime): String {
        return printFormatter.print(dateTime.withZone(DateTimeZone.UTC))
    }

    companion object {

        private val formatters = arrayOf(DateTimeFormat.forPattern("yyyyMMddHHmmss'.'SSSZ"),
                DateTimeFormat.forPattern("yyyyMMddHHmmssZ"),
                DateTimeFormat.forPattern("yyyyMMddHHmmZ"),
                DateTimeFormat.forPattern("yyyyMMddHHZ"))
        private val printFormatter = DateTimeFormat.forPattern("yyyyMMddHHmmss'.'SSS'Z'")
    }
}
