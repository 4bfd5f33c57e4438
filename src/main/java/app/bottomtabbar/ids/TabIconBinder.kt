/*
 * Styles a tab icon for its selection state by choosing the drawable, scale and tint for that
 * state and setting each on the ImageView.
 */
package app.bottomtabbar.ids

import android.graphics.PorterDuff
import android.widget.ImageView
import se.evtanor.vcc.plugins.vocwidgets.vocbottomtabbar.VOCSelectableTheme

//bind the imageview, the theme, and the selected property to the logic of setting the selected/unselected state

internal class TabIconBinder(private var imageView: ImageView, private var selectedIconRes: Int?, private var unselectedIconRes: Int?, val theme: VOCSelectableTheme?) {

    /**
     * Each of the three properties is set only when its value is non-null, so a null theme or a
     * missing resource leaves that property as it was before the call.
     */
    fun applySelection(isSelected: Boolean) {
        val iconRes = if (isSelected) selectedIconRes else unselectedIconRes
        if (iconRes != null) {
            imageView.setImageResource(iconRes)
        }
        // One value scales both axes, so the icon keeps its aspect ratio.
        val transformationScale = if (isSelected) theme?.activeScale else theme?.inactiveScale
        if (transformationScale != null) {
            imageView.scaleX = transformationScale
            imageView.scaleY = transformationScale
        }
        val color = if (isSelected) theme?.activeColor else theme?.inactiveColor
        if (color != null) {
            // SRC_IN paints the colour only where the drawable is opaque, keeping the icon's
            // shape.
            imageView.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
    }
}
