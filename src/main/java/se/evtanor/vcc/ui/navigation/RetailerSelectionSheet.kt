/*
 * Composes the retailer dialog for one back stack entry inside a Koin scope named after that
 * entry. The scope is looked up or created by the entry's id. It is then given the decoded route,
 * the entry itself and the entry's lifecycle coroutine scope, and is linked to the scope of the
 * surrounding composition. After that, the scope and its Orchestrator go to the container that
 * draws the screen.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.koin.LocalScope as scopeLocal
import com.galrebex.navigation.destinations.servicebooking.NonDsbRetailerDialogDestination
import com.galrebex.navigation.graph.NavBackStackScope
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.ParchViewContainer
import app.dealer.dialog.NonDsbRetailerDialogScreen
import Uo.NavigationDestination
import kotlinx.coroutines.CoroutineScope
import org.koin.core.qualifier.TypeQualifier
import org.koin.mp.KoinPlatformTools

/**
 * Shows the stand-alone non-DSB retailer dialog inside a Koin scope that is bound to the
 * back stack entry and deleted again when the entry is destroyed.
 */
public class RetailerSelectionSheet {
    
    @Composable
    public fun AnimatedVisibilityScope.showRetailerSelectionSheet(navEntry: NavBackStackEntry) {
        val koin = NavBackStackScope.getKoin()
        val scopeName = NavBackStackScope.scopeIdOf(navEntry)
        // A scope that already exists for this entry id is reused, for example on recomposition.
        // Otherwise a new one is created with the destination type as its qualifier, which the
        // registrations copy into their keys.
        val scope = koin.getScopeOrNull(scopeName)
            ?: koin.createScope(scopeName, 
                TypeQualifier(NonDsbRetailerDialogDestination::class))
        
        // Each registration runs under the scope's lock
        val destination = navEntry.toRoute<NonDsbRetailerDialogDestination>()
        scope.declare(destination, secondaryTypes = listOf(NavigationDestination::class))
        // These calls run on every composition. Passing true for allowOverride lets a repeated run
        // replace the earlier mappings.
        KoinPlatformTools.synchronized(scope,
            NavBackStackEntryRegistration(scope, navEntry, null, listOf(ViewModelStoreOwner::class), true))
        KoinPlatformTools.synchronized(scope,
            LifecycleScopeRegistration(scope, navEntry.lifecycleScope, null, listOf(CoroutineScope::class), true))
        
        // Keying remember on navEntry adds the destroy observer once per entry and not on each
        // recomposition.
        remember(navEntry) { navEntry.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                scope.getKoin().deleteScope(NavBackStackScope.scopeIdOf(navEntry))
            }
        }) }
        val parentScope = scopeLocal.current
        // Lookups that miss here can reach the linked parent scope. The link is made again only
        // when the entry or the parent scope changes.
        remember(navEntry, parentScope) { scope.linkTo(parentScope) }
        navEntry.lifecycle.addObserver(scope.get<Orchestrator>())
        
        // The container receives the scope and an Orchestrator from it. The screen is called with
        // the scope as its receiver.
        ParchViewContainer(scope, scope.get<Orchestrator>()) {
            scope.NonDsbRetailerDialogScreen()
        }
    }
    
}
