/*
 * Turns a HapticFeedbackType into a call to View.performHapticFeedback: primaryType plays
 * LONG_PRESS and secondaryType plays TEXT_HANDLE_MOVE.
 */
package app.haptics

import android.view.HapticFeedbackConstants

/**
 * An implementation of the [HapticFeedback] interface that uses integer [HapticFeedbackConstants].
 */
internal class ViewHapticFeedback(private val view: android.view.View) : app.haptics.HapticFeedback {
    override fun perform(hapticFeedbackType: app.haptics.HapticFeedbackType) {
        // Matching compares the wrapped Int values, so any other value fits neither branch and no
        // feedback is played.
        when (hapticFeedbackType) {
            app.haptics.HapticFeedbackType.Companion.primaryType ->
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)

            app.haptics.HapticFeedbackType.Companion.secondaryType ->
                view.performHapticFeedback(HapticFeedbackConstants.TEXT_HANDLE_MOVE)
        }
    }
}
