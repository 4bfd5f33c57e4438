/*
 * RecyclerView that damps flings by scaling only the vertical velocity with flingFactor before the
 * normal fling runs; horizontal velocity passes through unchanged.
 */
package com.galrebex.uiviews.vocrecyclerpicker

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class PickerRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var flingFactor: Float = 1F
        set(value) {
            // Only values strictly between 0 and 1 are kept and others are ignored, so once
            // lowered the factor cannot be set back to 1.
            if (value > 0F && value < 1F) {
                field = value
            }
        }

    override fun fling(velocityX: Int, velocityY: Int): Boolean {
        // For example, velocityY 4000 with factor 0.5 flings at 2000.
        return super.fling(velocityX, (velocityY * flingFactor).toInt())
    }
}
