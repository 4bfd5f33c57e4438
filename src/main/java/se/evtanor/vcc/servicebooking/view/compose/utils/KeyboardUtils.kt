/*
 * Builds keyboard actions for Compose text fields. Done clears focus and then runs the caller's
 * callback, and Next moves focus to the following field.
 */
package se.evtanor.vcc.servicebooking.view.compose.utils

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

object KeyboardUtils {

    @Composable
    fun configureKeyboardAction(onDoneTap: () -> (Unit) = {}): KeyboardActions {
        // This is read during composition, and the lambdas below capture it, so this function must
        // be called from a composable.
        val focusManager = LocalFocusManager.current

        return KeyboardActions(
            onDone = {
                focusManager.clearFocus()
                // The callback runs shortly after the focus has been cleared
                CoroutineScope(Dispatchers.Main).launch {
                    // Each Done tap starts a new main-dispatcher scope, so the 200 ms wait and the
                    // callback run apart from the composition's lifecycle.
                    delay(200)
                    onDoneTap()
                }
            },
            onNext = { focusManager.moveFocus(FocusDirection.Next) }
        )
    }
}
