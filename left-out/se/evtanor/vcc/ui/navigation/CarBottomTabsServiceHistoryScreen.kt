/*
 * Shows the service history screen for one back stack entry. It gets or creates a Koin scope keyed
 * to the entry, decodes the typed destination from the entry's arguments, and stores the
 * destination, the entry and the entry's lifecycleScope in that scope before anything resolves
 * from it. It then links the scope to the composition's local scope and starts an effect that
 * attaches the orchestrator and sets bottom tab visibility. Last, it renders the content inside
 * ParchViewContainer with that scope.
 */
package se.evtanor.vcc.ui.navigation

import android.os.Bundle
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.serialization.decodeArguments
import com.galrebex.koin.LocalScope as scopeLocal
import com.galrebex.navigation.destinations.servicehistory.ServiceHistoryDestination
import com.galrebex.navigation.graph.NavBackStackScope
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.ParchViewContainer
import com.galrebex.presentation.bottomTabsDecoratorLocal as LocalBottomTabsDecorator
import Uo.NavigationDestination
import kotlinx.coroutines.CoroutineScope
import org.koin.core.qualifier.TypeQualifier
import org.koin.mp.KoinPlatformTools

/**
 * Renders the ServiceHistory screen for Car bottom tabs.
 */
internal class CarBottomTabsServiceHistoryScreen(
    private val showBottomTabs: Boolean,
) {

    @Composable
    fun RenderServiceHistoryScreen(
        animatedContentScope: AnimatedContentScope,
        navEntry: NavBackStackEntry,
    ) {
        val localBottomTabsDecorator = LocalBottomTabsDecorator.current
        // Keys the LaunchedEffect below, so the effect runs again only when the entry's
        // destination changes.
        val targetState = navEntry.destination

        val koin = NavBackStackScope.getKoin()
        // The id comes from the entry, so coming back to the same entry finds its existing scope
        // and does not create a second one.
        val scopeId = NavBackStackScope.scopeIdOf(navEntry)
        // A new scope is qualified by ServiceHistoryDestination's type, so definitions declared
        // for that scope type apply to it.
        val scope = koin.getScopeOrNull(scopeId) ?: koin.createScope(
            scopeId,
            TypeQualifier(ServiceHistoryDestination::class),
        )

        // Create destination object inline
        val arguments = navEntry.arguments ?: Bundle()
        // Maps each declared argument name to its NavType, which the decoder needs to read the
        // Bundle values back into typed fields.
        val argsMap = navEntry.destination.arguments.mapValues { it.value.type }
        // When the entry carries no arguments, decoding reads from an empty Bundle instead.
        val destination = ServiceHistoryDestination.serializer().decodeArguments(
            arguments,
            argsMap
        )

        // Store destination in scope
        KoinPlatformTools.synchronized(
            scope,
            ServiceHistoryLoader(
                scope = scope,
                instance = destination,
                qualifier = null,
                secondaryTypes = listOf(NavigationDestination::class),
                allowOverride = true
            )
        )

        // Store navEntry in scope
        KoinPlatformTools.synchronized(
            scope,
            NavEntryLoader(
                scope = scope,
                instance = navEntry,
                qualifier = null,
                secondaryTypes = listOf(ViewModelStoreOwner::class),
                allowOverride = true
            )
        )

        // Store lifecycleScope in scope
        KoinPlatformTools.synchronized(
            scope,
            LifecycleScopeLoader(
                scope = scope,
                instance = navEntry.lifecycleScope,
                qualifier = null,
                secondaryTypes = listOf(CoroutineScope::class),
                allowOverride = true
            )
        )

        navEntry.lifecycle.addObserver(
            ServiceHistoryLifecycleObserver(
                scope = scope,
                navEntry = navEntry
            )
        )

        val localScope = scopeLocal.current
        // Lookups that find nothing in this scope then fall back to the composition's local scope.
        scope.linkTo(localScope)

        LaunchedEffect(targetState) {
            // Orchestrator is resolved from the scope, so the scope must hold a definition for it
            // by the time the effect runs.
            navEntry.lifecycle.addObserver(
                scope.get(Orchestrator::class, null, null)
            )
            localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
        }

        // The orchestrator is resolved again here for the container, from the same scope that
        // already holds the destination, entry and coroutine scope.
        ParchViewContainer(
            scope = scope,
            orchestrator = scope.get(Orchestrator::class, null, null)
        ) {
            ServiceHistoryContent(
                scope = scope,
                animatedVisibilityScope = animatedContentScope,
            ).showContent()
        }
    }
}
