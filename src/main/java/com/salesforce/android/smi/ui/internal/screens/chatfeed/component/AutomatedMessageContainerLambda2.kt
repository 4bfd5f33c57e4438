/*
 * Holds composable fallback content that draws UnknownEntry with false as its only argument.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.UnknownEntry

/**
 * Fallback content showing an unknown entry.
 */
internal val AutomatedMessageContainerLambda2: @Composable () -> Unit = @Composable {
  UnknownEntry(false)
}
