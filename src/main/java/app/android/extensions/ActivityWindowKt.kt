package app.android.extensions

import android.app.Activity
import android.view.WindowManager

/**
 * Allows or blocks screenshots of this activity's window via FLAG_SECURE.
 */
fun Activity.setScreenCaptureAllowed(isAllowed: Boolean) = when (isAllowed) {
    true -> window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    // Passing FLAG_SECURE as both value and mask changes only that flag and keeps the other window
    // flags.
    false -> window?.setFlags(
        WindowManager.LayoutParams.FLAG_SECURE,
        WindowManager.LayoutParams.FLAG_SECURE
    )
}
