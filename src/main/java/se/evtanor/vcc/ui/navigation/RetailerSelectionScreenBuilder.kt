package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

// Default configuration block for the screen; it configures nothing.
object RetailerSelectionScreenBuilder : (n_2) -> Unit {
  /**
   * The empty body leaves the builder exactly as it was passed in.
   */
  override fun invoke(builder: n_2) {
  }
}
