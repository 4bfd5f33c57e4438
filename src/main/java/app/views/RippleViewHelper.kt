/*
 * Applies a positive clickable ripple background and text color to Android views; both come from
 * the same theme color state list type.
 */
package app.views

import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import se.evtanor.vcc.plugins.voctheme.ColorStateListUtil as ColorStateListProvider
import app.resources.DrawableResources
import se.evtanor.vcc.plugins.voctheme.ColorStateListType

/**
 * Helpers for applying the clickable ripple background and text color to legacy Android views.
 */
internal object RippleViewHelper {
    /**
     * Loads the drawable and tints it only when it is a RippleDrawable before setting it as the
     * background. Any other drawable, or a null one, leaves the view untouched.
     */
    private fun applyRippleColor(
        view: View,
        @DrawableRes rippleDrawableRes: Int,
        colorStateList: ColorStateList
    ) {
        when (val drawable = view.context.getDrawable(rippleDrawableRes)) {
            is RippleDrawable -> {
                drawable.setColor(colorStateList)
                view.background = drawable
            }
        }
    }

    /**
     * Passing false does nothing, so an earlier ripple background stays on the view.
     */
    fun setRippleActive(view: View, isActive: Boolean) {
        if (isActive)
            applyRippleColor(
                view,
                DrawableResources.recycleview_ripple,
                ColorStateListProvider().getColorStateList(
                    view.context,
                    ColorStateListType.Positive_clickable
                )
            )
    }

    /**
     * As with setRippleActive, false leaves the current text color unchanged.
     */
    fun setTextColorActive(textView: TextView, isActive: Boolean) {
        if (isActive)
            textView.setTextColor(
                ColorStateListProvider().getColorStateList(
                    textView.context,
                    ColorStateListType.Positive_clickable
                )
            )
    }

}
