package keyboard

import android.app.Activity
import app.android.extensions.hideKeyboard

/**
 * Hides the soft keyboard of the activity's focused view; without a focused view there is none
 * to hide.
 */
class KeyboardController(private val activity: Activity) {

    fun hideKeyboard() {
        activity.currentFocus?.let { activity.hideKeyboard(it) }
    }
}
