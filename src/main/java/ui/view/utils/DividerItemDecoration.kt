/*
 * Draws R.drawable.divider beneath the RecyclerView's visible children in onDraw, so the dividers
 * are painted under the item views. A child tagged true under R.id.hide_divider gets no divider.
 * The last visible child gets one only when showLastDivider is set.
 */
package ui.view.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecoration(
    context: Context,
    private val showLastDivider: Boolean = false
) : RecyclerView.ItemDecoration() {

    private var divider: Drawable? = null

    init {
        divider = ContextCompat
                .getDrawable(context, R.drawable.divider)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val dividerLeft = parent.paddingLeft
        val dividerRight = parent.width - parent.paddingRight

        // This counts laid-out children, not adapter items. With 5 visible children and the
        // default false, indices 0 to 3 get dividers. With no children, the range 0 until -1 is
        // empty.
        val childCount = if (showLastDivider) {
            parent.childCount
        } else {
            parent.childCount - 1
        }

        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i)

            if (child.getTag(R.id.hide_divider) != true) {
                val params = child.layoutParams as RecyclerView.LayoutParams

                val dividerTop: Int = child.bottom + params.bottomMargin
                // If the drawable could not be loaded, the height is zero and the null-checked
                // calls below draw nothing.
                val dividerBottom: Int = dividerTop + (divider?.intrinsicHeight ?: 0)

                val left = dividerLeft + child.paddingLeft
                val right = dividerRight - child.paddingRight

                divider?.setBounds(left, dividerTop, right, dividerBottom)
                divider?.draw(c)
            }
        }
    }
}
