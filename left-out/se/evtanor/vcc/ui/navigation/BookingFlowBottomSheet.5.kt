/*
 * Renders a bottom sheet for a navigation back-stack entry. It gets a Koin scope keyed by that
 * entry and decodes the entry's arguments into an AdditionalServicesDestination. It then registers
 * the decoded arguments, the entry itself and its lifecycle coroutine scope in that scope, and
 * only then shows AdditionalServicesContent inside ParchViewContainer. All registrations run
 * before the content call, because the content receives the same scope and resolves from it.
 */
package se.evtanor.vcc.ui.navigation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavType
import androidx.navigation.serialization.decodeArguments
import com.galrebex.koin.getScopeLocal
import com.galrebex.navigation.destinations.servicebooking.AdditionalServicesDestination
import com.galrebex.navigation.graph.NavBackStackScope
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.ParchViewContainer
import Uo.NavigationDestination
import kotlinx.coroutines.CoroutineScope
import org.koin.core.Koin
import org.koin.core.qualifier.TypeQualifier
import org.koin.mp.KoinPlatformTools

class BookingFlowBottomSheet {

    @Composable
    fun renderBottomSheet(
        bottomSheetPrime: androidx.compose.animation.b_2,
        navEntry: NavBackStackEntry
    ) {
        val koin: Koin = NavBackStackScope.getKoin()
        val scopeId: String = NavBackStackScope.scopeIdOf(navEntry)
        val dynamicScope: TypeQualifier = TypeQualifier(AdditionalServicesDestination::class)
        // The scope id is derived from the entry, so each back-stack entry has its own id. When
        // the lookup on the left yields null, koin.c is called with that same id and the
        // AdditionalServicesDestination type qualifier, and its result is used as the scope.
        val scope = koin.m().f(scopeId)
            ?: koin.c(scopeId, dynamicScope)

        // A null arguments bundle becomes an empty one, so decodeArguments always receives a
        // Bundle.
        val args = navEntry.arguments ?: Bundle()
        val as1: Map<String, NavArgument> = navEntry.destination
            .arguments

        // Builds the name-to-NavType map that decodeArguments expects; for example, an argument
        // "id" of NavType.StringType becomes the entry "id" → StringType.
        fun importNavArguments(
            arguments: Map<String, NavArgument>,
        ): Map<String, NavType<*>> {
            return arguments.mapValues { it.value.type }
        }

        val map = importNavArguments(as1)

        val navArgs = AdditionalServicesDestination.serializer().decodeArguments(
            args,
            map
        )
        // KoinPlatformTools.synchronized runs each definition's invoke while holding the scope as
        // the lock. Because this block is not remembered, it runs on every composition;
        // allowOverride = true lets the same keys be saved again instead of being rejected as
        // duplicate definitions.
        scope.apply {
            KoinPlatformTools.synchronized(
                this,
                NavigationDestinationDefinition(
                    instance = navArgs,
                    scope = this,
                    qualifier = null,
                    secondaryTypes = listOf(
                        NavigationDestination::class
                    ),
                    allowOverride = true
                )
            )
            KoinPlatformTools.synchronized(
                this,
                BottomSheetNavEntryDefinition(
                    instance = navEntry,
                    scope = this,
                    qualifier = null,
                    secondaryTypes = listOf(androidx.lifecycle.b0_2::class),
                    allowOverride = true
                )
            )
            KoinPlatformTools.synchronized(
                this,
                BottomSheetLifecycleScopeDefinition(
                    instance = navEntry.lifecycleScope,
                    scope = this,
                    qualifier = null,
                    secondaryTypes = listOf(CoroutineScope::class),
                    allowOverride = true
                )
            )
            // remember keyed on entry and scope attaches this observer once per pair; without it,
            // each recomposition would add another observer to the same lifecycle.
            remember(navEntry, scope) {
                navEntry.lifecycle.addObserver(
                    ScopeCloseObserver(
                        scope = scope,
                        entry = navEntry,
                    ),
                )
            }
            u(getScopeLocal().current)
            navEntry.lifecycle.addObserver(
                g(
                    Orchestrator::class,
                    null,
                    null,
                ),
            )
        }

        ParchViewContainer(
            scope,
            scope.g(Orchestrator::class, null, null),
            {
                AdditionalServicesContent(
                    scope = scope,
                )()
            },
        )

    }

    @Composable
    operator fun invoke(p1: androidx.compose.animation.b_2, p2: NavBackStackEntry) {
        renderBottomSheet(p1, p2)
    }
}
