/*
 * Preview of SyntheticEntryContainer for a DateBreakModel stamped with the current time in epoch
 * milliseconds, with a callback that does nothing.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.ui.ChatFeedEntry
import java.util.Date

private val SyntheticEntryContainerDateBreakPreview = @Composable {
  SyntheticEntryContainer(ChatFeedEntry.DateBreakModel(Date().time), { /* Nothing */ })
}
