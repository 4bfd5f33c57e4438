/*
 * Supplies the fragment for the data sharing activation screen: invoke reads the back stack
 * entry's route arguments as an ICupDataSharingActivationDestination, then converts that
 * destination with the datasharing package's toFragment extension.
 */
package se.evtanor.vcc.ui.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.icup.pairing.ui.datasharing.toFragment
import com.galrebex.navigation.destinations.pririno.ICupDataSharingActivationDestination
import org.koin.core.scope.Scope

class ICupDataSharingActivationFragmentProvider(private val scope: Scope, private val backStackEntry: NavBackStackEntry): Function0<Fragment> {
    override fun invoke(): Fragment {
        return backStackEntry.toRoute<ICupDataSharingActivationDestination>().toFragment()
    }
}
