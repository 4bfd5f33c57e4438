/*
 * Context and Drawable helpers for styled views. wrapWithStyleAttr reads a style reference from
 * the current theme and wraps the context with it. DEFAULT_BUTTON_TEXT_SIZE converts 24dp to
 * pixels for this display, and tint applies a color filter.
 */
package ui.style

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

internal fun Context.wrapWithStyleAttr(@AttrRes styleAttr: Int, @StyleRes defaultStyle: Int): Context {
    val themedAttrs = obtainStyledAttributes(intArrayOf(styleAttr))
    // Falls back to defaultStyle when the theme does not set styleAttr. The array is recycled
    // right away because only the id is needed.
    val themeResourceId = themedAttrs.getResourceId(0, defaultStyle)
    themedAttrs.recycle()

    return ContextThemeWrapper(this, themeResourceId)
}

internal val Context.DEFAULT_BUTTON_TEXT_SIZE: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        24f,
        resources.displayMetrics,
    )

internal fun Drawable.tint(@ColorInt color: Int) {
    // SRC_ATOP keeps the drawable's alpha and paints the given color over it.
    colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_ATOP)
}
