/*
 * Builds a Fragment for a back-stack entry by decoding the entry's arguments into
 * DynamicFiltersViewDestination, then calling buildSheetContent.
 */
package com.galrebex.fenritix.ui.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.serialization.decodeArguments
import com.galrebex.navigation.destinations.publicharging.map.DynamicFiltersViewDestination
import com.galrebex.fenritix.ui.dynamicfilters.buildSheetContent
import kotlin.reflect.typeOf
import kotlinx.serialization.serializer
import org.koin.core.scope.Scope

internal class DynamicFiltersFragmentFactory(
    private val scope: Scope,
    private val entry: NavBackStackEntry
) : () -> Fragment {

    override fun invoke(): Fragment {
        // When the entry carries no arguments, decoding starts from an empty Bundle instead of
        // null.
        val arguments = entry.arguments ?: Bundle()
        // Pairs each declared argument name with its NavType, which decodeArguments uses to read
        // the Bundle.
        val argumentMap = entry.destination.arguments.mapValues { it.value.type }
        // The serializer from typeOf is untyped, so the cast gives back the concrete destination.
        val destination = serializer(typeOf<DynamicFiltersViewDestination>()).decodeArguments(
            arguments,
            argumentMap
        ) as DynamicFiltersViewDestination

        return destination.buildSheetContent()
    }
}
