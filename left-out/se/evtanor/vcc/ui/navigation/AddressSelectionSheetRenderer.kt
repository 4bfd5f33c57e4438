/*
 * Shows the country code picker as a sheet for one navigation back stack entry. It finds or
 * creates that entry's Koin scope and decodes the destination from the entry's arguments. It then
 * registers the destination, the entry and the entry's lifecycle coroutine scope in that scope.
 * The scope is deleted when the entry is destroyed, and the screen is hosted in a
 * ParchViewContainer driven by the scope's Orchestrator.
 */
package se.evtanor.vcc.ui.navigation

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.serialization.decodeArguments
import com.galrebex.koin.LocalScope
import com.galrebex.navigation.destinations.servicebooking.AddressSelectionDestination
import com.galrebex.navigation.graph.NavBackStackScope
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.ParchViewContainer
import com.galrebex.service.booking.ui.views.countrypicker.compose.CountryCodePickerScreen
import Uo.NavigationDestination
import kotlinx.coroutines.CoroutineScope
import org.koin.core.Koin
import org.koin.core.qualifier.TypeQualifier
import registration.ScopeDefinitionRegistrar

class AddressSelectionSheetRenderer {
    @Composable
    fun renderAddressSelectionSheet(bottomSheetPrime: AnimatedVisibilityScope, navEntry: NavBackStackEntry) {
        // The id is derived from the entry, so the destroy observer below can compute the same id
        // again later.
        val backStackScope = NavBackStackScope.instance
        val koin: Koin = backStackScope.koin
        val scopeId = backStackScope.scopeIdOf(navEntry)
        val qualifier = TypeQualifier(AddressSelectionDestination::class)

        // Reuse the scope of this back stack entry if it already exists.
        val existing = koin.getScopeOrNull(scopeId)
        // The type qualifier built above is used only when no scope exists yet for this id.
        val scope = existing ?: koin.createScope(scopeId, qualifier)

        // An entry with no arguments gets an empty Bundle, so decoding still runs against the
        // declared argument types.
        val args = navEntry.arguments ?: Bundle()
        val deps = navEntry.destination.arguments
        // Maps each argument name to its NavType, which decodeArguments uses to read each value
        // back out of the Bundle.
        val resolved = deps.mapValues { (_, navArgument) -> navArgument.type }
        val destination = AddressSelectionDestination.serializer().decodeArguments(args, resolved)

        // Each registration passes a value, a null qualifier, one extra type and true: the
        // destination with NavigationDestination, the entry with ViewModelStoreOwner, and its
        // lifecycleScope with CoroutineScope.
        ScopeDefinitionRegistrar.instance.register(scope, addressSelectionDefinition(scope, destination, null, listOf(NavigationDestination::class), true))
        ScopeDefinitionRegistrar.instance.register(scope, navEntryDefinition(scope, navEntry, null, listOf(ViewModelStoreOwner::class), true))
        ScopeDefinitionRegistrar.instance.register(scope, lifecycleScopeDefinition(scope, navEntry.lifecycleScope, null, listOf(CoroutineScope::class), true))

        // Drop the entry's scope once the entry is destroyed.
        navEntry.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                scope.getKoin().deleteScope(backStackScope.scopeIdOf(navEntry))
            }
        })

        val contentScope = scope
        // Linking lets lookups that miss in this scope fall through to the scope of the
        // surrounding composition.
        scope.linkTo(LocalScope.current)
        // The same Orchestrator is attached as a lifecycle observer, so it follows the entry's
        // lifecycle.
        navEntry.lifecycle.addObserver(scope.get(Orchestrator::class, null, null) as LifecycleObserver)

        ParchViewContainer(scope, scope.get(Orchestrator::class, null, null) as Orchestrator) {
            contentScope.CountryCodePickerScreen()
        }
    }
}
