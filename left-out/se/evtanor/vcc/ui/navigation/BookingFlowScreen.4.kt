/*
 * Renders the appointment confirmation screen for one navigation back stack entry, inside a Koin
 * scope tied to that entry. showScreen finds or creates the scope and decodes the typed
 * destination from the entry's arguments. It then declares the destination, the entry and the
 * entry's lifecycle coroutine scope into that scope, and hands the scope to the screen content.
 * The scope is deleted when the entry's lifecycle reaches onDestroy, and the constructor flag sets
 * whether the bottom tabs are visible.
 */
package se.evtanor.vcc.ui.navigation

import android.os.Bundle
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.serialization.decodeArguments
import com.galrebex.koin.LocalScope
import com.galrebex.navigation.destinations.servicebooking.AppointmentConfirmationDestination
import com.galrebex.navigation.graph.NavBackStackScope
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.ParchViewContainer
import com.galrebex.presentation.LocalBottomTabsDecorator
import com.galrebex.service.booking.ui.views.appointmentconfirmation.compose.AppointmentConfirmationScreenForScope
import Uo.NavigationDestination
import kotlinx.coroutines.CoroutineScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.TypeQualifier

class BookingFlowScreen(private val showBottomTabs: Boolean) {
    @Composable
    @Suppress("LongMethod")
    @OptIn(KoinInternalApi::class)
    fun AnimatedContentScope.showScreen(navEntry: NavBackStackEntry) {
        val bottomTabsDecorator = LocalBottomTabsDecorator.current
        val koin = NavBackStackScope.koin
        val scopeId = NavBackStackScope.scopeIdOf(navEntry)
        val qualifier = TypeQualifier(AppointmentConfirmationDestination::class)
        // Recompositions reuse the scope already registered under this entry's id, so only the
        // first pass creates it, qualified by the destination type.
        val scope = koin.scopeRegistry.getScopeOrNull(scopeId) ?: koin.createScope(
            scopeId = scopeId,
            qualifier = qualifier
        )
        // A null arguments bundle becomes an empty one, so decoding still runs.
        val navArguments = navEntry.arguments ?: Bundle()
        // Maps each argument name to its NavType, which decodeArguments needs in order to read
        // values from the bundle.
        val argumentTypes = navEntry.destination.arguments.mapValues { it.value.type }
        val destination = AppointmentConfirmationDestination.serializer().decodeArguments(
            navArguments,
            argumentTypes
        )
        // Make the destination, the back stack entry and its lifecycle scope resolvable from the screen scope
        scope.declare(destination, secondaryTypes = listOf(NavigationDestination::class))
        // In this scope, lookups for ViewModelStoreOwner resolve to the back stack entry.
        scope.declare(navEntry, secondaryTypes = listOf(ViewModelStoreOwner::class))
        val navScopeCoroutine: LifecycleCoroutineScope = navEntry.lifecycleScope
        scope.declare(navScopeCoroutine, secondaryTypes = listOf(CoroutineScope::class))

        // Keyed on navEntry, so the destroy observer is added once per entry and not on every
        // recomposition.
        remember(navEntry) {
            navEntry.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    // The screen scope lives as long as its back stack entry
                    scope.getKoin().deleteScope(NavBackStackScope.scopeIdOf(navEntry))
                }
            })
        }

        // Lookups that this scope cannot satisfy fall through to the composition's current scope.
        scope.linkTo(LocalScope.current)
        // Runs again only when the destination changes, and attaches the scope's Orchestrator to
        // the entry lifecycle.
        LaunchedEffect(navEntry.destination) {
            navEntry.lifecycle.addObserver(scope.get<Orchestrator>())
            bottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
        }
        ParchViewContainer(
            scope = scope,
            orchestrator = scope.get<Orchestrator>()
        ) {
            AppointmentConfirmationScreenForScope(scope)
        }
    }
}
