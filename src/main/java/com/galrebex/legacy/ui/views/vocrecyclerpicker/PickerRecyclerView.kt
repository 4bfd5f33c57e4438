/*
 * A RecyclerView that scales vertical fling speed by a configurable factor before handing it to
 * the standard fling logic.
 */
package com.galrebex.legacy.ui.views.vocrecyclerpicker

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class PickerRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var flingFactor:Float = 1f
        set(value) {
            // Only values strictly between 0 and 1 are kept; 0, negatives and values of 1 or more
            // are ignored, so flings can be slowed but never sped up.
            if (value > 0f && value < 1f) {
                field = value
            }
        }

    /**
     * Override fling Y speed but with flingFactor
     */
    override fun fling(velocityX: Int, velocityY: Int): Boolean {
        // Example: a velocityY of 2000 with a factor of 0.4 becomes 800, and toInt truncates any
        // fraction toward zero.
        return super.fling(velocityX, (velocityY * flingFactor).toInt())
    }
}
