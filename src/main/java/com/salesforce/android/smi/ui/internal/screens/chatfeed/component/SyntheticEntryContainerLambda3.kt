/*
 * Preview of SyntheticEntryContainer for a PreChatReceiptModel stamped with the current
 * epoch-millisecond time, with a callback that does nothing.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.ui.ChatFeedEntry
import java.util.Date

private val SyntheticEntryContainerDateBreakPreview1 = @Composable {
  SyntheticEntryContainer(ChatFeedEntry.PreChatReceiptModel(Date().time), { /* Nothing */ })
}
