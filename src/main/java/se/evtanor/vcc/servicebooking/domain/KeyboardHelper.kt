package se.evtanor.vcc.servicebooking.domain

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class KeyboardHelper(private val rootView: View, lifeCycle: Lifecycle, private val callback: (Boolean) -> Unit) : LifecycleObserver {
    private var isOpen: Boolean = false

    init {
        lifeCycle.addObserver(this)
    }

    private val viewTreeObserver = ViewTreeObserver.OnGlobalLayoutListener {
        val isOpen = isKeyboardOpen(rootView)
        // The callback fires only on a change. isOpen starts false, so an initial closed layout
        // reports nothing.
        if (isOpen != this.isOpen) {
            this.isOpen = isOpen
            callback(isOpen)
        }
    }

    private fun isKeyboardOpen(onRootView: View): Boolean {
        val rect = Rect()
        onRootView.getWindowVisibleDisplayFrame(rect)        // rect will be populated with the coordinates of the area still visible.
        val screenHeight = onRootView.rootView.height
        // rect.bottom is the position above soft keypad or device button.
        // if keypad is shown, the rect.bottom is smaller than that before.
        val keypadHeight = screenHeight - (rect.bottom - rect.top)
        // Counts as open when more than a quarter of the root height is hidden. With a 2000 px
        // root and 1200 px visible, 800 > 500, so open.
        return keypadHeight > screenHeight / 4
    }

    /**
     * The listener is attached only between resume and pause, so no callbacks arrive while paused.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        rootView.viewTreeObserver?.removeOnGlobalLayoutListener(viewTreeObserver)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        rootView.viewTreeObserver?.addOnGlobalLayoutListener(viewTreeObserver)
    }

}
