/*
 * Holds a composable that shows a placeholder message with fixed English text.
 */
package com.galrebex.subscriptions.ui

import androidx.compose.runtime.Composable

public val tabMessageLambda: @Composable () -> Unit = {
  TabMessageView(
      title = "Nothing here yet",
      description = "Soon you will be able to see a lot of exciting things here."
  )
}
