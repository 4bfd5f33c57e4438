package strings

import android.content.Context

/**
 * Strings named by the localization keys the push settings carry: the "Localizable_" resource of
 * the key first, then a resource named by the bare key, as the push notifications look them up.
 */
object LocalizedStrings {

    /**
     * Null when neither resource exists.
     */
    fun get(key: String, context: Context): String? {
        val resources = context.resources
        val prefixedId = resources.getIdentifier("Localizable_$key", "string", context.packageName)
        val resId = if (prefixedId != 0) prefixedId else resources.getIdentifier(key, "string", context.packageName)
        return if (resId != 0) context.getString(resId) else null
    }
}
