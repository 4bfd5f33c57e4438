/*
 * Turns a legal documents back-stack entry into its Fragment. The stored Bundle is decoded into a
 * LegalDocumentsViewDestination, using the NavType that the destination declares for each argument
 * name, and createFragmentForDestination builds the Fragment from that route.
 */
package se.evtanor.vcc.ui.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.serialization.decodeArguments
import com.galrebex.navigation.destinations.legal.LegalDocumentsViewDestination
import com.galrebex.settings.legal.ui.legaldocuments.createFragmentForDestination
import org.koin.core.scope.Scope

class LegalDocumentsFragmentFactory(
    private val scope: Scope,
    private val entry: NavBackStackEntry,
) : () -> Fragment {
    override fun invoke(): Fragment {
        // An entry without arguments yields an empty Bundle, so decoding still runs.
        val args = entry.arguments ?: Bundle()
        // Maps each argument name to its NavType; decodeArguments reads every field through these
        // types.
        val arguments = entry.destination.arguments.mapValues { (_, arg) -> arg.type }
        val route = LegalDocumentsViewDestination.serializer().decodeArguments(
            args, arguments,
        )
        return route.createFragmentForDestination()
    }
}
