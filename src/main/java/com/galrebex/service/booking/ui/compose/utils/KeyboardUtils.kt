package com.galrebex.service.booking.ui.compose.utils

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Builds IME actions for text fields: Done clears focus then calls onDoneTap after a delay, and
 * Next moves focus down.
 */
object KeyboardUtils {
    @Composable
    fun configureKeyboardAction(onDoneTap: () -> Unit = {}): KeyboardActions {
        val focusManager = LocalFocusManager.current
        val scope = rememberCoroutineScope()

        // Create stable lambdas that only change when dependencies change
        val onDone: (KeyboardActionScope) -> Unit = remember(focusManager, onDoneTap, scope) {
            { _: KeyboardActionScope ->
                focusManager.clearFocus()
                // onDoneTap runs 200 ms after focus is cleared, in the composition's scope, so it is
                // invoked on the main thread and cancelled when the composable leaves.
                scope.launch {
                    delay(200)
                    onDoneTap()
                }
            }
        }

        // Keyed only on focusManager because this action does not use onDoneTap.
        val onNext: (KeyboardActionScope) -> Unit = remember(focusManager) {
            { _: KeyboardActionScope ->
                focusManager.moveFocus(FocusDirection.Down)
            }
        }

        return KeyboardActions(
            onDone = onDone,
            onGo = null,
            onNext = onNext
        )
    }
}
