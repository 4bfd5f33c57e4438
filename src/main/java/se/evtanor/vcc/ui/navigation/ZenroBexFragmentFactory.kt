/*
 * Produces the ZenroBex Fragment for one back-stack entry. The entry's argument Bundle is decoded
 * into a ZenroBexDestination, using the NavType of each argument, and zenroBexFragment builds the
 * Fragment from that route.
 */
package se.evtanor.vcc.ui.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.serialization.decodeArguments
import com.galrebex.navigation.destinations.legal.ZenroBexDestination
import com.galrebex.settings.legal.ui.privacy.zenrobex.zenroBexFragment
import org.koin.core.scope.Scope

class ZenroBexFragmentFactory(
    private val scope: Scope,
    private val entry: NavBackStackEntry,
) : () -> Fragment {
    override fun invoke(): Fragment {
        // With no arguments, an empty Bundle is used instead of null.
        val args = entry.arguments ?: Bundle()
        // Name-to-NavType map that decodeArguments uses to read each field.
        val arguments = entry.destination.arguments.mapValues { (_, arg) -> arg.type }
        val route = ZenroBexDestination.serializer().decodeArguments(
            args, arguments,
        )
        return route.zenroBexFragment()
    }
}
