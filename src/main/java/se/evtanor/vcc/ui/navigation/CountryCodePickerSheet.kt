/*
 * Renders the country-code picker bottom sheet within a Koin scope keyed by its back stack entry.
 * On each composition it reuses or creates that scope, decodes CountryCodePickerDestination from
 * the entry's arguments and declares it, the entry and the entry's lifecycle coroutine scope. The
 * scope is linked to the composition's current scope, an observer deletes it when the entry is
 * destroyed, and the content renders inside ParchViewContainer.
 */
package se.evtanor.vcc.ui.navigation

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.serialization.decodeArguments
import com.galrebex.koin.LocalScope
import com.galrebex.navigation.destinations.servicebooking.CountryCodePickerDestination
import com.galrebex.navigation.graph.NavBackStackScope
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.ParchViewContainer
import kotlinx.coroutines.CoroutineScope
import org.koin.core.qualifier.TypeQualifier
import Uo.NavigationDestination

/**
 * Country-code picker bottom sheet, shown inside a Koin scope that is keyed by its
 * back stack entry and lives until that entry is destroyed.
 */
class CountryCodePickerSheet {
    @Composable
    fun AnimatedVisibilityScope.renderBottomSheet(navBackStackEntry: NavBackStackEntry) {
        // Both the Koin instance and the ID come from NavBackStackScope, matching the ID used for
        // deletion below.
        val koin = NavBackStackScope.getKoin()
        val backStackScopeId = NavBackStackScope.scopeIdOf(navBackStackEntry)

        // Recomposition finds the scope already present, so creation with the
        // CountryCodePickerDestination qualifier happens only once per entry.
        val scope = koin
            .getScopeOrNull(backStackScopeId)
            ?: koin.createScope(backStackScopeId, TypeQualifier(CountryCodePickerDestination::class))

        // Missing arguments fall back to an empty Bundle; the map gives decodeArguments the
        // NavType of each argument.
        val bundle = navBackStackEntry.arguments ?: Bundle()
        val typeMap = navBackStackEntry.destination.arguments.mapValues { it.value.type }
        val navigationDestination = CountryCodePickerDestination.serializer().decodeArguments(bundle, typeMap)
        // Declared with secondary types so injections can request NavigationDestination,
        // ViewModelStoreOwner or CoroutineScope.
        scope.declare(navigationDestination, secondaryTypes = listOf(NavigationDestination::class))
        scope.declare(navBackStackEntry, secondaryTypes = listOf(ViewModelStoreOwner::class))
        // This coroutine scope is cancelled once the entry's lifecycle is destroyed.
        val lifecycleScope = navBackStackEntry.lifecycleScope
        scope.declare(lifecycleScope, secondaryTypes = listOf(CoroutineScope::class))

        // Drop the scope once the back stack entry is destroyed.
        remember(navBackStackEntry) { navBackStackEntry.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // The scope ID is derived again from the same entry, giving the ID used at
                // creation.
                scope.getKoin().deleteScope(NavBackStackScope.scopeIdOf(navBackStackEntry))
            }
        }) }
        val scopeLocal = LocalScope
        // Relinking runs only when the entry or the parent scope changes; unresolved definitions
        // fall back to the parent.
        val parentScope = scopeLocal.current
        remember(navBackStackEntry, parentScope) { scope.linkTo(parentScope) }

        navBackStackEntry.lifecycle.addObserver(
            scope.get(Orchestrator::class, null, null),
        )

        // The same scope is passed to the container and to the content.
        ParchViewContainer(
            orchestrator = scope.get(Orchestrator::class, null, null),
            scope = scope,
        ) {
            CountryCodePickerContent(scope)
        }
    }
}
