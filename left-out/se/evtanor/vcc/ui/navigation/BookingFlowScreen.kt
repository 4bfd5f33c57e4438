/*
 * Renders the selected-services booking screen for one back stack entry inside a Koin scope tied
 * to that entry. It reuses or creates the scope and runs three registrations into it under a lock
 * on the scope: the decoded route arguments, the entry itself and its lifecycle coroutine scope.
 * It then links the scope to the composition's scope, starts the orchestrator in an effect and
 * hosts the content.
 */
package se.evtanor.vcc.ui.navigation

import Uo.NavigationDestination
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.koin.LocalScope as scopeLocal
import com.galrebex.navigation.destinations.servicebooking.SelectedServicesDestination
import com.galrebex.navigation.graph.NavBackStackScope
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.ParchViewContainer
import com.galrebex.presentation.bottomTabsDecoratorLocal as LocalBottomTabsDecorator
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KClass
import org.koin.core.qualifier.TypeQualifier
import org.koin.mp.KoinPlatformTools

class BookingFlowScreen(
    val showBottomTabs: Boolean,
) {
    @Composable
    fun drawScreen(animatedVisibilityScope: AnimatedContentScope, navEntry: NavBackStackEntry){
        val localBottomTabsDecorator = LocalBottomTabsDecorator.current
        val koin = NavBackStackScope.getKoin()
        val scopeId = NavBackStackScope.scopeIdOf(navEntry)
        val koinQualifier = TypeQualifier(SelectedServicesDestination::class)
        // Recomposition finds the existing scope by the entry's id, so only the first composition
        // creates one, qualified by SelectedServicesDestination.
        val scope = koin.scopeRegistry.getScopeOrNull(scopeId) ?: koin.createScope(scopeId, koinQualifier)

        val nargs = navEntry.toRoute<SelectedServicesDestination>()
        val typeRegistry = mutableListOf<KClass<*>>()

        typeRegistry.add(NavigationDestination::class)
        // These blocks run on every recomposition, so each passes allowOverride true to replace
        // its earlier mappings instead of failing on duplicate keys.
        KoinPlatformTools.synchronized(
            scope, SelectedServicesRegistration(
                scope, nargs, null, typeRegistry, true
            )
        )


        val registryEntry = mutableListOf<KClass<*>>()
        registryEntry.add(ViewModelStoreOwner::class)
        KoinPlatformTools.synchronized(
            scope, NavEntryRegistration(
                scope, navEntry, null, registryEntry, true
            )
        )

        val lifecycleScope = navEntry.lifecycleScope
        val scoped = mutableListOf<KClass<*>>()
        scoped.add(CoroutineScope::class)
        KoinPlatformTools.synchronized(
            scope, LifecycleScopeRegistration(
                scope, lifecycleScope, null, scoped, true
            )
        )

        val lifecycleCleanup = ScopeCleanupObserver(scope, navEntry)
        // Keyed on the entry, so the cleanup observer is added once per entry rather than on each
        // recomposition.
        remember(navEntry) {
            navEntry.lifecycle.addObserver(lifecycleCleanup)
        }
        val showBottomTabs = this.showBottomTabs
        scope.linkTo(scopeLocal.current)
        // Runs once per destination: it resolves the orchestrator from the scope and adds it as an
        // observer of the entry's lifecycle.
        LaunchedEffect(navEntry.destination) {
            navEntry.lifecycle.addObserver(scope.get<Orchestrator>(null, null))
            setBottomTabsVisible(localBottomTabsDecorator, showBottomTabs)

        }
        ParchViewContainer(scope = scope, orchestrator = scope.get<Orchestrator>(null, null)) {
            ScopeContentHost(scope, animatedVisibilityScope).drawContent()
        }
    }


}
