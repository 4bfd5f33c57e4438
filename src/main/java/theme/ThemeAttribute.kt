package theme

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes

/**
 * The colour that the theme gives [attr] (a colour value or a colour resource), or [defaultValue]
 * when the theme does not set it.
 */
fun Context.themeAttribute(@AttrRes attr: Int, defaultValue: Int): Int {
    val typedValue = TypedValue()
    if (!theme.resolveAttribute(attr, typedValue, true)) return defaultValue
    return if (typedValue.resourceId != 0) getColor(typedValue.resourceId) else typedValue.data
}
