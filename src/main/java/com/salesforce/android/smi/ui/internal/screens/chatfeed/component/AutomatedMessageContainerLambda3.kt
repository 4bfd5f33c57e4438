/*
 * Preview that renders AutomatedEntryContainer for a locally created sample message. It passes
 * null as the second argument and an empty callback.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData

private val AutomatedMessageContainerPreview = @Composable {
  AutomatedEntryContainer(InternalChatFeedEntry.AutomatedEntryModel(PreviewTestData.messageEntry(isLocal = true)), null, { })
}
