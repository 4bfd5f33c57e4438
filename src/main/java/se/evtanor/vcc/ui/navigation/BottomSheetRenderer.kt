/*
 * Renders the MessageToDealerDestination bottom sheet inside a per-entry Koin scope.
 * renderBottomSheet gets or creates that scope and decodes the destination from the entry's
 * arguments. It registers the destination, the entry and the entry's lifecycleScope before
 * anything is resolved from the scope. It then links the scope to LocalScope.current and resolves
 * an Orchestrator that observes the entry's lifecycle and is passed to ParchViewContainer.
 */
package se.evtanor.vcc.ui.navigation

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.serialization.decodeArguments
import com.galrebex.koin.LocalScope
import com.galrebex.navigation.destinations.servicebooking.MessageToDealerDestination
import com.galrebex.navigation.graph.NavBackStackScope
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.ParchViewContainer
import Uo.NavigationDestination
import kotlinx.coroutines.CoroutineScope
import org.koin.core.scope.Scope

/**
 * Renderer for bottom sheet destinations.
 * Handles the complete rendering of MessageToDealerDestination including:
 * - Parameter extraction from NavBackStackEntry
 * - Scope creation and dependency injection setup
 * - NavBackStackEntry registration in scope
 * - ParchViewContainer initialization
 */
@Suppress("ClassName")
class BottomSheetRenderer {

    @Composable
    fun renderBottomSheet(
        bottomSheetPrime: AnimatedVisibilityScope,
        navEntry: NavBackStackEntry
    ) {
        val navScope = NavBackStackScope
        val koin = navScope.getKoin()
        val scopeId = navScope.scopeIdOf(navEntry)

        // This qualifier is passed to createScope when no scope exists yet for this entry's id.
        val qualifier = org.koin.core.qualifier.TypeQualifier(MessageToDealerDestination::class)
        // createScope runs only when getScopeOrNull returns null, so a scope already held under this entry's id is
        // reused when the body runs again.
        val scope: Scope = koin.getScopeOrNull(scopeId) ?: koin.createScope(scopeId, qualifier)

        // A missing arguments Bundle becomes an empty one, so decoding still runs against the
        // destination's declared argument types.
        val bundle = navEntry.arguments ?: Bundle()
        val namedNavArgument = navEntry.destination.arguments
        val typeMap = namedNavArgument.mapValues { (_, value) -> value.type }
        val destinationDes = MessageToDealerDestination.serializer().decodeArguments(
            bundle,
            typeMap
        )

        val destinationTypes: List<kotlin.reflect.KClass<*>> = listOf(NavigationDestination::class)
        // Each registration runs locked on the scope, and allowOverride is true, so running this
        // body again replaces the earlier mappings.
        org.koin.mp.KoinPlatformTools.synchronized(scope, MessageToDealerRegistration(scope, destinationDes, null, destinationTypes, true))

        val entryTypes: List<kotlin.reflect.KClass<*>> = listOf(ViewModelStoreOwner::class)
        org.koin.mp.KoinPlatformTools.synchronized(scope, EntryRegistration(scope, navEntry, null, entryTypes, true))

        val coroutineScope = navEntry.lifecycleScope
        val coroutineTypes: List<kotlin.reflect.KClass<*>> = listOf(CoroutineScope::class)
        org.koin.mp.KoinPlatformTools.synchronized(scope, LifecycleScopeRegistration(scope, coroutineScope, null, coroutineTypes, true))

        // Keyed on navEntry, so the cleanup observer is added once per entry rather than on every
        // recomposition.
        remember(navEntry) {
            navEntry.lifecycle
                .addObserver(ScopeCleanupObserver(scope, navEntry))
        }

        val parentScope = LocalScope.current
        // Linking lets lookups that miss in this scope fall through to the parent; it is redone
        // only when the entry or the parent changes.
        remember(navEntry, parentScope) { scope.linkTo(parentScope) }
        navEntry.lifecycle
            .addObserver(scope.get(Orchestrator::class, null, null) as LifecycleObserver)

        ParchViewContainer(scope, scope.get(Orchestrator::class, null, null) as Orchestrator) {
            BottomSheetContent(scope).content()
        }
    }
}
