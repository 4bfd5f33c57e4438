/*
 * Resolves localized strings by resource name, preferring a "Localizable_"-prefixed name, and
 * formats them with the given arguments. Lookups that find nothing and other failures give an
 * empty string. Too few arguments fall back to the raw text with positional placeholders removed.
 */
package app.pushnotification2

import android.content.Context
import java.util.MissingFormatArgumentException

internal fun formatLocalizedString(
    key: String?,
    context: Context,
    args: List<String>?,
): String {
    if (key == null) return ""

    val resId = context.getLocalizedResourceId(key)
    if (resId == 0) return ""

    return try {
        // For example, "%1$s to %2$s" with one argument throws MissingFormatArgumentException and
        // takes the fallback below.
        context.getString(resId, *(args ?: emptyList()).toTypedArray())
    } catch (e: MissingFormatArgumentException) {
        getStringWithoutArguments(context, resId)
    } catch (e: Exception) {
        ""
    }
}

internal fun getLocalizedString(
    key: String,
    context: Context,
): String {
    val resId = context.resources.getIdentifier(key, "string", context.packageName)
    return if (resId != 0) context.getString(resId) else ""
}

internal fun Context.getLocalizedResourceId(key: String): Int {
    val baseName = "Localizable_$key"
    val resId = resources.getIdentifier(baseName, "string", packageName)
    // Falls back to the unprefixed name and returns 0 if neither name exists.
    return if (resId != 0) resId else resources.getIdentifier(key, "string", packageName)
}

internal fun String.containsPositionalArgument(): Boolean =
    try {
        val posArgRegex = Regex("%\\d+\\$[sd]")
        posArgRegex.containsMatchIn(this)
    } catch (e: Exception) {
        false
    }

private fun getStringWithoutArguments(
    context: Context,
    textResId: Int,
): String =
    try {
        val textWithPositionalArgs = context.getString(textResId)

        if (textWithPositionalArgs.containsPositionalArgument()) {
            // For example, "Hello %1$s!" becomes "Hello !".
            val textWithoutPlaceholder = Regex("%\\d+\\$[sd]").replace(textWithPositionalArgs, "")

            textWithoutPlaceholder
        } else {
            textWithPositionalArgs
        }
    } catch (e: Exception) {
        ""
    }
