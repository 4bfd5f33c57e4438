/*
 * Builds a Fragment for the charge schedule area from a back stack entry by decoding the entry's
 * route into its typed destination.
 */
package se.evtanor.vcc.ui.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.navigation.destinations.privorio.PrivorioGarleTiaDestination
import com.galrebex.privorio.ui.settings.charge.schedule.buildFragment
import org.koin.core.scope.Scope

public class GarleTiaFactory20(
  public val scope: Scope,
  public val entry: NavBackStackEntry,
) : () -> Fragment {
  override fun invoke(): Fragment {
    // Decoding only succeeds if entry matches PrivorioGarleTiaDestination.
    val argument = entry.toRoute<PrivorioGarleTiaDestination>()

    // The destination object makes the Fragment itself through the buildFragment extension, so the
    // decoded route values go straight into it.
    return argument.buildFragment()
  }
}
