/*
 * Builds the welcome fragment. When invoked, it decodes a WelcomeDestination from the entry's
 * bundle and declared argument types, then calls createWelcomeFragment on it.
 */
package se.evtanor.vcc.ui.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.serialization.decodeArguments
import com.galrebex.navigation.destinations.landing.WelcomeDestination
import com.galrebex.welcome.ui.createWelcomeFragment
import org.koin.core.scope.Scope

class WelcomeFragmentFactory(
    private val scope: Scope,
    private val entry: NavBackStackEntry,
) : () -> Fragment {
    override fun invoke(): Fragment {
        // If the entry has no arguments, decoding runs against an empty Bundle.
        val arguments = entry.arguments ?: Bundle()
        val argumentsMap = entry.destination.arguments
        // The decoder reads each bundle value by its argument name using this NavType map.
        val typeMap = argumentsMap.mapValues { it.value.type }
        // Decodes the destination from the entry's arguments.
        return WelcomeDestination.serializer().decodeArguments(arguments, typeMap).createWelcomeFragment()
    }
}
