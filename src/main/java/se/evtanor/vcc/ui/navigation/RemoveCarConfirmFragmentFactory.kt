/*
 * Produces the remove car confirmation fragment. Calling the factory rebuilds a
 * RemoveCarConfirmDestination from the entry's Bundle, using the destination's declared argument
 * types, and then builds the fragment from that value with buildFragment.
 */
package se.evtanor.vcc.ui.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.serialization.decodeArguments
import com.galrebex.car.garage.ui.endownership.removecarconfirm.buildFragment
import com.galrebex.navigation.destinations.car.garage.RemoveCarConfirmDestination
import kotlinx.serialization.KSerializer
import org.koin.core.scope.Scope

internal class RemoveCarConfirmFragmentFactory(
    val scope: Scope,
    val entry: NavBackStackEntry,
) : () -> Fragment {
    override fun invoke(): Fragment {
        fun <T> NavBackStackEntry.decodeSerializableDestination(
            deserializer: KSerializer<T>,
        ): T {
            // A null arguments Bundle is replaced by an empty one, so an entry without arguments
            // is still decoded rather than failing on null.
            val args = arguments ?: Bundle()
            val argumentTypes = destination.arguments
                .mapValues { (_, argument) -> argument.type }
            return deserializer.decodeArguments(args, argumentTypes)
        }
        return (entry.decodeSerializableDestination(RemoveCarConfirmDestination.serializer())).buildFragment()
    }
}
