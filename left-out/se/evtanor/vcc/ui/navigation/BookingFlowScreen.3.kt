/*
 * Shows the service booking flow for a back stack entry inside a Koin scope tied to that entry.
 * The scope is reused if the entry's id is already registered, and otherwise created. It is filled
 * with the route arguments, the entry and the entry's lifecycle scope, then linked to the scope
 * from scopeLocal. The scope is deleted when the entry is destroyed, and its Orchestrator observes
 * the entry's lifecycle and drives the ParchViewContainer that hosts ServiceBookingScreen.
 */
package se.evtanor.vcc.ui.navigation

import Uo.NavigationDestination
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.koin.scopeLocal
import com.galrebex.navigation.destinations.servicebooking.ServiceBookingDestination
import com.galrebex.navigation.graph.NavBackStackScope
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.ParchViewContainer
import com.galrebex.presentation.LocalBottomTabsDecorator
import com.galrebex.service.booking.ui.views.ServiceBookingScreen
import kotlinx.coroutines.CoroutineScope
import org.koin.core.qualifier.TypeQualifier

/**
 * showBottomTabs is passed to the bottom tabs decorator each time the destination effect below
 * runs.
 */
internal class BookingFlowScreen(private val showBottomTabs: Boolean) {
    @Composable
    fun AnimatedContentScope.showScreen(navEntry: NavBackStackEntry) {
        val bottomTabsDecorator = LocalBottomTabsDecorator.current
        val scope = NavBackStackScope
        val koin = scope.getKoin()
        val scopeId = scope.scopeIdOf(navEntry)

        // Looking up the registered scope first keeps the same instances across recompositions, so
        // a new scope is created only the first time this entry's id is seen.
        val flowScope =
            koin.scopeRegistry.getScopeOrNull(scopeId) ?: koin.createScope(scopeId, TypeQualifier(ServiceBookingDestination::class))

        // Expose the route arguments, the entry and its lifecycle scope to the flow scope.
        val args: ServiceBookingDestination = navEntry.toRoute()
        // Each declare registers the value under its own type and the listed secondary type, so
        // code in the scope can ask for NavigationDestination, ViewModelStoreOwner or
        // CoroutineScope.
        flowScope.declare(args, secondaryTypes = listOf(NavigationDestination::class))
        flowScope.declare(navEntry, secondaryTypes = listOf(ViewModelStoreOwner::class))
        flowScope.declare(navEntry.lifecycleScope, secondaryTypes = listOf(CoroutineScope::class))

        // The flow scope lives as long as its back stack entry.
        remember(navEntry) {
            // Keyed on the entry, so the destroy observer is added once per entry rather than on
            // every recomposition.
            navEntry.lifecycle.addObserver(
                object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        flowScope.getKoin().deleteScope(scope.scopeIdOf(navEntry))
                    }
                },
            )
        }

        flowScope.linkTo((scopeLocal.current))

        // Keyed on the destination, so the Orchestrator is added as an observer and tab visibility
        // is set once, not on each recomposition.
        LaunchedEffect(navEntry.destination) {
            navEntry.lifecycle.addObserver(flowScope.get<Orchestrator>())
            bottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
        }

        ParchViewContainer(
            scope = flowScope,
            mainOrchestrator = flowScope.get(),
        ) {
            ServiceBookingScreen(flowScope)
        }
    }
}
