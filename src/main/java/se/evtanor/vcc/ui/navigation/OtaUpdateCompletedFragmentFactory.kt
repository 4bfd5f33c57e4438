/*
 * Creates the OTA update-completed fragment for a back stack entry. It decodes the entry's bundle
 * into an OtaUpdateCompletedDestination route using the destination's declared argument types,
 * then calls createFragment on that route.
 */
package se.evtanor.vcc.ui.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.serialization.decodeArguments
import com.galrebex.car.software.ui.ota.updatecompleted.createFragment
import com.galrebex.navigation.destinations.car.software.OtaUpdateCompletedDestination
import org.koin.core.scope.Scope

/**
 * Builds the OTA update completed fragment from the route arguments of [entry].
 */
class OtaUpdateCompletedFragmentFactory(
    val scope: Scope,
    val entry: NavBackStackEntry,
) : () -> Fragment {

    override fun invoke(): Fragment {
        // Entries without arguments get an empty Bundle instead, so decodeArguments never receives
        // null.
        val bundle = entry.arguments ?: Bundle()
        // Maps each argument name to its NavType, which tells decodeArguments how to read each
        // value from the bundle.
        val args = entry.destination.arguments.mapValues { it.value.type }
        val route = OtaUpdateCompletedDestination.serializer().decodeArguments(
            bundle,
            args,
        )
        // The fragment is built only from the decoded route; the scope field plays no part here.
        return route.createFragment()
    }
}
