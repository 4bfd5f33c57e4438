/*
 * Supplies the user guide fragment: invoke decodes the back stack entry's arguments into a
 * PririNoUserGuideDestination and passes that destination as the argument to
 * createUserGuideFragment, which builds the fragment.
 */
package se.evtanor.vcc.ui.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.navigation.destinations.pririno.PririNoUserGuideDestination
import pririno.userguide.createUserGuideFragment
import org.koin.core.scope.Scope

class PririNoUserGuideFragmentProvider(private val scope: Scope, private val backStackEntry: NavBackStackEntry): Function0<Fragment> {
    override fun invoke(): Fragment {
        return createUserGuideFragment(backStackEntry.toRoute<PririNoUserGuideDestination>())
    }
}
