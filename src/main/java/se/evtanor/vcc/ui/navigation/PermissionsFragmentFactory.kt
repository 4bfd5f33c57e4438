/*
 * Turns a back stack entry into the permissions fragment. It decodes the entry's bundle into a
 * PermissionsDestination route using the argument types declared on the destination, then passes
 * that route to createPermissionsFragment.
 */
package se.evtanor.vcc.ui.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.serialization.decodeArguments
import com.galrebex.navigation.destinations.permissions.PermissionsDestination
import org.koin.core.scope.Scope
import app.navigation6.createPermissionsFragment

/**
 * Builds the permissions fragment from the route arguments of [entry].
 */
class PermissionsFragmentFactory(
    val scope: Scope,
    val entry: NavBackStackEntry,
) : () -> Fragment {

    override fun invoke(): Fragment {
        // A missing arguments bundle falls back to an empty Bundle, so decoding always has a
        // bundle to read from.
        val bundle = entry.arguments ?: Bundle()
        // Takes the name-to-NavType map that decodeArguments needs in order to read typed values.
        val args = entry.destination.arguments.mapValues { it.value.type }
        val route = PermissionsDestination.serializer().decodeArguments(
            bundle,
            args,
        )
        // The decoded route is the only input to the fragment; scope is not consulted.
        return createPermissionsFragment(route)
    }
}
