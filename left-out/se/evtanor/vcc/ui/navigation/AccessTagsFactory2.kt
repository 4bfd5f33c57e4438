/*
 * Builds the access tags screen as a Fragment. On each call it decodes the back stack entry's
 * route into a typed destination object and passes that object to the screen as its state.
 */
package se.evtanor.vcc.ui.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.navigation.destinations.privorio.PrivorioAccessTagsViewDestination
import org.koin.core.scope.Scope
import wallboxscreens.accessTagsScreen

public class AccessTagsFactory2(
  public val scope: Scope,
  public val entry: NavBackStackEntry,
) : () -> Fragment {
  /**
   * The route is decoded anew on every invoke.
   */
  override fun invoke(): Fragment {
    // Decoding only succeeds if entry matches PrivorioAccessTagsViewDestination.
    val argument = entry.toRoute<PrivorioAccessTagsViewDestination>()

    return accessTagsScreen(
      state = argument,
    )
  }
}
