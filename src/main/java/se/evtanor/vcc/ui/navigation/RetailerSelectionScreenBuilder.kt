package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

// Default configuration block for the screen; it configures nothing.
object RetailerSelectionScreenBuilder : (NavGraphBuilder) -> Unit {
  /**
   * The empty body leaves the builder exactly as it was passed in.
   */
  override fun invoke(builder: NavGraphBuilder) {
  }
}
