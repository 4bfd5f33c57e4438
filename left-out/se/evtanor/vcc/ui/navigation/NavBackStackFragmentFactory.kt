/*
 * Builds the factory-reset guide fragment for a back-stack entry, using the route decoded from
 * that entry.
 */
package se.evtanor.vcc.ui.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.navigation.destinations.car.garage.ClassicSpaFactoryResetDestination
import factoryreset.createFactoryResetGuide
import org.koin.core.scope.Scope

class NavBackStackFragmentFactory(
    private val scope: Scope,
    private val entry: NavBackStackEntry,
) : () -> Fragment {
    override fun invoke(): Fragment {
        // A new fragment is built on each call, from the destination that toRoute decodes out of
        // the entry's arguments.
        return createFactoryResetGuide(
            entry.toRoute<ClassicSpaFactoryResetDestination>()
        )
    }
}
