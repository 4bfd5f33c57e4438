package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

// Default configuration block that leaves the builder untouched.
// No-op configuration block
/**
 * A single shared object whose invoke leaves its receiver untouched.
 * A builder that adds nothing to whatever it is given.
 */
internal object EmptyNavGraphBuilder: Function1<NavGraphBuilder, Unit?> {
  /**
   * The body stays empty so the builder is handed back unchanged.
   * Leaves the receiver untouched and fits wherever a builder block is required.
   */
  override fun invoke(receiver: NavGraphBuilder) {
    // Intentionally empty.
  }
}
