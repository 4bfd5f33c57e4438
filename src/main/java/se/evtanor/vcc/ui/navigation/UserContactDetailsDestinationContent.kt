/*
 * Renders the user contact details destination inside a Koin scope tied to its back stack entry.
 * On composition it gets or creates the entry's scope, decodes the route arguments into a
 * UserContactDetailsDestination, and declares that object, the entry and its lifecycle coroutine
 * scope in the scope. The scope is linked to the scope from the composition local and is deleted
 * when the entry's lifecycle is destroyed. An Orchestrator taken from the scope observes the
 * entry's lifecycle and drives the ParchViewContainer that shows UserContactDetailsScreen.
 */
package se.evtanor.vcc.ui.navigation

import android.os.Bundle
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.serialization.decodeArguments
import com.galrebex.koin.LocalScope as scopeLocal
import com.galrebex.navigation.destinations.servicebooking.UserContactDetailsDestination
import com.galrebex.navigation.graph.NavBackStackScope
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.ParchViewContainer
import com.galrebex.presentation.bottomTabsDecoratorLocal as BottomTabsDecoratorLocal
import com.galrebex.service.booking.ui.views.usercontactdetails.compose.UserContactDetailsScreen
import kotlinx.coroutines.CoroutineScope
import Uo.NavigationDestination

public class UserContactDetailsDestinationContent(
    private val showBottomTabs: Boolean,
) {
    @Composable
    public fun renderComposable(
        animatedScope: AnimatedContentScope,
        navEntry: NavBackStackEntry,
    ) {
        val localBottomTabsDecorator = BottomTabsDecoratorLocal.current
        val scope =
            NavBackStackScope.getKoin().getOrCreateScope<UserContactDetailsDestination>(NavBackStackScope.scopeIdOf(navEntry))
        // If the entry has no argument bundle, an empty Bundle is used, so decoding still runs
        // against the destination's declared argument types.
        val decodingArguments = navEntry.arguments ?: Bundle()
        val typeMap = navEntry.destination.arguments.mapValues { it.value.type }
        val service = UserContactDetailsDestination.serializer().decodeArguments(decodingArguments, typeMap)

        // These declarations sit outside remember, so they run again on every recomposition.
        scope.declare(service, secondaryTypes = listOf(NavigationDestination::class))
        scope.declare(navEntry, secondaryTypes = listOf(ViewModelStoreOwner::class))
        val navLifecycleScope = navEntry.lifecycleScope
        scope.declare(navLifecycleScope, secondaryTypes = listOf(CoroutineScope::class))
        // Keyed on navEntry, this adds the destroy observer once per entry rather than on every
        // recomposition.
        remember(navEntry) { navEntry.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                scope.getKoin().deleteScope(NavBackStackScope.scopeIdOf(navEntry))
            }
        }) }
        val parentScope = scopeLocal.current
        // The link is re-made only when the entry or the parent scope changes.
        remember(navEntry, parentScope) { scope.linkTo(parentScope) }
        // Keyed on the destination, the effect adds the orchestrator as a lifecycle observer and
        // sets bottom tab visibility once per destination.
        LaunchedEffect(navEntry.destination) {
            val orchestrator = scope.get<Orchestrator>()
            navEntry.lifecycle.addObserver(orchestrator)
            localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
        }

        ParchViewContainer(
            scope = scope,
            orchestrator = scope.get<Orchestrator>(),
            composeViewProvider = {
                scope.UserContactDetailsScreen()
            },
        )
    }
}
