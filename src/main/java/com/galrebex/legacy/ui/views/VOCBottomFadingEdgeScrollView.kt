/*
 * Scroll view that fades only its bottom edge: init turns on vertical fading edges with a length
 * taken from a dimension resource, and the top fading strength is always reported as zero.
 */
package com.galrebex.legacy.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView
import app.resources3.DimensionResources

/**
 * Custom scroll view to fade at bottom of the scroll view
 */
class VOCBottomFadingEdgeScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    override fun getTopFadingEdgeStrength(): Float {
        return 0f
    }

    init {
        isVerticalFadingEdgeEnabled = true
        setFadingEdgeLength(resources.getDimension(DimensionResources.voc_bottom_fading_scroll_view_fading_length).toInt())
    }
}
