/*
 * Builds the factory-reset Fragment for a navigation back stack entry by decoding the entry's
 * arguments into a FactoryResetDestination and passing it to FactoryResetNavigation.
 */
package se.evtanor.vcc.ui.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.serialization.decodeArguments
import com.galrebex.car.garage.ui.endownership.factoryreset.FactoryResetNavigation
import com.galrebex.navigation.destinations.car.garage.FactoryResetDestination
import org.koin.core.scope.Scope

class FactoryResetFragmentFactory(
    val scope: Scope,
    val entry: NavBackStackEntry,
) : () -> Fragment {

    override

    fun invoke(): Fragment {
        val vmArgs = entry.arguments ?: Bundle()
        // Each argument name is paired with its declared NavType, so decodeArguments can read each
        // bundle value as the right type.
        val typedArgs = entry.destination.arguments.mapValues { it.value.type }
        val args: FactoryResetDestination =
            FactoryResetDestination.serializer().decodeArguments(vmArgs, typedArgs)

        return FactoryResetNavigation.createFactoryResetFragment(destination = args)
    }

}
