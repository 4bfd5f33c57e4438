package se.evtanor.vcc.ui.navigation

import androidx.compose.runtime.Composable
import com.galrebex.car.garage.ui.invites.invitecodriver.InviteCoDriverFromScope
import org.koin.core.scope.Scope

public class InviteCoDriverContent(
  public val scope: Scope
) {
  /**
   * Callable only from composable code; hands the held scope to InviteCoDriverFromScope.
   */
  @Composable
  public fun renderContent(): Unit {
    InviteCoDriverFromScope(scope)
  }
}
