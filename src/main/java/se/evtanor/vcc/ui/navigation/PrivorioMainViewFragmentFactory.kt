package se.evtanor.vcc.ui.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.serialization.decodeArguments
import com.galrebex.navigation.destinations.privorio.PrivorioMainViewDestination
import org.koin.core.scope.Scope
import navigation5.mainScreen

/**
 * Builds the privorio main screen from the arguments of the given back stack entry.
 */
class PrivorioMainViewFragmentFactory(
    private val scope: Scope,
    private val navEntry: NavBackStackEntry,
):Function0<Fragment>{
    override fun invoke(): Fragment {
        // A null arguments bundle becomes an empty one, so decoding always gets a bundle.
        val arguments = navEntry.arguments ?: Bundle()

        // Decode the typed destination from the back stack entry's arguments.
        val destination = PrivorioMainViewDestination.serializer().decodeArguments(
            arguments,
            navEntry.destination.arguments.mapValues { it.value.type }
        )

        return mainScreen(destination)
    }
}
