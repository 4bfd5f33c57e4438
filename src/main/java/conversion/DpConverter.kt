package conversion

import android.content.Context

/**
 * Converts between pixels and density-independent (dp) or scale-independent (sp) units, using
 * the display metrics of the given context.
 */
class DpConverter {

    fun dpToPx(dp: Float, context: Context): Float = dp * context.resources.displayMetrics.density

    fun pxToDp(px: Float, context: Context): Float = px / context.resources.displayMetrics.density

    @Suppress("DEPRECATION")
    fun pxToSp(px: Float, context: Context): Float = px / context.resources.displayMetrics.scaledDensity
}
