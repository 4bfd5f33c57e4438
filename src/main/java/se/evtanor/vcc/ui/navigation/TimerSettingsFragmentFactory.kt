/*
 * Builds the timer settings Fragment for a back-stack entry by decoding its route object and
 * passing it to buildFragment.
 */
package se.evtanor.vcc.ui.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.serialization.decodeArguments
import cyvivex.buildFragment
import com.galrebex.navigation.destinations.car.climate.TimerSettingsViewDestination
import org.koin.core.scope.Scope

/**
 * A missing arguments bundle is replaced by an empty one, so decoding sees no stored values.
 */
internal class TimerSettingsFragmentFactory(
    private val scope: Scope,
    private val entry: NavBackStackEntry,
) : () -> Fragment {

    // Decodes the destination route from the entry's arguments and the destination's argument types.
    override operator fun invoke(): Fragment =
        (TimerSettingsViewDestination.serializer().decodeArguments(
                entry.arguments ?: Bundle(),
                entry.destination.arguments.mapValues {
                    // Only each declared argument's NavType is passed on, keyed by argument name.
                    it.value.type
                },
            )).buildFragment()
}
