package app.extensions

import android.content.Context
import app.resources2.StringResourceIds
import resources.StringResourceLookup

fun String?.resolveStringResource(context: Context?): String?
{
    var str: String? = null
    str =
        if (this == null || context == null) {
            null
        } else {
            // Treats the string as a resource name. -1 means no match, so the result is null.
            val x: Int = StringResourceLookup().getStringResourceId(this, StringResourceIds::class.java)
            if (x == -1)
                null
            else
                context.getString(x);
        }

    return str;
}
