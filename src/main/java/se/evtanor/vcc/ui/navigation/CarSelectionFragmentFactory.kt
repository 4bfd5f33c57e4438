/*
 * Creates the car selection fragment for a back stack entry. invoke decodes the entry's arguments
 * into a CarSelectionDestination and then calls buildCarSelectionFragment on that value. Nothing
 * is decoded when the factory is constructed, only when it is invoked.
 */
package se.evtanor.vcc.ui.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.serialization.decodeArguments
import com.galrebex.car.garage.ui.carswitch.buildCarSelectionFragment
import com.galrebex.navigation.destinations.car.garage.CarSelectionDestination
import kotlinx.serialization.KSerializer
import org.koin.core.scope.Scope

internal class CarSelectionFragmentFactory(
    val scope: Scope,
    val entry: NavBackStackEntry,
) : () -> Fragment {
    override fun invoke(): Fragment {
        fun <T> NavBackStackEntry.decodeSerializableDestination(
            deserializer: KSerializer<T>,
        ): T {
            val args = arguments ?: Bundle()
            // Maps each argument name the destination declares to its NavType, which tells
            // decodeArguments how to read the matching Bundle value.
            val argumentTypes = destination.arguments
                .mapValues { (_, argument) -> argument.type }
            return deserializer.decodeArguments(args, argumentTypes)
        }
        return entry.decodeSerializableDestination(CarSelectionDestination.serializer()).buildCarSelectionFragment()
    }
}
