/*
 * Singleton (String) -> Unit handler that ignores the given text.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

internal object ChatFeedScreenPreviewTextHandler : (String) -> Unit {
    override fun invoke(text: String) = Unit

}
