/*
 * Builds the fragment for the VIN guide step. When invoked, it turns the entry's bundle and the
 * destination's argument types into an InputVinGuideDestination, then asks that destination for
 * its fragment through the fragmentFor extension.
 */
package se.evtanor.vcc.ui.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.serialization.decodeArguments
import com.galrebex.navigation.destinations.car.garage.InputVinGuideDestination
import org.koin.core.scope.Scope
import se.evtanor.vcc.ui.fragments.postlogin.addcar.vinguide.fragmentFor

internal class InputVinGuideFragmentFactory(
    private val scope: Scope,
    private val entry: NavBackStackEntry,
) : () -> Fragment {
    override fun invoke(): Fragment {
        // A null bundle becomes an empty Bundle, so decoding still gets a non-null input.
        val arguments = entry.arguments ?: Bundle()
        val argumentsMap = entry.destination.arguments
        // The name-to-NavType map tells decodeArguments how to read each value out of the bundle.
        val typeMap = argumentsMap.mapValues { it.value.type }
        // Decodes the destination from the entry's arguments.
        val destination = InputVinGuideDestination.serializer().decodeArguments(arguments, typeMap)
        return destination.fragmentFor()
    }
}
