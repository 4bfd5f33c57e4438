/*
 * Builds the communication settings fragment for a back-stack entry. It decodes a
 * CommunicationSettingsDestination from the entry's argument bundle, using the argument types
 * declared on the destination, and converts the result with toFragment.
 */
package se.evtanor.vcc.ui.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.serialization.decodeArguments
import com.galrebex.navigation.destinations.legal.CommunicationSettingsDestination
import com.galrebex.settings.legal.ui.privacy.communication.toFragment
import org.koin.core.scope.Scope

class CommunicationSettingsFragmentFactory(
    val scope: Scope,
    val entry: NavBackStackEntry
) : () -> Fragment {
    override fun invoke() = CommunicationSettingsDestination.serializer().decodeArguments(
        entry.arguments ?: Bundle(),
        entry.destination.arguments.mapValues { it.value.type }
    ).toFragment()
}
