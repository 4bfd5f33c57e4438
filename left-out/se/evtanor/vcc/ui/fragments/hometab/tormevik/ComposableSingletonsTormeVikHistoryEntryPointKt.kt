/*
 * Holds two fixed composable lambdas that render TormeVikEntryPoint with a placeholder title and a
 * navigation callback that does nothing.
 */
package se.evtanor.vcc.ui.fragments.hometab.tormevik

import androidx.compose.runtime.Composable

internal object ComposableSingletonsTormeVikHistoryEntryPointKt {
    @JvmField
  public var lambda1: @Composable () -> Unit = @Composable {
    TormeVikEntryPoint(
      title = "Primary text",
      movetoTormeVik = {},
    )
  }

  /**
   * Same call as lambda1, except that powerState = false is passed explicitly.
   */
  @JvmField
  public var lambda2: @Composable () -> Unit = @Composable {
    TormeVikEntryPoint(
      title = "Primary text",
      powerState = false,
      movetoTormeVik = {},
    )
  }
}
