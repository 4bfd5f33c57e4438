/*
 * Composes the services-list booking screen for one back stack entry, backed by a Koin scope keyed
 * to that entry. The route, entry and coroutine scope are declared in that scope, which is linked
 * to the enclosing scope and deleted when the entry is destroyed. The scope's Orchestrator
 * observes the entry's lifecycle and drives the container hosting the screen.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.koin.LocalScope as LocalKoinScope
import com.galrebex.navigation.destinations.servicebooking.ServicesListDestination
import com.galrebex.navigation.graph.NavBackStackScope
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.ParchViewContainer
import com.galrebex.presentation.bottomTabsDecoratorLocal as LocalBottomTabsDecorator
import com.galrebex.service.booking.ui.views.serviceslist.compose.ServicesListScreen
import Uo.NavigationDestination
import kotlinx.coroutines.CoroutineScope

class ServiceBookingScreen(
    private val showBottomTabs: Boolean,
) {

    @Composable
    fun AnimatedContentScope.composeScreen(navEntry: NavBackStackEntry) {
        val bottomTabsDecorator = LocalBottomTabsDecorator.current

        // Keying by the entry's scope id means recompositions get the same scope back rather than
        // a new one.
        val serviceBookingScope =
            NavBackStackScope.getKoin().getOrCreateScope<ServicesListDestination>(NavBackStackScope.scopeId(navEntry))

        // The NavigationDestination secondary type lets screen code resolve the route without
        // knowing its concrete class.
        val servicesListDestination = navEntry.toRoute<ServicesListDestination>()
        serviceBookingScope.declare(
            servicesListDestination,
            secondaryTypes = listOf(NavigationDestination::class),
        )

        serviceBookingScope.bindNavBackStackEntryToScope(navEntry)

        // Work launched through this CoroutineScope is cancelled when the entry's lifecycle is
        // destroyed.
        serviceBookingScope.declare(
            navEntry.lifecycleScope,
            secondaryTypes = listOf(CoroutineScope::class),
        )

        // Drop the screen's Koin scope together with its back stack entry
        remember(navEntry) { navEntry.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                serviceBookingScope.getKoin().deleteScope(NavBackStackScope.scopeId(navEntry))
            }
        }) }

        val parentScope = LocalKoinScope.current
        // Linking lets lookups this scope cannot satisfy fall back to the parent scope, and
        // remember keeps this to once per entry and parent pair.
        remember(navEntry, parentScope) { serviceBookingScope.linkTo(parentScope) }

        LaunchedEffect(navEntry.destination) {
            // Keyed on the destination, so the Orchestrator is added as an observer when the
            // destination changes, not on every recomposition.
            navEntry.lifecycle.addObserver(serviceBookingScope.get<Orchestrator>() as LifecycleObserver)
            setBottomTabsVisible(bottomTabsDecorator, showBottomTabs)
        }

        ParchViewContainer(serviceBookingScope, serviceBookingScope.get<Orchestrator>()) {
            serviceBookingScope.ServicesListScreen()
        }
    }
}
