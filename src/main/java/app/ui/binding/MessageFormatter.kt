/*
 * Formats a MessageFormat pattern after doubling every apostrophe, so single quotes print
 * literally instead of opening quoted sections.
 */
package app.ui.binding

import java.text.MessageFormat

object MessageFormatter {
    @JvmStatic
    fun format(text: String, vararg arguments: Any): String {
        return MessageFormat.format(text.replace("'", "''"), *arguments)
    }
}
