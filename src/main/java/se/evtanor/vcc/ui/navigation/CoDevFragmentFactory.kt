/*
 * Builds the CoDev Fragment for a back stack entry by decoding its arguments into a
 * CoDevViewDestination and passing that to createFragment.
 */
package se.evtanor.vcc.ui.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.serialization.decodeArguments
import app.navigation.codev.createFragment
import com.galrebex.navigation.destinations.codev.CoDevViewDestination
import org.koin.core.scope.Scope

class CoDevFragmentFactory(
    private val scope: Scope,
    private val entry: NavBackStackEntry,
) : () -> Fragment {
    override fun invoke(): Fragment {
        // With no bundle, an empty one is used and decoding still runs.
        val args = entry.arguments ?: Bundle()

        // Each argument name maps to its NavType, which decodeArguments needs to read that bundle
        // value.
        val map = entry.destination.arguments
            .mapValues { it.value.type }

        val builder = CoDevViewDestination.serializer().decodeArguments(args, map)
        return builder.createFragment()
    }
}
