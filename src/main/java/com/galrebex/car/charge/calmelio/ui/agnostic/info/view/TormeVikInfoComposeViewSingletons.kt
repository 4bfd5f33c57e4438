package com.galrebex.car.charge.calmelio.ui.agnostic.info.view

import androidx.compose.runtime.Composable

/**
 * Holds the empty composable content used by TormeVikInfoComposeView.
 */
object TormeVikInfoComposeViewSingletons {
  /**
   * One shared no-op composable that draws nothing when invoked.
   */
  val lambda: @Composable () -> Unit = {}
}
