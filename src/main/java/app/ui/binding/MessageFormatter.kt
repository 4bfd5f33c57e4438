package app.ui.binding

import java.text.MessageFormat

object MessageFormatter {
    @JvmStatic
    fun format(text: String, vararg arguments: Any): String {
        // A workaround to format strings that contain apostrophes, like "Devil's Lake".
        // MessageFormat.format removes an apostrophe from the input string.
        val sanitizedArgs = arguments.map { if (it is String) it.replace("'", "''") else it }

        // Each ' becomes '', which MessageFormat prints as one apostrophe, so text cannot quote
        // braces.
        return MessageFormat.format(text.replace("'", "''"), *sanitizedArgs.toTypedArray())
    }
}
