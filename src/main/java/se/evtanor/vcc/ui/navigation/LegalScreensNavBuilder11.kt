/*
 * Graph-builder callback that adds nothing, leaving the NavGraphBuilder unchanged.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

public object LegalScreensNavBuilder11 : Function1<NavGraphBuilder, kotlin.Unit> {
  public override fun invoke(builder: NavGraphBuilder) {
    // No-op
  }
}
