/*
 * Produces the factory-reset guide Fragment from a back stack entry by decoding its arguments into
 * a FactoryResetGuideDestination, whose destinationFragment extension builds the result.
 */
package se.evtanor.vcc.ui.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.serialization.decodeArguments
import com.galrebex.car.garage.ui.endownership.factoryresetguide.destinationFragment
import com.galrebex.navigation.destinations.car.garage.FactoryResetGuideDestination
import org.koin.core.scope.Scope

class FactoryResetGuideFragmentFactory(
    val scope: Scope,
    val entry: NavBackStackEntry,
) : () -> Fragment {

    override

    fun invoke(): Fragment {
        // A null arguments bundle is replaced by an empty one, and decodeArguments then reads each
        // field using the NavType declared for it.
        val vmArgs = entry.arguments ?: Bundle()
        val typedArgs = entry.destination.arguments.mapValues { it.value.type }
        val args: FactoryResetGuideDestination =
            FactoryResetGuideDestination.serializer().decodeArguments(vmArgs, typedArgs)

        return args.destinationFragment()
    }

}
