/*
 * Supplies the remove car fragment for a back stack entry. The local helper decodes the entry's
 * arguments into a RemoveCarDestination, and createRemoveCarFragment turns that value into the
 * fragment each time the factory is called.
 */
package se.evtanor.vcc.ui.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.serialization.decodeArguments
import com.galrebex.car.garage.ui.endownership.removecar.createRemoveCarFragment
import com.galrebex.navigation.destinations.car.garage.RemoveCarDestination
import kotlinx.serialization.KSerializer
import org.koin.core.scope.Scope

internal class RemoveCarFragmentFactory(
    val scope: Scope,
    val entry: NavBackStackEntry,
) : () -> Fragment {
    override fun invoke(): Fragment {
        // Declared inside invoke, so it is visible only here. It works for any serializer, and the
        // serializer passed in fixes the type parameter.
        fun <T> NavBackStackEntry.decodeSerializableDestination(
            deserializer: KSerializer<T>,
        ): T {
            val args = arguments ?: Bundle()
            val argumentTypes = destination.arguments
                .mapValues { (_, argument) -> argument.type }
            return deserializer.decodeArguments(args, argumentTypes)
        }
        return (entry.decodeSerializableDestination(RemoveCarDestination.serializer())).createRemoveCarFragment()
    }
}
