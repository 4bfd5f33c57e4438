/*
 * Draws InviteCoDriverComposeView with the held Koin scope as its receiver. renderContent and
 * renderInviteCoDriver make the same call, so either one can serve as the entry point.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galrebex.car.garage.ui.invites.invitecodriver.InviteCoDriverComposeView
import org.koin.core.scope.Scope

public class InviteCoDriverContent(
  public val scope: Scope,
  private val animatedVisibilityScope: AnimatedVisibilityScope,
) {
  @Composable
  public fun renderContent(): Unit {
    scope.InviteCoDriverComposeView()
  }

  @Composable
  fun renderInviteCoDriver() {
    scope.InviteCoDriverComposeView()
  }
}
