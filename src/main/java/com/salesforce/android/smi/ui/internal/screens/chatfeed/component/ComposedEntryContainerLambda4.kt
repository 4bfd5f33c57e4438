/*
 * Preview of ConversationEntryContainer built from PreviewTestData.entry, with null as the second
 * argument and four empty callbacks.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData

private val ComposedEntryContainerPreview = @Composable {
  ConversationEntryContainer(InternalChatFeedEntry.ComposedEntryModel(PreviewTestData.entry), null, { }, { }, { }, { })
}
