/*
 * Supplies the legacy settings fragment for one back stack entry. When invoked, it reads the
 * entry's typed route and hands it to legacySettingsFragment.
 */
package se.evtanor.vcc.ui.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.navigation.destinations.car.charge.tormevik.LegacyTormeVikSettingsViewDestination
import org.koin.core.scope.Scope
import tormevik.legacySettingsFragment

/**
 * Implements a plain fragment supplier, so the fragment is not built until something invokes it.
 */
internal class LegacyTormeVikSettingsFragmentFactory(
    scope: Scope,
    private val entry: NavBackStackEntry,
) : () -> Fragment {

    override fun invoke(): Fragment {
        // Decodes the destination from the entry's arguments each time a fragment is built.
        val destination = entry.toRoute<LegacyTormeVikSettingsViewDestination>()
        return legacySettingsFragment(destination)
    }
}
