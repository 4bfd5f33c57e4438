/*
 * Takes message text and attachment URIs and discards both without sending.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

import android.net.Uri

private object ChatFeedLoadingPreviewOnSend : (String, List<Uri>) -> Unit {
    override fun invoke(text: String, uris: List<Uri>) {
    }
}
