/*
 * Turns a back stack entry into the provisional failure fragment by decoding the entry's arguments
 * into a typed destination and passing it to a fragment-building extension; each invoke call
 * repeats this work.
 */
package com.galrebex.fenritix.ui.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.serialization.decodeArguments
import com.galrebex.navigation.destinations.publicharging.lanvezo.LanveZoProvisionalFailureDestination
import kotlinx.serialization.serializer
import org.koin.core.scope.Scope
import app.navigation.lanvezo.provisionalFailureFragment

class ProvisionalFailureFragmentFactory(
    private val scope: Scope,
    private val entry: NavBackStackEntry,
) : () -> Fragment {
    override fun invoke(): Fragment {
        val arguments = entry.arguments ?: Bundle()
        val namedNavArguments = entry.destination.arguments

        // Maps each declared argument name to its NavType, which decodeArguments uses to read that
        // key from the Bundle.
        val typeMap =
            namedNavArguments.mapValues { (_, value) ->
                value.type
            }

        val destination =
            serializer<LanveZoProvisionalFailureDestination>()
                .decodeArguments(arguments, typeMap)

        return destination.provisionalFailureFragment()
    }
}
