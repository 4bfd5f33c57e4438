/*
 * Looks up a string resource named "Localizable_" plus a key and formats it with MessageFormat,
 * after rewriting %1$s, %2$s, %1$d and %2$d into {0} and {1}. Apostrophes are escaped before that
 * rewrite so MessageFormat keeps them as literal text.
 */
package app.pushnotification2

import android.content.Context
import java.text.MessageFormat

/**
 * Formats a localized string using [MessageFormat], replacing JVM-style positional placeholders
 * with [MessageFormat]-style ones.
 */
internal object LocalizedMessageFormatter {
    /**
     * Replaces JVM-style positional placeholders with [MessageFormat]-style ones.
     *
     * Supports `%1$s`/`%2$s` and `%1$d`/`%2$d`.
     */
    private fun toMessageFormatPlaceholders(text: String): String =
        text
            .replace("%1\$s", "{0}")
            .replace("%2\$s", "{1}")
            .replace("%1\$d", "{0}")
            .replace("%2\$d", "{1}")

    fun getFormattedString(
        context: Context,
        key: String?,
        vararg args: String,
    ): String? {
        // A null key still builds a name, "Localizable_null", which normally matches no resource
        // and so returns null.
        val resourceId = context.resources.getIdentifier("Localizable_$key", "string", context.packageName)
        if (resourceId != 0) {
            val raw = context.getString(resourceId)
            return formatMessage(raw, *args)
        }
        return null
    }

    private fun formatMessage(
        sourceText: String,
        vararg arguments: Any?,
    ): String {
        // MessageFormat treats a single quote as the start of quoted text, so "don't %1$s" becomes
        // "don''t {0}"; unescaped, the placeholder would print literally.
        val messagePattern = toMessageFormatPlaceholders(sourceText.replace("'", "''"))

        val formatter = MessageFormat(messagePattern)
        return formatter.format(arguments)
    }
}
