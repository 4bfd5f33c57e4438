/*
 * Fragment factory for the first-time account linking guide, built from the route decoded out of a
 * back stack entry.
 */
package se.evtanor.vcc.ui.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.navigation.destinations.lantetra.AccountLinkingFirstTimeGuideDestination
import com.galrebex.lantetra.ui.firsttime.createFragment
import org.koin.core.scope.Scope

class FirstTimeFragmentProvider(
    val scope: Scope,
    val entry: NavBackStackEntry,
) : () -> Fragment {
    /**
     * The route is decoded anew on each call.
     */
    override fun invoke(): Fragment =
        (entry.toRoute<AccountLinkingFirstTimeGuideDestination>()).createFragment()
}
