/*
 * Stores one composable lambda that draws CoDevButton with fixed sample text and no click action.
 */
package com.galrebex.codev.ui.view

import androidx.compose.runtime.Composable

internal object ComposableSingletons {
  public val coDevButtonPreview: @Composable () -> Unit = @Composable {
    CoDevButton(title = "Co-Development Portal", subtitle = "Let's build better products",
        onClick = {  })
  }
}
