/*
 * When invoked, decodes the navigation entry's arguments into a typed destination, which the lock
 * and unlock navigation helper turns into the info view fragment that is returned.
 */
package se.evtanor.vcc.ui.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.navigation.destinations.car.locks.BradaTroViewDestination
import locks.ui.navigation.LockUnlockNavigation
import org.koin.core.scope.Scope

class BradaTroFragmentFactory(private val scope: Scope, private val navEntry: NavBackStackEntry) : () -> Fragment {

    override fun invoke(): Fragment {
        return LockUnlockNavigation.createInfoView(
            navEntry.toRoute<BradaTroViewDestination>()
        )
    }
}
