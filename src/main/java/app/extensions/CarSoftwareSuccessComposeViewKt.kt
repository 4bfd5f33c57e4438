/*
 * Formats localized string resources by turning printf-style positional placeholders into
 * MessageFormat placeholders and filling them with the given arguments.
 */
package app.extensions

import java.text.MessageFormat
import se.evtanor.vcc.application.BaseApplication

fun toMessageFormatPattern(text: String): String {
    return text
            .replace("%1\$s", "{0}")
            .replace("%2\$s", "{1}")
            .replace("%1\$d", "{0}")
            .replace("%2\$d", "{1}")
            .replace("%1\$@", "{0}")
            .replace("%2\$@", "{1}");
}

fun Int.localized(): String {
    return (BaseApplication.instance.getString(this) ?: "");
}

public fun formatLocalized(resId: Int, vararg arguments: Any?): String {
    // Single quotes are doubled first so MessageFormat keeps them literal, e.g. "it's %1$s"
    // becomes "it''s {0}". Only the first two positions are converted.
    val pattern: String = toMessageFormatPattern(resId.localized().replace("'", "''"));
    return MessageFormat.format(pattern, *arguments);
}
