/*
 * A LinearLayout that can block touches to all its children, fading itself to 30% opacity while
 * blocked.
 */
package se.evtanor.vcc.ui.fragments.hometab.climate.timer

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

class ClimateTimersListLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyle: Int = 0, defStyleRes: Int = 0) : LinearLayout(context, attrs, defStyle, defStyleRes) {

    internal var touchEventsEnabled = true

    /**
     * Returning true intercepts every gesture, so children get none while touches are disabled.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?) = !touchEventsEnabled

    fun setTouchEventsEnabled(enabled: Boolean) {
        alpha = if (enabled) 1F else 0.3F
        touchEventsEnabled = enabled
    }

    companion object
}
