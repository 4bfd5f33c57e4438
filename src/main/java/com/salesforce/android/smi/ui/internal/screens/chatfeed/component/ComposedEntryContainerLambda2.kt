/*
 * Preview that renders ConversationEntryContainer for a locally created sample message. It passes
 * null as the second argument and four empty callbacks, so no action has any effect.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData

private val ComposedEntryContainerSentToMultiplePreview = @Composable {
  ConversationEntryContainer(InternalChatFeedEntry.ComposedEntryModel(PreviewTestData.messageEntry(isLocal = true)), null, { }, { }, { }, { })
}
