/*
 * Turns a navigation back stack entry into the fragment for the account linking not supported
 * screen: invoke decodes the entry's arguments into the typed destination and hands it to
 * createFragmentForDestination.
 */
package se.evtanor.vcc.ui.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.navigation.destinations.lantetra.AccountLinkingNotSupportedDestination
import com.galrebex.lantetra.ui.classic.notsupported.createFragmentForDestination
import org.koin.core.scope.Scope

class AccountLinkingNotSupportedFragmentProvider(private val scope: Scope, private val backStackEntry: NavBackStackEntry): Function0<Fragment> {
    override fun invoke(): Fragment {
        // As a Function0, the provider fits anywhere a () -> Fragment factory is expected, and
        // each call decodes the route again.
        return (backStackEntry.toRoute<AccountLinkingNotSupportedDestination>()).createFragmentForDestination()
    }
}
