/*
 * Another stateless no-argument callback; calling it only returns Unit.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

internal object ChatFeedScreenPreviewEmptyActionSecond : () -> Unit {
    override fun invoke() = Unit

}
