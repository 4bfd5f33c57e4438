/*
 * Turns a navigation back stack entry into a fragment: invoke decodes the entry's route as the
 * typed destination and passes it to destinationFragment.
 */
package se.evtanor.vcc.ui.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.navigation.destinations.lantetra.ClassicAccountLinkingConnectAppGuideDestination
import com.galrebex.lantetra.ui.classic.preparepairing.destinationFragment
import org.koin.core.scope.Scope

/**
 * Zero-argument factory, so no fragment is built until invoke is called.
 */
internal class LandingGarageScreen48Fragment(
    private val scope: Scope,
    private val entry: NavBackStackEntry,
) : () -> Fragment {
    override fun invoke(): Fragment {
        // Decodes the destination from the entry's arguments, falling back to an empty bundle
        return entry.toRoute<ClassicAccountLinkingConnectAppGuideDestination>().destinationFragment()
    }
}
