/*
 * Shows the map settings bottom sheet for a back stack entry inside a Koin scope owned by that
 * entry. On each composition it finds or creates the scope by the entry's id. It registers the
 * decoded route, the entry and its lifecycle coroutine scope in that scope, and links the scope to
 * the surrounding one. It then hosts SettingsComposeContent in a ParchViewContainer with the
 * scope's Orchestrator. The registrations come before the scope.get calls and the content, which
 * resolve from this scope.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.koin.LocalScope as LocalKoinScope
import com.galrebex.navigation.destinations.map.MapSettingsDestination
import com.galrebex.navigation.graph.NavBackStackScope
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.ParchViewContainer
import Uo.NavigationDestination
import kotlinx.coroutines.CoroutineScope
import org.koin.core.qualifier.TypeQualifier
import registrar.ScopeDefinitionRegistrar

class MapBottomTabsBottomSheet {

    /**
     * Each call registers all three definitions again, and allowOverride = true lets Koin replace
     * the earlier mapping instead of rejecting the duplicate.
     */
    @Composable
    fun renderBottomSheet(
        bottomSheetPrime: AnimatedVisibilityScope,
        navEntry: NavBackStackEntry
    ) {
        val koin = NavBackStackScope.getKoin()

        // The id comes from the entry, so each entry has its own scope and recompositions of the
        // same entry find it again.
        val scopeId = NavBackStackScope.scopeIdOf(navEntry)
        // The scope type is only used when no scope with this id exists yet.
        val scopeTypeQualifier = TypeQualifier(MapSettingsDestination::class)
        // Reuse the scope of this back stack entry or create it on first composition
        val scope = koin.getScopeOrNull(scopeId)
            ?: koin.createScope(
                scopeId,
                scopeTypeQualifier
            )

        // Turns the entry's route arguments into a MapSettingsDestination, which can also be
        // resolved as NavigationDestination.
        val result = navEntry.toRoute<MapSettingsDestination>()

        ScopeDefinitionRegistrar.runSynchronized(
            scope,
            MapSettingsRegistration(
                scope,
                result,
                qualifier = null,
                secondaryTypes = listOf(NavigationDestination::class),
                allowOverride = true
            )
        )

        // Registers the entry itself, which can also be resolved as ViewModelStoreOwner.
        ScopeDefinitionRegistrar.runSynchronized(
            scope,
            NavBackStackEntryRegistration(
                scope,
                navEntry,
                qualifier = null,
                secondaryTypes = listOf(ViewModelStoreOwner::class),
                allowOverride = true
            )
        )

        ScopeDefinitionRegistrar.runSynchronized(
            scope,
            CoroutineScopeRegistration(
                scope,
                navEntry.lifecycleScope,
                qualifier = null,
                secondaryTypes = listOf(CoroutineScope::class),
                allowOverride = true
            )
        )
        // Keyed on entry and scope, so the observer is added once per pair and not on every
        // recomposition.
        remember(navEntry, scope) {
            navEntry.lifecycle.addObserver(ScopeReleaseObserver(scope, navEntry))
        }

        // Lookups that find nothing in this scope fall back to the linked scope.
        scope.linkTo(LocalKoinScope.current)

        navEntry.lifecycle.addObserver(scope.get(Orchestrator::class))

        // Both Orchestrator lookups need a definition in this scope or a linked one, or Koin
        // throws.
        ParchViewContainer(scope, scope.get(Orchestrator::class)) {
            SettingsComposeContent(scope).renderContent()
        }
    }
}
