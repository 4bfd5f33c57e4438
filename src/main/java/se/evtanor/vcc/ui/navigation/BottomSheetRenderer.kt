package se.evtanor.vcc.ui.navigation

import android.os.Bundle
import androidx.compose.animation.b_2
import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.b0_2
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.serialization.f_2
import com.galrebex.koin.getScopeLocal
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
        bottomSheetPrime: b_2,
        navEntry: NavBackStackEntry
    ) {
        val navScope = NavBackStackScope
        val koin = navScope.getKoin()
        val scopeId = navScope.scopeIdOf(navEntry)

        val qualifier = nF.d_2(MessageToDealerDestination::class)
        // c() runs only when f() returns null, so a scope already held under this entry's id is
        // reused when the body runs again.
        val scope: Scope = koin.m().f(scopeId) ?: koin.c(scopeId, qualifier)

        // An entry with no arguments decodes from an empty Bundle rather than null.
        val bundle = navEntry.c() ?: Bundle()
        val namedNavArgument = navEntry.e().r()
        val typeMap = namedNavArgument.mapValues { (_, value) -> value.a() }
        val destinationDes = f_2.a(
            MessageToDealerDestination.serializer(),
            bundle,
            typeMap
        )

        val destinationTypes: List<kotlin.reflect.KClass<*>> = listOf(NavigationDestination::class)
        // allowOverride is true because a composable body can run again for the same scope, adding
        // the same keys each time.
        rF.a_2.f(scope, MessageToDealerRegistration(scope, destinationDes, null, destinationTypes, true))

        val entryTypes: List<kotlin.reflect.KClass<*>> = listOf(b0_2::class)
        rF.a_2.f(scope, EntryRegistration(scope, navEntry, null, entryTypes, true))

        // lifecycleScope is tied to the entry's lifecycle, so its coroutines are cancelled when
        // the entry is destroyed.
        val coroutineScope = navEntry.lifecycleScope
        val coroutineTypes: List<kotlin.reflect.KClass<*>> = listOf(CoroutineScope::class)
        rF.a_2.f(scope, LifecycleScopeRegistration(scope, coroutineScope, null, coroutineTypes, true))

        navEntry.lifecycle
            .a(ScopeCleanupObserver(scope, navEntry))

        // This runs before the first Orchestrator lookup below.
        scope.u(getScopeLocal().current)
        navEntry.lifecycle
            .a(scope.g(Orchestrator::class, null, null) as LifecycleObserver)

        // Orchestrator is resolved again here; the result is cast to Orchestrator, where the
        // lookup above cast it to LifecycleObserver.
        ParchViewContainer(scope, scope.g(Orchestrator::class, null, null) as Orchestrator) {
            BottomSheetContent(scope).content()
        }
    }
}
