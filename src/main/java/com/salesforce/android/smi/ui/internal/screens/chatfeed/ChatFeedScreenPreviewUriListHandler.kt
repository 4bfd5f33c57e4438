/*
 * Ignores both the text and the Uri list; invoke just returns Unit.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

import android.net.Uri

internal object ChatFeedScreenPreviewUriListHandler : (String, List<Uri>) -> Unit {
    override fun invoke(text: String, uris: List<Uri>) = Unit

}
