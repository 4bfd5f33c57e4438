/*
 * Creates the fragment for the leaving survey screen from a back stack entry. Each call decodes
 * the stored arguments into a TellUsWhyYouLeavingDestination and passes the result to
 * createFragment.
 */
package se.evtanor.vcc.ui.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.serialization.decodeArguments
import com.galrebex.car.garage.ui.endownership.survey.createFragment
import com.galrebex.navigation.destinations.car.garage.TellUsWhyYouLeavingDestination
import kotlinx.serialization.KSerializer
import org.koin.core.scope.Scope

internal class TellUsWhyYouLeavingFragmentFactory(
    val scope: Scope,
    val entry: NavBackStackEntry,
) : () -> Fragment {
    override fun invoke(): Fragment {
        fun <T> NavBackStackEntry.decodeSerializableDestination(
            deserializer: KSerializer<T>,
        ): T {
            val args = arguments ?: Bundle()
            // The NavType of each declared argument is needed because decodeArguments uses it to
            // read the matching Bundle value.
            val argumentTypes = destination.arguments
                .mapValues { (_, argument) -> argument.type }
            return deserializer.decodeArguments(args, argumentTypes)
        }
        // Nothing is cached between calls, so every invoke repeats the decode before calling
        // createFragment.
        return (entry.decodeSerializableDestination(TellUsWhyYouLeavingDestination.serializer())).createFragment()
    }
}
