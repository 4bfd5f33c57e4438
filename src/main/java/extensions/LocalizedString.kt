package extensions

import androidx.annotation.StringRes
import resources.StringResources

/**
 * The text of a string resource in the app's current language, formatted with the given arguments.
 */
fun getLocalizedString(@StringRes id: Int, vararg formatArgs: Any?): String =
    StringResources.getLocalizedString(id, *formatArgs)
