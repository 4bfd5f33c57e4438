/*
 * Builds the fragment for the nickname input step. When invoked, it pairs the entry's argument
 * bundle with the destination's declared argument types, decodes both into an
 * InputNicknameDestination, and passes that to fragmentFor.
 */
package se.evtanor.vcc.ui.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.serialization.decodeArguments
import com.galrebex.navigation.destinations.car.garage.InputNicknameDestination
import org.koin.core.scope.Scope
import android.os.Bundle
import se.evtanor.vcc.ui.fragments.postlogin.addcar.inputnickname.fragmentFor

class InputNicknameFragmentFactory(
    private val scope: Scope,
    private val entry: NavBackStackEntry,
) : () -> Fragment {
    override fun invoke(): Fragment {
        // A null bundle is swapped for an empty one, so the decoder always gets a Bundle.
        val arguments = entry.arguments ?: Bundle()
        val argumentsMap = entry.destination.arguments
        // Reduces each declared argument to its NavType, keyed by argument name, so the decoder
        // knows how to read each bundle value.
        val typeMap = argumentsMap.mapValues { it.value.type }
        // Decodes the destination from the entry's arguments.
        return fragmentFor(InputNicknameDestination.serializer().decodeArguments(arguments, typeMap))
    }
}
