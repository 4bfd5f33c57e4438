/*
 * Builds the fragment for the charge destination: the back-stack entry's arguments are decoded
 * into a ChargeViewDestination, and a flag read from the Koin scope on every call chooses which
 * fragment that destination produces.
 */
package se.evtanor.vcc.ui.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.serialization.decodeArguments
import cyrarel.newFragment
import com.galrebex.navigation.destinations.car.charge.ChargeViewDestination
import featureflags.supportsNewChargeViewFlag
import org.koin.core.scope.Scope
import se.evtanor.vcc.ui.fragments.hometab.charge.legacyFragment

// Picks the new or the legacy charge fragment depending on the feature flag.
private class ChargeFragmentFactory(
    private val scope: Scope,
    private val entry: NavBackStackEntry
) : () -> Fragment {
    override fun invoke(): Fragment {
        // An entry with no arguments is decoded from an empty Bundle instead.
        val navArguments = entry.arguments ?: Bundle()
        // Each argument name is paired with its NavType for decoding.
        val typeMap = entry.destination.arguments.mapValues { it.value.type }
        val argument = ChargeViewDestination.serializer().decodeArguments(navArguments, typeMap)

        return when {
            scope.supportsNewChargeViewFlag().invoke() -> {
                argument.newFragment()
            }

            else -> {
                argument.legacyFragment()
            }
        }
    }
}
