package se.evtanor.vcc.ui.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.navigation.destinations.lantetra.ClassicAccountLinkingOwnerExistsDestination
import com.galrebex.lantetra.ui.classic.ownerexists.toFragment
import org.koin.core.scope.Scope

/**
 * Fragment factory bound to one back-stack entry. Each invoke decodes the entry's route again and
 * builds the owner-exists fragment from it.
 */
internal class LandingGarageScreen50Fragment(
    private val scope: Scope,
    private val entry: NavBackStackEntry,
) : () -> Fragment {
    override fun invoke(): Fragment {
        // Decodes the destination from the entry's arguments, falling back to an empty bundle
        return entry.toRoute<ClassicAccountLinkingOwnerExistsDestination>().toFragment()
    }
}
