/*
 * Builds the app privacy settings fragment for a back-stack entry. It decodes an
 * AppPrivacySettingsDestination from the entry's argument bundle, using the argument types
 * declared on the entry's destination, and calls newFragment on the result.
 */
package se.evtanor.vcc.ui.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.serialization.decodeArguments
import com.galrebex.navigation.destinations.legal.AppPrivacySettingsDestination
import com.galrebex.settings.legal.ui.privacy.app.newFragment
import org.koin.core.scope.Scope

class AppPrivacySettingsFragmentFactory(
    val scope: Scope,
    val entry: NavBackStackEntry
) : () -> Fragment {
    override fun invoke() = (AppPrivacySettingsDestination.serializer().decodeArguments(
            entry.arguments ?: Bundle(),
            entry.destination.arguments.mapValues { it.value.type }
        )).newFragment()
}
