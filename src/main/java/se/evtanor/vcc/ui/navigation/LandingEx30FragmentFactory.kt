/*
 * Builds the landing Fragment for a back stack entry by decoding its arguments into a
 * LandingEX30Destination and calling that destination's createFragment extension.
 */
package se.evtanor.vcc.ui.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.serialization.decodeArguments
import com.galrebex.landingex30.ui.createFragment
import com.galrebex.navigation.destinations.landingEX30.LandingEX30Destination
import org.koin.core.scope.Scope

class LandingEx30FragmentFactory(
    val scope: Scope,
    val entry: NavBackStackEntry,
) : () -> Fragment {

    override

    fun invoke(): Fragment {
        val vmArgs = entry.arguments ?: Bundle()
        // Declared NavTypes are keyed by argument name, so the decoder reads each bundle entry
        // with its matching type.
        val typedArgs = entry.destination.arguments.mapValues { it.value.type }
        val args: LandingEX30Destination =
            LandingEX30Destination.serializer().decodeArguments(vmArgs, typedArgs)

        return args.createFragment()
    }

}
