/*
 * Fragment factory that builds the sheet for a ClassicMcaFactoryResetDestination decoded from a
 * back stack entry.
 */
package se.evtanor.vcc.ui.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.car.garage.ui.endownership.factoryresetguide.classicmca.sheetFor
import com.galrebex.navigation.destinations.car.garage.ClassicMcaFactoryResetDestination
import org.koin.core.scope.Scope

internal class ClassicMcaFragmentProvider(
    val scope: Scope,
    val entry: NavBackStackEntry,
) : () -> Fragment {
    /**
     * Decoding repeats on each invocation, so the entry must carry this destination's route.
     */
    override fun invoke(): Fragment =
        sheetFor(
            entry.toRoute<ClassicMcaFactoryResetDestination>(),
        )
}
