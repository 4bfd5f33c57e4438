/*
 * Builds the remove car overview fragment from a navigation back stack entry. Each call to invoke
 * decodes the entry's stored arguments into a RemoveCarOverviewDestination and passes it to
 * createFragmentFor. The class is a () -> Fragment, so callers can run it as a plain function, and
 * no decoding happens until they do.
 */
package se.evtanor.vcc.ui.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.serialization.decodeArguments
import com.galrebex.car.garage.ui.endownership.removecaroverview.createFragmentFor
import com.galrebex.navigation.destinations.car.garage.RemoveCarOverviewDestination
import kotlinx.serialization.KSerializer
import org.koin.core.scope.Scope

internal class RemoveCarOverviewFragmentFactory(
    val scope: Scope,
    val entry: NavBackStackEntry,
) : () -> Fragment {
    override fun invoke(): Fragment {
        fun <T> NavBackStackEntry.decodeSerializableDestination(
            deserializer: KSerializer<T>,
        ): T {
            // An entry navigated to without arguments gives null here, so an empty Bundle is used
            // and decoding still runs.
            val args = arguments ?: Bundle()
            val argumentTypes = destination.arguments
                .mapValues { (_, argument) -> argument.type }
            return deserializer.decodeArguments(args, argumentTypes)
        }
        return createFragmentFor(
            entry.decodeSerializableDestination(RemoveCarOverviewDestination.serializer())
        )
    }
}
