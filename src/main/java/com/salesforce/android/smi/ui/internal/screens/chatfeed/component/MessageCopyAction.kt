/*
 * Copies a fixed string to the clipboard and then dismisses, packaged as a no-argument lambda
 * object.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

internal class MessageCopyAction(
    private val clipboard: ClipboardManager,
    private val copyPayload: String,
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        clipboard.setText(AnnotatedString(copyPayload))
        // Runs only after setText returns, so an exception there skips dismissal.
        onDismiss()
    }
}
