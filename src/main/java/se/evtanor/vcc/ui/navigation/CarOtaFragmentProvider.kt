/*
 * Builds the car software failure fragment from a back stack entry. The destination's serializer
 * decodes the entry's bundle against the destination's declared argument types, and the decoded
 * destination then creates the fragment.
 */
package se.evtanor.vcc.ui.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.serialization.decodeArguments
import com.galrebex.car.software.ui.softwarefailed.createFragment
import com.galrebex.navigation.destinations.car.software.CarSoftwareFailureDestination
import org.koin.core.scope.Scope

// CarOta fragment factory/provider
class CarOtaFragmentProvider(
    private val scope: Scope,
    private val navEntry: NavBackStackEntry
) : () -> Fragment {
    override fun invoke(): Fragment {
        // An entry without arguments falls back to an empty Bundle instead of null.
        val args = navEntry.arguments ?: Bundle()
        val argMap = buildMap {
            navEntry.destination.arguments.forEach { (name, argument) ->
                put(name, argument.type)
            }
        }
        return CarSoftwareFailureDestination.serializer().decodeArguments(
            args,
            argMap
        ).createFragment()
    }
}
