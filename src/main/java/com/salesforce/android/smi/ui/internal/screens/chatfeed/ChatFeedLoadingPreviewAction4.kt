/*
 * Fills a () -> Unit slot with an action that does nothing.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

private object ChatFeedLoadingPreviewAction4 : () -> Unit {
    override fun invoke() {
    }
}
