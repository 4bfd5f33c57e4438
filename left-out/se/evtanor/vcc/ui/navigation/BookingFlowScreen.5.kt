/*
 * Renders the vehicle information step inside a Koin scope bound to one back stack entry.
 * renderScreen finds or creates that scope, fills it with the route arguments, the entry and its
 * lifecycle coroutine scope, links it to the enclosing scope and deletes it when the entry is
 * destroyed. The scope's Orchestrator then observes the entry's lifecycle and drives
 * ParchViewContainer.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.koin.scopeLocal
import com.galrebex.navigation.destinations.servicebooking.VehicleInfoDestination
import com.galrebex.navigation.graph.NavBackStackScope
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.ParchViewContainer
import com.galrebex.presentation.LocalBottomTabsDecorator
import com.galrebex.service.booking.ui.views.vehicleinformation.compose.vehicleInformationScreenFromScope
import Uo.NavigationDestination
import kotlinx.coroutines.CoroutineScope
import org.koin.core.qualifier.TypeQualifier

internal class BookingFlowScreen(
    private val showBottomTabs: Boolean
) {
    @Composable
    fun renderScreen(
        animatedScope: AnimatedContentScope,
        navEntry: NavBackStackEntry
    ) = with(NavBackStackScope) {
        // Read during composition because the LaunchedEffect block below cannot read composition
        // locals.
        val localBottomTabsDecorator = LocalBottomTabsDecorator.current
        val koin = getKoin()
        val scopeId = scopeIdOf(navEntry)
        // Looking the scope up by the entry's id first lets recompositions reuse it instead of
        // creating a second one.
        val scope = koin.scopeRegistry.getScopeOrNull(scopeId)
            ?: koin.createScope(scopeId, TypeQualifier(VehicleInfoDestination::class))
        val args: VehicleInfoDestination = navEntry.toRoute()
        scope.declare(args, secondaryTypes = listOf(NavigationDestination::class))
        scope.declare(navEntry, secondaryTypes = listOf(ViewModelStoreOwner::class))
        scope.declare<LifecycleCoroutineScope>(navEntry.lifecycleScope, secondaryTypes = listOf(CoroutineScope::class))
        // The screen's scope lives as long as its back stack entry
        remember(navEntry) {
            // Keyed on navEntry, so only one observer is added per entry however often this
            // recomposes.
            navEntry.lifecycle.addObserver(
                object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        scope.getKoin().deleteScope(scopeIdOf(navEntry))
                    }
                }
            )
        }

        // Lookups this scope cannot resolve fall back to the scope supplied by scopeLocal.
        scope.linkTo(scopeLocal.current)

        LaunchedEffect(navEntry.destination) {
            // The cast throws ClassCastException if the scoped Orchestrator is not a
            // LifecycleObserver.
            navEntry.lifecycle.addObserver(scope.get<Orchestrator>() as LifecycleObserver)
            localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
        }
        ParchViewContainer(
            scope = scope,
            viewModel = scope.get<Orchestrator>()
        ) {
            vehicleInformationScreenFromScope(scope)
        }
    }
}
