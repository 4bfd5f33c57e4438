/*
 * Preview of ConversationEntryContainer for a local sample message whose model is marked as not
 * last in its group.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData

private val ComposedEntryContainerLastInGroupPreview = @Composable {
  val model = InternalChatFeedEntry.ComposedEntryModel(PreviewTestData.messageEntry(isLocal = true))
  // The flag is set before the container call, so the container draws with the changed value.
  model.isLastInGroup = false
  ConversationEntryContainer(model, null, { }, { }, { }, { })
}
