/*
 * When invoked, it leaves the given NavGraphBuilder unchanged and registers no destinations.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

public object EmptyGraphBuilderBlock17 : (NavGraphBuilder) -> Unit {
  override fun invoke(builder: NavGraphBuilder) {
  }
}
