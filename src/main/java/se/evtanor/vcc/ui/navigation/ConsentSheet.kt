/*
 * Renders the consent bottom sheet for a back stack entry inside a Koin scope tied to that entry.
 * Each composition finds or creates the scope and declares the decoded destination, the entry and
 * its lifecycle coroutine scope in it. It then links the scope to the surrounding composition
 * scope and hosts the sheet in ParchViewContainer. A destroy observer deletes the scope.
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
import com.galrebex.navigation.destinations.servicebooking.ConsentDestination
import com.galrebex.navigation.graph.NavBackStackScope
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.ParchViewContainer
import com.galrebex.service.booking.ui.views.consent.compose.ConsentBottomSheet
import kotlinx.coroutines.CoroutineScope
import org.koin.core.qualifier.TypeQualifier
import Uo.NavigationDestination

/**
 * Consent bottom sheet, shown inside a Koin scope that is keyed by its back stack entry
 * and lives until that entry is destroyed.
 */
class ConsentSheet {
    @Composable
    fun AnimatedVisibilityScope.renderBottomSheet(navBackStackEntry: NavBackStackEntry) {
        // The Koin instance and the scope ID both come from NavBackStackScope, so this ID matches
        // the one deleted on destroy.
        val koin = NavBackStackScope.getKoin()
        val backStackScopeId = NavBackStackScope.scopeIdOf(navBackStackEntry)
        // Reusing an existing scope keeps one scope per entry across recompositions; only the
        // first pass creates it, qualified by ConsentDestination.
        val scope = koin
            .getScopeOrNull(backStackScopeId)
            ?: koin.createScope(backStackScopeId, TypeQualifier(ConsentDestination::class))

        // An entry without arguments decodes from an empty Bundle instead of null; the type map
        // pairs each argument name with its NavType.
        val bundle = navBackStackEntry.arguments ?: Bundle()
        val typeMap = navBackStackEntry.destination.arguments.mapValues { it.value.type }
        val navigationDestination = ConsentDestination.serializer().decodeArguments(bundle, typeMap)
        // Secondary types let dependencies in the scope ask for these values as
        // NavigationDestination, ViewModelStoreOwner or CoroutineScope.
        scope.declare(navigationDestination, secondaryTypes = listOf(NavigationDestination::class))
        scope.declare(navBackStackEntry, secondaryTypes = listOf(ViewModelStoreOwner::class))
        // Coroutines started from this scope are cancelled when the entry's lifecycle reaches
        // DESTROYED.
        val lifecycleScope = navBackStackEntry.lifecycleScope
        scope.declare(lifecycleScope, secondaryTypes = listOf(CoroutineScope::class))

        // Drop the scope once the back stack entry is destroyed.
        remember(navBackStackEntry) { navBackStackEntry.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // The ID is recomputed from the entry, so it equals the ID the scope was created with.
            override fun onDestroy(owner: LifecycleOwner) {
                scope.getKoin().deleteScope(NavBackStackScope.scopeIdOf(navBackStackEntry))
            }
        }) }

        val scopeLocal = LocalScope
        // Keying the link on both entry and parent relinks only when either changes; definitions
        // missing here are then looked up in the parent.
        val parentScope = scopeLocal.current
        remember(navBackStackEntry, parentScope) { scope.linkTo(parentScope) }

        navBackStackEntry.lifecycle.addObserver(
            scope.get(Orchestrator::class, null, null),
        )

        // The container and the sheet share this scope, so the content resolves everything
        // declared above.
        ParchViewContainer(
            orchestrator = scope.get(Orchestrator::class, null, null),
            scope = scope,
        ) {
            scope.ConsentBottomSheet()
        }
    }
}
