/*
 * Fragment factory for a back-stack entry. It decodes the entry's arguments into an
 * OtaInstallScheduleSuccessDestination and builds the fragment from that object with
 * createFragment.
 */
package se.evtanor.vcc.ui.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavType
import androidx.navigation.serialization.decodeArguments
import com.galrebex.car.software.ui.ota.success.createFragment
import com.galrebex.navigation.destinations.car.software.OtaInstallScheduleSuccessDestination
import org.koin.core.scope.Scope

public class InstallScheduleSuccessFragmentFactory(
    public val scope: Scope,
    public val navEntry: NavBackStackEntry,
) : () -> Fragment {
    public override fun invoke(): Fragment {
        // A null arguments bundle is replaced by an empty one, so decoding still runs.
        val bundle: Bundle = navEntry.arguments ?: Bundle()
        val map: Map<String, NavArgument> = navEntry.destination.arguments
        // Decoding reads each bundle value by argument name, using the NavType declared on the
        // destination. For example, an argument "x" declared as NavType.IntType is read as an Int.
        val typeMap: Map<String, NavType<*>> = map.mapValues { it.value.type }
        return (OtaInstallScheduleSuccessDestination.serializer().decodeArguments(bundle, typeMap)).createFragment()
    }
}
