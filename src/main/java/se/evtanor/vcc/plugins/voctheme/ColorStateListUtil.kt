package se.evtanor.vcc.plugins.voctheme

import android.content.Context
import android.content.res.ColorStateList
import android.util.TypedValue
import se.evtanor.vcc.R

/**
 * The colour state lists of the clickable styles in [ColorStateListType], taken from the current
 * theme: its clickable colour for an enabled view and its disabled colour for a disabled one.
 */
class ColorStateListUtil {

    fun getColorStateList(context: Context, type: ColorStateListType): ColorStateList {
        val (enabledAttr, disabledAttr) = when (type) {
            ColorStateListType.Positive_clickable -> R.attr.color_clickable to R.attr.color_clickable_disabled
            ColorStateListType.Negative_clickable ->
                R.attr.color_clickable_destructive to R.attr.color_clickable_destructive_disabled
            ColorStateListType.Floating_clickable ->
                R.attr.color_floating_clickable to R.attr.color_floating_clickable_disabled
            ColorStateListType.Warning_clickable -> R.attr.color_warning to R.attr.color_warning
        }
        return ColorStateList(
            arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf()),
            intArrayOf(themeColor(context, disabledAttr), themeColor(context, enabledAttr))
        )
    }

    private fun themeColor(context: Context, attr: Int): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(attr, value, true)
        return value.data
    }
}
