/*
 * Closes the warnings screen by forwarding close() to the injected ScreenCloser.
 */
package se.evtanor.vcc.ui.fragments.vehiclewarnings

import com.galrebex.presentation.ScreenCloser

class WarningsNavigation(
  private val backNavigation: ScreenCloser,
) : ScreenCloser {
  override fun close() {
    backNavigation.close()
  }
}
