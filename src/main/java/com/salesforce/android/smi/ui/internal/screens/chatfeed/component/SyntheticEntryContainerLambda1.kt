/*
 * Preview that draws PreChatBubbleEntry directly, without going through SyntheticEntryContainer.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.PreChatBubbleEntry

private val SyntheticEntryContainerPreChatCardPreview = @Composable {
  PreChatBubbleEntry()
}
