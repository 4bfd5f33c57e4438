/*
 * Builds the insight-list Fragment for one back-stack entry. The entry's argument Bundle is
 * decoded into a PrivorioInsightListViewDestination using the destination's declared argument
 * types, and createInsightListScreen is then called on that decoded object.
 */
package se.evtanor.vcc.ui.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.serialization.decodeArguments
import app.valneto.createInsightListScreen
import com.galrebex.navigation.destinations.privorio.PrivorioInsightListViewDestination
import org.koin.core.scope.Scope

class PrivorioInsightListFragmentFactory(
    private val scope: Scope,
    private val entry: NavBackStackEntry,
) : () -> Fragment {
    override fun invoke(): Fragment {
        // A missing bundle becomes an empty one, so decodeArguments always receives a non-null Bundle.
        val arguments = entry.arguments ?: Bundle()
        // Maps each declared argument name to its NavType, so decodeArguments knows how to read
        // each value from the Bundle.
        val navArguments = entry.destination.arguments.mapValues { it.value.type }
        val destination = PrivorioInsightListViewDestination.serializer().decodeArguments(
            arguments,
            navArguments,
        )

        return destination.createInsightListScreen()
    }
}
