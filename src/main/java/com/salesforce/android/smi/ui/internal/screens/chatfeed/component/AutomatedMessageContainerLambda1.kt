package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.runtime.Composable

/**
 * Slot wrapper that renders the given content unchanged.
 */
internal val AutomatedMessageContainerLambda1: @Composable (@Composable () -> Unit) -> Unit = @Composable {
  // Invokes the slot exactly once and adds no layout or modifier around it.
  it()
}
