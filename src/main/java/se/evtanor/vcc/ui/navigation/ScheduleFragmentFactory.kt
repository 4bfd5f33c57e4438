/*
 * Builds the schedule fragment for a back-stack entry by decoding the entry's arguments into
 * OtaScheduleDestination and calling buildFragment on the result.
 */
package se.evtanor.vcc.ui.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavType
import androidx.navigation.serialization.decodeArguments
import com.galrebex.car.software.ui.ota.schedule.buildFragment
import com.galrebex.navigation.destinations.car.software.OtaScheduleDestination
import org.koin.core.scope.Scope

public class ScheduleFragmentFactory(
    public val scope: Scope,
    public val navEntry: NavBackStackEntry,
) : () -> Fragment {
    public override fun invoke(): Fragment {
        val bundle: Bundle = navEntry.arguments ?: Bundle()
        val map: Map<String, NavArgument> = navEntry.destination.arguments
        // The destination's declared argument types, keyed by name, tell decodeArguments how to
        // read each value from the bundle. An absent bundle has already been swapped for an empty
        // one above.
        val typeMap: Map<String, NavType<*>> = map.mapValues { it.value.type }
        return (OtaScheduleDestination.serializer().decodeArguments(bundle, typeMap)).buildFragment()
    }
}
