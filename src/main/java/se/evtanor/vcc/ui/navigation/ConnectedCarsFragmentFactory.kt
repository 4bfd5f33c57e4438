package se.evtanor.vcc.ui.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import org.koin.core.scope.Scope

class ConnectedCarsFragmentFactory(
    val scope: Scope,
    val entry: NavBackStackEntry,
): () -> Fragment {
    /**
     * Arguments are read when invoked, not when the factory is created.
     */
    override fun invoke(): Fragment {
        // Null arguments become an empty bundle; defaults are passed keyed by name.
        return com.galrebex.car.garage.ui.garagescreen.createConnectedCarsFragment(
            androidx.navigation.serialization.f_2.a(
                com.galrebex.navigation.destinations.car.garage.ConnectedCarsDestination.serializer(),
                entry.arguments ?: Bundle(),
                entry.destination.arguments.mapValues { it.value.defaultValue },
            )
        )
    }
}
