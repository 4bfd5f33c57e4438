/*
 * Draws the retailer selection screen for one navigation back stack entry inside that entry's own
 * Koin scope. The scope id comes from the entry, so recompositions reuse the same scope. The
 * route, the entry and its lifecycle coroutine scope are declared into it, and the entry's
 * destruction deletes it. The screen content and an Orchestrator that observes the entry's
 * lifecycle are then resolved from that scope, and the bottom tabs are shown or hidden according
 * to the constructor flag.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.b0_2
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.koin.scopeLocal
import com.galrebex.navigation.destinations.servicebooking.RetailerSelectionDestination
import com.galrebex.navigation.graph.NavBackStackScope
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.ParchViewContainer
import com.galrebex.presentation.BottomTabsDecoratorLocal
import com.galrebex.service.booking.ui.views.retailerselection.compose.RetailerSelectionScreenFromScope
import Uo.NavigationDestination
import kotlinx.coroutines.CoroutineScope
import org.koin.core.qualifier.TypeQualifier

internal class ServiceBookingScreen(private val showBottomTabs: Boolean) {
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        renderScreen(animatedVisibilityScope, navBackStackEntry)
    }
    @Composable
    fun renderScreen(animatedVisibilityScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
            // Read here during composition, because the effect below runs in a coroutine and
            // cannot read a CompositionLocal itself.
            val localBottomTabsDecorator = BottomTabsDecoratorLocal.current

            val koin = NavBackStackScope.getKoin()
            val navEntryId = NavBackStackScope.scopeIdOf(navBackStackEntry)
            // Retrieves the Koin Scope associated with this specific navigation back stack entry.
            // If the scope doesn't exist, it creates a new one, ensuring each navigation entry
            // has its own isolated instance of related services.
            val scope =
                koin.getScopeOrNull(navEntryId)
                    ?: koin.createScope(navEntryId, TypeQualifier(RetailerSelectionDestination::class))
            val destination = navBackStackEntry.toRoute<RetailerSelectionDestination>()

            // These declarations run on every recomposition. allowOverride = true lets each call
            // replace the earlier mapping instead of clashing with it. Each value is also bound
            // under its secondary type, so the route can be resolved as NavigationDestination.
            scope.declare(destination, secondaryTypes = listOf(NavigationDestination::class), allowOverride = true)
            scope.declare(navBackStackEntry, secondaryTypes = listOf(b0_2::class), allowOverride = true)
            val lifecycleCoroutineScope = navBackStackEntry.lifecycleScope
            scope.declare(lifecycleCoroutineScope, secondaryTypes = listOf(CoroutineScope::class), allowOverride = true)

            // Define what should happen when the back stack entry is destroyed
            LaunchedEffect(navBackStackEntry) {
                // Keyed on the entry, so recompositions do not add further observers. After
                // onDestroy removes the scope, a later visit creates a fresh one.
                navBackStackEntry.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        // Delete the scope associated with this specific navigation back stack entry
                        scope.getKoin().deleteScope(NavBackStackScope.scopeIdOf(navBackStackEntry))
                    }
                })
            }

            scope.u(scopeLocal.current)
            scope.apply {
                // Keyed on the destination. get resolves the Orchestrator from this scope, because
                // apply makes the scope the receiver.
                LaunchedEffect(navBackStackEntry.destination) {
                    navBackStackEntry.lifecycle.addObserver(get<Orchestrator>())
                    setBottomTabsVisible(localBottomTabsDecorator, showBottomTabs)
                }

                ParchViewContainer(
                    scope,
                    get<Orchestrator>()
                ) {
                    RetailerSelectionScreenFromScope(scope)
                }
            }
    }
}
