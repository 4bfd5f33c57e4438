/*
 * Builds the connected-cars fragment for a back stack entry: invoke decodes the garage destination
 * object from the entry's argument bundle, then calls createConnectedCarsFragment on it.
 */
package se.evtanor.vcc.ui.navigation

import android.os.Bundle
import com.galrebex.car.garage.ui.garagescreen.createConnectedCarsFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.serialization.decodeArguments
import org.koin.core.scope.Scope

class ConnectedCarsFragmentFactory(
    val scope: Scope,
    val entry: NavBackStackEntry,
): () -> Fragment {
    /**
     * Each call decodes afresh from the entry's current bundle and the destination's declared
     * argument types.
     */
    override fun invoke(): Fragment {
        // Null arguments become an empty bundle; each argument's NavType is passed keyed by name.
        return com.galrebex.navigation.destinations.car.garage.ConnectedCarsDestination.serializer().decodeArguments(
            entry.arguments ?: Bundle(),
            entry.destination.arguments.mapValues { it.value.type },
        ).createConnectedCarsFragment()
    }
}
