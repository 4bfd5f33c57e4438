package se.evtanor.vcc.ui.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavType
import androidx.navigation.serialization.decodeArguments
import com.galrebex.navigation.destinations.inbox.InboxViewDestination
import navigation3.createInboxFragment
import org.koin.core.scope.Scope

/**
 * Fragment factory for [InboxViewDestination]: decodes the destination from the
 * arguments of [entry] and creates its fragment.
 *
 * @property scope [Scope] of the destination.
 * @property entry [NavBackStackEntry] holding the navigation arguments.
 */
class InboxViewFragmentFactory(
    val scope: Scope,
    val entry: NavBackStackEntry,
) : () -> Fragment {
    override fun invoke(): Fragment {
        // An entry may have null arguments, so decoding reads from an empty Bundle instead of a
        // null one.
        val arguments = entry.arguments ?: Bundle()
        // Maps each argument name to its NavType so the decoder knows how to read each Bundle
        // value.
        val defaultArguments: Map<String, NavType<*>> = entry.destination.arguments
            .mapValues { it.value.type }

        val destination = InboxViewDestination.serializer().decodeArguments(
            arguments,
            defaultArguments
        )
        return destination.createInboxFragment()
    }
}
