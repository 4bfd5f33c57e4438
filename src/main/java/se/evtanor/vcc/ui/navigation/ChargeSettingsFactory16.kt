/*
 * Builds the charge settings Fragment for a back stack entry by first decoding the entry's route
 * into its typed destination.
 */
package se.evtanor.vcc.ui.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.navigation.destinations.privorio.PrivorioChargeSettingsDestination
import com.galrebex.privorio.ui.settings.charge.createFragment
import org.koin.core.scope.Scope

public class ChargeSettingsFactory16(
  public val scope: Scope,
  public val entry: NavBackStackEntry,
) : () -> Fragment {
  override fun invoke(): Fragment {
    // Decoding only succeeds if entry was created for a PrivorioChargeSettingsDestination route.
    val argument = entry.toRoute<PrivorioChargeSettingsDestination>()

    // The destination builds its own Fragment through the createFragment extension, so any route
    // arguments travel with it and no more are added here.
    return argument.createFragment()
  }
}
