/*
 * Clears whatever currently holds focus each time it is invoked with a tap position; the offset
 * itself is ignored.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset

internal class ChatFeedClearFocusOnTap(private val focusManager: FocusManager) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        focusManager.clearFocus()
    }
}
