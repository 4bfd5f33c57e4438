/*
 * Preview of ConversationEntryContainer for PreviewTestData.entry with isLastInGroup cleared.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData

private val ComposedEntryContainerViewerPostfixPreview = @Composable {
  // The model is created again on every composition, so setting the flag changes only this
  // preview's own instance.
  val model = InternalChatFeedEntry.ComposedEntryModel(PreviewTestData.entry)
  model.isLastInGroup = false
  ConversationEntryContainer(model, null, { }, { }, { }, { })
}
