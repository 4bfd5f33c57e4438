/*
 * Tracks soft keyboard visibility for Compose. Invoking this effect registers a global layout
 * listener that compares the visible window frame with the root view height on each layout pass
 * and writes Open or Closed into the shared state. The returned disposable removes that same
 * listener.
 */
package se.evtanor.vcc.servicebooking.view.compose

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

internal class KeyboardStateEffect(private val view: View, private val state: MutableState<KeyboardStatus>): (DisposableEffectScope) -> DisposableEffectResult {

    private fun updateKeyboardStatus(view: View, state: MutableState<KeyboardStatus>) {
        val r = Rect()
        view.getWindowVisibleDisplayFrame(r)

        val screenHeight = view.rootView.height

        // r.bottom is the position above soft keypad or device button.
        // if keypad is shown, the r.bottom is smaller than that before.
        val keypadHeight = screenHeight - r.bottom

        // For example, a root height of 2000 and r.bottom of 1200 give 800, which is above the 300
        // threshold, so the status is Open. An r.bottom of 1950 gives 50, so the status is Closed.
        state.value = if (keypadHeight > screenHeight * 0.15) KeyboardStatus.Open else KeyboardStatus.Closed
    }

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        var listener: ViewTreeObserver.OnGlobalLayoutListener? = null

        listener = ViewTreeObserver.OnGlobalLayoutListener {
            updateKeyboardStatus(view, state)
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)

        return GlobalLayoutDisposable(view, listener)
    }
}
