/*
 * Suspends inside a pointer-input scope, listening for taps and clearing the given focus manager's
 * focus on each one.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.chatFeedTapToClearFocus(focusManager: FocusManager) {
    detectTapGestures(
        onTap = ChatFeedClearFocusOnTap(focusManager)
    )
}
