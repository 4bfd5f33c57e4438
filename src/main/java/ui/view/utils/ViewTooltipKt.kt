package ui.view.utils

import android.view.View
import com.galrebex.volvoappui.tooltip.AnchorData

/**
 * Returns the AnchorData parameters for the given View's location.
 *
 * @return An AnchorData with the view's measured width and height, its x position in the window,
 * its top and its y position in the window.
 */
fun View.toTooltipAnchor(): AnchorData {
    val location = IntArray(2)
    // location receives the window x at index 0 and the window y at index 1.
    getLocationInWindow(location)

    // Measured sizes stay zero until the view has been measured.
    val anchorWidth = measuredWidth
    val anchorHeight = measuredHeight
    val anchorX = location[0]
    val anchorY = top
    val anchorInset = location[1]

    return AnchorData(anchorWidth, anchorHeight, anchorX, anchorY, anchorInset)
}
