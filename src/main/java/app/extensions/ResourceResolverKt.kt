/*
 * Resolves a string resource key to its localized text in the given context.
 */
package app.extensions

import android.content.Context
import app.resources2.StringResourceIds
import resources.StringResourceLookup

fun String?.resolveStringResource(context: Context?): String?
{
    var resolved: String? = null
    resolved =
        if (this == null || context == null) {
            null
        } else {
            val resId: Int = StringResourceLookup().getStringResourceId(this, StringResourceIds::class.java)
            // A lookup result of -1 means no resource matches the key, so null is returned. A null
            // key or a null context also gives null.
            if (resId == -1)
                null
            else
                context.getString(resId);
        }

    return resolved;
}
