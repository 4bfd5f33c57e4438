package com.galrebex.presentation

import app.tracking.ScreenEventTracker

/**
 * Tracks the buttons pressed in a screen's error dialogs; the label is the action that failed.
 */
class ErrorDialogAnalytics(
    val screenName: String,
    private val baseAnalytics: ScreenEventTracker,
) {
    fun logCancel(action: String) = track("cancel", action)

    fun logRetry(action: String) = track("retry", action)

    fun logSignIn(action: String) = track("sign_in", action)

    private fun track(button: String, action: String) =
        baseAnalytics.trackInteractionEvent(screenName, "error_dialog", button, action)
}
