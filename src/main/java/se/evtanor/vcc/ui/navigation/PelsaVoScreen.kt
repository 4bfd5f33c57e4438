/*
 * Composable entry point for the PelsaVoInfoViewDestination route. Each composition finds or
 * creates a Koin scope keyed by the back stack entry. It declares the route arguments, the entry
 * itself and the entry's lifecycle coroutine scope into that scope, links it to the ambient parent
 * scope and runs the bottom-tabs effect. The scope and its Orchestrator then go to
 * ParchViewContainer. The scope survives recompositions and is removed by NavEntryScopeObserver
 * when the entry is destroyed.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.koin.LocalScope as LocalKoinScope
import com.galrebex.navigation.destinations.car.maintenance.PelsaVoInfoViewDestination
import com.galrebex.navigation.graph.NavBackStackScope
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.ParchViewContainer
import com.galrebex.presentation.bottomTabsDecoratorLocal as LocalBottomTabsDecorator
import kotlinx.coroutines.CoroutineScope
import Uo.NavigationDestination
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

class PelsaVoScreen(private val showBottomTabs: Boolean) {
    @Composable
    operator fun AnimatedContentScope.invoke(navEntry: NavBackStackEntry) {
        val localBottomTabsDecorator = LocalBottomTabsDecorator.current
        val navEntryScope = NavBackStackScope
        val appKoin = navEntryScope.getKoin()
        val scopeName = navEntryScope.scopeIdOf(navEntry)
        // Reuses the scope of this back stack entry, or creates one qualified by the destination type
        val existingScope = appKoin.getScopeOrNull(scopeName)
        val scope: Scope =
            existingScope
                ?: appKoin.createScope(
                    scopeId = scopeName,
                    qualifier = TypeQualifier(PelsaVoInfoViewDestination::class)
                )
        // Decodes the typed route arguments stored in the entry.
        val destinationArgs = navEntry.toRoute<PelsaVoInfoViewDestination>()

        // allowOverride is true because these declares run again on every recomposition and on a
        // reused scope, so each must be allowed to replace its earlier mapping.
        scope.declare(
            instance = destinationArgs,
            secondaryTypes = listOf(NavigationDestination::class),
            allowOverride = true
        )

        scope.declare(
            instance = navEntry,
            secondaryTypes = listOf(ViewModelStoreOwner::class),
            allowOverride = true
        )

        scope.declare(
            instance = navEntry.lifecycleScope,
            secondaryTypes = listOf(CoroutineScope::class),
            allowOverride = true
        )

        // Only a newly created scope gets an observer, so exactly one observer deletes it when the
        // entry is destroyed.
        if (existingScope == null) {
            navEntry.lifecycle.addObserver(
                NavEntryScopeObserver(
                    scope,
                    navEntry
                )
            )
        }
        val parentScope = LocalKoinScope.current
        // Keyed on the entry and the parent scope, remember runs linkTo once for each pair instead
        // of on every recomposition.
        remember(navEntry, parentScope) { scope.linkTo(parentScope) }
        // Keyed on the destination, the effect runs again only when the destination changes.
        LaunchedEffect(navEntry.destination) {
            bottomTabsVisibilityEffect(
                navEntry,
                scope,
                localBottomTabsDecorator,
                showBottomTabs
            )
        }
        ParchViewContainer(scope, scope.get<Orchestrator>()) {
            PelsaVoInfoComposable(scope, this@invoke).renderPelsaVoInfo()
        }
    }
}
