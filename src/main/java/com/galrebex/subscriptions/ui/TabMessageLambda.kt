package com.galrebex.subscriptions.ui

import androidx.compose.runtime.Composable

/**
 * Shared placeholder for tabs without content. Its text is fixed in code rather than taken from
 * string resources.
 */
public val tabMessageLambda: @Composable () -> Unit = {
  tabMessageView(
      title = "Nothing here yet",
      text = "Soon you will be able to see a lot of exciting things here."
  )
}
