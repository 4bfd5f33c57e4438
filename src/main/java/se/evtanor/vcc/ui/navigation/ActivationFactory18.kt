package se.evtanor.vcc.ui.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.navigation.destinations.privorio.PrivorioActivationDestination
import com.galrebex.privorio.ui.activation.createActivationView
import org.koin.core.scope.Scope

/**
 * Each invoke decodes the route, then builds the view with no input from it.
 */
public class ActivationFactory18(
  public val scope: Scope,
  public val entry: NavBackStackEntry,
) : () -> Fragment {
  /**
   * Decoding still fails if entry does not match PrivorioActivationDestination.
   */
  override fun invoke(): Fragment {
    // The route is decoded even though the screen takes no arguments.
    val argument = entry.toRoute<PrivorioActivationDestination>()

    return createActivationView(
    )
  }
}
