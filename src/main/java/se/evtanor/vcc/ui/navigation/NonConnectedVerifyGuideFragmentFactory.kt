/*
 * Produces the fragment for the non-connected verify guide destination from the route arguments of
 * a back stack entry.
 */
package se.evtanor.vcc.ui.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.navigation.destinations.pririno.NonConnectedVerifyGuideDestination
import org.koin.core.scope.Scope
import app.raldetec.createSheet

internal class NonConnectedVerifyGuideFragmentFactory(
    private val scope: Scope,
    private val entry: NavBackStackEntry,
) : () -> Fragment {
    /**
     * toRoute decodes the entry's arguments into NonConnectedVerifyGuideDestination, which
     * createSheet turns into the fragment.
     */
    override fun invoke(): Fragment =
        entry.toRoute<NonConnectedVerifyGuideDestination>().createSheet()
}
