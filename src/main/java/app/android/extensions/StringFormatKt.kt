/*
 * Formats a string with MessageFormat after rewriting the first two positional placeholders of the
 * s, d and @ kinds into {0} and {1}.
 */
package app.android.extensions

import java.text.MessageFormat

private fun replacePlaceholders(text: String): String {
    return text
        .replace("%1\$s", "{0}")
        .replace("%2\$s", "{1}")
        .replace("%1\$d", "{0}")
        .replace("%2\$d", "{1}")
        .replace("%1\$@", "{0}")
        .replace("%2\$@", "{1}")
}

fun String.formatMessage(vararg arguments: Any?): String {
    // Apostrophes are doubled first so MessageFormat prints them literally; for example, "it's
    // %1$s" becomes "it''s {0}".
    val formatted = replacePlaceholders(replace("'", "''"))

    return MessageFormat.format(formatted, *arguments)
}
