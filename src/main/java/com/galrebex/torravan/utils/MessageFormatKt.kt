package com.galrebex.torravan.utils

import android.content.Context
import androidx.annotation.StringRes
import java.text.MessageFormat

/**
 * Replaces Android Specific MessageFormat placeholders with Java Specific MessageFormat placeholders
 *
 *
 * @return A string that is converted
 *
 */
fun convertPlaceholders(text: String): String {
    // Only positions 1 and 2 of %s and %d, and 1 to 3 of %@, are mapped; any other placeholder
    // passes through unchanged.
    return text
        .replace("%1\$s", "{0}")
        .replace("%2\$s", "{1}")
        .replace("%1\$d", "{0}")
        .replace("%2\$d", "{1}")
        // iOS style placeholders
        .replace("%1\$@", "{0}")
        .replace("%2\$@", "{1}")
        .replace("%3\$@", "{2}")
}

/**
 * Formats MessageFormat text that contains argument placeholders.
 *
 * Locale specific format works on currently set device locale data.
 *
 *
 * @receiver Context used to access Android String resource
 * @param resId: The String resource Id that we are formatting.
 * @param arguments: The arguments that we are injecting.
 *
 * @return A string that is formatted using input message format
 *
 */
fun Context.formatResource(@StringRes resId: Int, vararg arguments: Any): String {
    // Get the String resource that we are formatting,
    // escape single quotes as required by MessageFormat and
    // convert Android Specific MessageFormat placeholders with Java Specific MessageFormat placeholders
    val message = convertPlaceholders(getString(resId).replace("'", "''"))

    // A doubled quote in the pattern formats back to one; e.g. "it's {0}" becomes "it''s {0}" and
    // prints "it's". Non-String arguments such as numbers use the default locale.
    return MessageFormat.format(message, *arguments)
}

/**
 * Formats MessageFormat text that contains argument placeholders.
 *
 * Locale specific format works on currently set device locale data.
 *
 *
 * @param textStr: A string, formatted with MessageFormat from which we are formatting.
 * @param arguments: The arguments that we are injecting.
 *
 * @return A string that is formatted using input message format
 *
 */
fun formatMessage(textStr: String, vararg arguments: Any): String {
    // Escape single quotes in the text as required by MessageFormat and
    // convert Android Specific MessageFormat placeholders with Java Specific MessageFormat placeholders
    val message = convertPlaceholders(textStr.replace("'", "''"))

    // The same quote doubling applies here, so "it's {0}" prints "it's" again.
    return MessageFormat.format(message, *arguments)
}
