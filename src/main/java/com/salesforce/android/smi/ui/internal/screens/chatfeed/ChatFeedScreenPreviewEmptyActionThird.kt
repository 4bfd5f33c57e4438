/*
 * Third singleton no-argument function object whose invoke does nothing.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

internal object ChatFeedScreenPreviewEmptyActionThird : () -> Unit {
    override fun invoke() = Unit

}
