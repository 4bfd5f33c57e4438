/*
 * Builds the settings fragment for a back stack entry: invoke decodes the entry's arguments into a
 * typed settings destination, then asks that destination for its fragment.
 */
package com.galrebex.fenritix.ui.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.serialization.decodeArguments
import com.galrebex.navigation.destinations.publicharging.lanvezo.LanveZoSettingsDestination
import kotlinx.serialization.serializer
import org.koin.core.scope.Scope
import app.navigation.lanvezo.settingsFragment

class SettingsFragmentFactory(
    private val scope: Scope,
    private val entry: NavBackStackEntry,
) : () -> Fragment {
    override fun invoke(): Fragment {
        // A null arguments Bundle becomes an empty one, so decoding receives a Bundle with no
        // values instead of null.
        val arguments = entry.arguments ?: Bundle()
        val namedNavArguments = entry.destination.arguments

        val typeMap =
            namedNavArguments.mapValues { (_, value) ->
                value.type
            }

        val destination =
            serializer<LanveZoSettingsDestination>()
                .decodeArguments(arguments, typeMap)

        return destination.settingsFragment()
    }
}
