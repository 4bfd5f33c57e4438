package theme

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes

/**
 * Resolves theme attributes of the legacy screens against a context's theme.
 */
object AttributeResolver {

    /**
     * The resource id that [attr] points to in the theme of [context], following references;
     * 0 when the attribute is not set or holds no resource reference.
     */
    fun resolveResourceId(context: Context, @AttrRes attr: Int): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(attr, typedValue, true)
        return typedValue.resourceId
    }
}
