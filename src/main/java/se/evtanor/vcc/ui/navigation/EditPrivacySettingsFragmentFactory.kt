/*
 * Turns a back stack entry into the privacy settings edit fragment. The entry's argument bundle is
 * decoded into a typed EditPrivacySettingsDestination, and that destination then creates the
 * fragment.
 */
package se.evtanor.vcc.ui.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.serialization.decodeArguments
import com.galrebex.navigation.destinations.profile.EditPrivacySettingsDestination
import com.galrebex.settings.legal.ui.privacysettings.edit.createFragment
import org.koin.core.scope.Scope

class EditPrivacySettingsFragmentFactory(
    private val scope: Scope,
    private val navEntry: NavBackStackEntry,
):Function0<Fragment>{
    override fun invoke(): Fragment {
        // An entry with no arguments gets an empty bundle instead, so decoding runs on a bundle
        // rather than on null.
        val arguments = navEntry.arguments ?: Bundle()

        // Decode the typed destination from the back stack entry's arguments.
        val destination = EditPrivacySettingsDestination.serializer().decodeArguments(
            arguments,
            navEntry.destination.arguments.mapValues { it.value.type }
        )

        // Fragment creation is left to the destination's extension function.
        return destination.createFragment()
    }
}
