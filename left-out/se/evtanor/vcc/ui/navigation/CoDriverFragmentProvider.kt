/*
 * Builds the co-driver account linking bottom sheet for a navigation back stack entry when invoked
 * as a fragment factory.
 */
package se.evtanor.vcc.ui.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.navigation.destinations.lantetra.AccountLinkingCoDriverGuideDestination
import com.galrebex.lantetra.ui.codriver.AccountLinkingNavigation
import org.koin.core.scope.Scope

class CoDriverFragmentProvider(
    val scope: Scope,
    val entry: NavBackStackEntry,
) : () -> Fragment {
    /**
     * Route arguments are decoded on every call, so the entry must hold an
     * AccountLinkingCoDriverGuideDestination.
     */
    override fun invoke(): Fragment =
        AccountLinkingNavigation.createBottomSheet(
            entry.toRoute<AccountLinkingCoDriverGuideDestination>(),
        )
}
