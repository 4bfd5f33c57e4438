package se.evtanor.vcc.plugins.vocwidgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager

class VOCRecyclerViewWithTouchControl : VOCRecyclerView {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Returns 0 when no layout manager is set.
     */
    private fun getScrollPosition(): Int = (layoutManager as LinearLayoutManager?)?.findFirstCompletelyVisibleItemPosition() ?: 0

    fun canDrag(): Boolean {
        // Dragging is allowed only at minMargin, and then only if not moving or the list is scrolled past its first item.
        return (!isMoving() || getScrollPosition() > 0) && isAtMinMargin()
    }

    // Every event except ACTION_UP is passed on; ACTION_UP only when the list can be dragged or sits at the center.
    fun shouldConsumeTouch(e: MotionEvent): Boolean {
        return e.actionMasked != MotionEvent.ACTION_UP || e.actionMasked == MotionEvent.ACTION_UP && canDrag() || isAtCenter()
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        return if (shouldConsumeTouch(e)) {
            super.onTouchEvent(e)
        } else {
            // Returning false lets the parent handle the event.
            false
        }

    }

}
