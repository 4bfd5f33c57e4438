/*
 * Shows the time slot selection screen for one navigation back stack entry, backed by a Koin scope
 * tied to that entry. Each composition finds or creates the scope and registers three objects in
 * it: the decoded route, the entry and the entry's lifecycle coroutine scope. This happens before
 * the Orchestrator and the screen are resolved from the scope. Effects keyed on the entry attach
 * the Orchestrator to its lifecycle and clear the scope on destroy.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.b0_2
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.koin.LocalScope
import com.galrebex.navigation.destinations.servicebooking.TimeSlotSelectionDestination
import com.galrebex.navigation.graph.NavBackStackScope
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.ParchViewContainer
import com.galrebex.presentation.LocalBottomTabsDecorator
import com.galrebex.service.booking.ui.views.timeslotselection.compose.TimeSlotSelectionScreenFromScope
import Uo.NavigationDestination
import kotlinx.coroutines.CoroutineScope
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.TypeQualifier
import registration.ScopeDefinitionRegistrar

class BookingFlowScreen(private val showBottomTabs: Boolean) {
    @Composable
    fun showScreen(
        animatedVisibilityScope: AnimatedContentScope,
        navEntry: NavBackStackEntry,
    ) {
        // Composition locals can only be read while composing, so the decorator is captured here
        // for use in the effect's coroutine.
        val bottomTabsDecorator = LocalBottomTabsDecorator.current
        with(NavBackStackScope) {
            val koin = getKoin()
            val scopeId = navEntry.scopeId()
            // Used only when no scope exists yet for scopeId.
            val scopeQualifier = TypeQualifier(TimeSlotSelectionDestination::class)
            // Reuses the scope of this back stack entry if it already exists
            val scope = koin.m().f(scopeId) ?: koin.c(scopeId, scopeQualifier)
            val route = navEntry.toRoute<TimeSlotSelectionDestination>()

            // The decoded route, the entry and its lifecycle scope are provided inside the entry's scope
            val routeSecondaryTypes = listOf(NavigationDestination::class)
            // Runs on every composition; overriding is allowed, so each pass replaces the earlier
            // mapping for the route and its extra type instead of failing.
            ScopeDefinitionRegistrar.register(scope) {
                val registry = scope.q().f()
                val definition = BeanDefinition(
                    scope.p(),
                    TimeSlotSelectionDestination::class,
                    null,
                    { route },
                    Kind.Scoped,
                    routeSecondaryTypes,
                )
                val factory = ScopedInstanceFactory(definition)
                registry.saveMapping(
                    true,
                    indexKey(definition.c(), definition.d(), definition.e()),
                    factory,
                )
                definition.f().forEach {
                    registry.saveMapping(
                        true,
                        indexKey(it, definition.d(), definition.e()),
                        factory,
                    )
                }
            }

            // The entry is stored with b0_2 as its extra type and no qualifier.
            ScopeDefinitionRegistrar.register(
                scope,
                NavBackStackEntryRegistration(scope, navEntry, null, listOf(b0_2::class), true),
            )

            val lifecycleScope = navEntry.lifecycleScope
            // Listing CoroutineScope means a plain CoroutineScope request in this scope gets the
            // entry's lifecycleScope.
            ScopeDefinitionRegistrar.register(
                scope,
                LifecycleCoroutineScopeRegistration(scope, lifecycleScope, null, listOf(CoroutineScope::class), true),
            )

            // Drops the entry's scope once the entry is destroyed
            LaunchedEffect(navEntry) {
                // Keyed on the entry, so this observer is attached once per entry, not on each
                // recomposition.
                navEntry.lifecycle.a(
                    object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            scope.l().d(navEntry.scopeId())
                        }
                    }
                )
            }
            scope.u(LocalScope.current)
            val destination = navEntry.e()
            // Reruns only when the destination value changes, reattaching the Orchestrator and
            // reapplying the bottom tab visibility.
            LaunchedEffect(destination) {
                navEntry.lifecycle.a(
                    scope.g<LifecycleObserver>(Orchestrator::class, null, null)
                )
                bottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
            }
            // Resolved after all the registrations above, so the route, entry and coroutine scope
            // are already in the scope when the Orchestrator is created.
            ParchViewContainer(scope = scope, orchestrator = scope.g(Orchestrator::class, null, null)) {
                TimeSlotSelectionScreenFromScope(scope)
            }
        }
    }
}
