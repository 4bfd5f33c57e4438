package com.galrebex.uiviews

import android.content.Context
import android.util.AttributeSet

import androidx.core.widget.NestedScrollView

import res.R_dimen

/** This component is used to position a child vertically inside a scrollable container.*/
internal class VOCBottomFadingEdgeScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    init {
        isVerticalFadingEdgeEnabled = true
        setFadingEdgeLength(resources.getDimension(R_dimen.voc_bottom_fading_scroll_view_fading_length).toInt())
    }

    /**
     * Returning zero removes the top fade, so only the bottom edge fades to hint that content
     * continues below.
     */
    override fun getTopFadingEdgeStrength() = 0f

}
