/*
 * Receives a URL string and ignores it; nothing is opened.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

private object ChatFeedLoadingPreviewOpenUrl : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
