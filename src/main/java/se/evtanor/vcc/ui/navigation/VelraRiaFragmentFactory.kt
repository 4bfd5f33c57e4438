/*
 * Builds the fragment for a VelraRia destination on demand: decodes the entry's arguments into
 * VelraRiaDestination using the declared argument types, then lets that object create the
 * fragment.
 */
package se.evtanor.vcc.ui.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.serialization.decodeArguments
import com.galrebex.navigation.destinations.support.VelraRiaDestination
import velraria.ui.createFragment
import org.koin.core.scope.Scope

class VelraRiaFragmentFactory(
    private val scope: Scope,
    private val navEntry: NavBackStackEntry
) : () -> Fragment {

    override fun invoke(): Fragment {
        // Missing arguments fall back to an empty Bundle.
        val navArgs = navEntry.arguments ?: Bundle()
        val destination = navEntry.destination
        val argumentTypes = destination.arguments.mapValues { it.value.type }
        val navArguments = VelraRiaDestination.serializer().decodeArguments(navArgs, argumentTypes)
        return navArguments.createFragment()
    }

}
