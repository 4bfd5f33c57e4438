/*
 * Builds the credits fragment when invoked. It decodes the back-stack entry's arguments into a
 * CreditsViewDestination and has that destination create the fragment.
 */
package se.evtanor.vcc.ui.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.serialization.decodeArguments
import com.galrebex.navigation.destinations.settings.credits.CreditsViewDestination
import com.galrebex.settings.ui.createCreditsFragment
import org.koin.core.scope.Scope

internal class CreditsFragmentFactory(
    private val scope: Scope,
    private val entry: NavBackStackEntry,
) : () -> Fragment {
    override fun invoke(): Fragment {
        // An entry without arguments falls back to an empty Bundle, so the decoder always gets a
        // non-null bundle.
        val bundle = entry.arguments ?: Bundle()

        // Maps each declared argument name to its NavType, which tells the decoder how to read the
        // matching bundle key.
        val defaultValues = entry.destination.arguments.mapValues { it.value.type }
        val destination =
            CreditsViewDestination.serializer().decodeArguments(
                bundle,
                defaultValues,
            )

        return destination.createCreditsFragment()
    }
}
