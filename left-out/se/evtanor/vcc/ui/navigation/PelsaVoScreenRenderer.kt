/*
 * Renders the PelsaVoViewDestination screen and gives each back stack entry its own Koin scope,
 * found by the entry's scope id or created with a PelsaVoViewDestination type qualifier. The
 * decoded destination, the entry and its lifecycle coroutine scope are handed to registration
 * actions, each run under a lock on that scope. A newly created scope is tied to the entry's
 * lifecycle and linked to the ambient scope, and the view is drawn inside ParchViewContainer with
 * an Orchestrator resolved from the screen scope.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.koin.LocalScope as scopeLocal
import com.galrebex.navigation.destinations.car.maintenance.PelsaVoViewDestination
import com.galrebex.navigation.graph.NavBackStackScope
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.ParchViewContainer
import com.galrebex.presentation.bottomTabsDecoratorLocal as LocalBottomTabsDecorator
import kotlinx.coroutines.CoroutineScope
import Uo.NavigationDestination
import org.koin.core.Koin
import org.koin.core.qualifier.TypeQualifier
import org.koin.mp.KoinPlatformTools

private class PelsaVoScreenRenderer(
    private val showBottomTabs: Boolean,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        innerScope: AnimatedContentScope,
        navEntry: NavBackStackEntry,
    ) {
        renderScreen(
            composable = innerScope,
            navEntry = navEntry,
        )
    }

    @Composable
    fun renderScreen(
        composable: AnimatedContentScope,
        navEntry: NavBackStackEntry,
    ) {
        val bottomTabsDecorator = LocalBottomTabsDecorator.current
        val rootScope = NavBackStackScope
        val koin: Koin = rootScope.getKoin()

        // Scope key of this back stack entry
        val scopeId: String = rootScope.scopeIdOf(navEntry)

        val safeQualifier = TypeQualifier(PelsaVoViewDestination::class)

        // Recomposition comes back here with the same entry, so the existing scope is reused and
        // only the first pass creates one.
        val existingScope = koin.getScopeOrNull(scopeId)
        val screenScope = existingScope
            ?: koin.createScope(scopeId, safeQualifier)

        val navigationDestination = navEntry.toRoute<PelsaVoViewDestination>()

        // Expose the destination, the entry and its lifecycle scope through the screen scope
        KoinPlatformTools.synchronized(
            screenScope,
            RegisterDestinationAction(
                screenScope,
                navigationDestination,
                null,
                listOf(NavigationDestination::class),
                true,
            )
        )

        KoinPlatformTools.synchronized(
            screenScope,
            RegisterEntryAction(
                screenScope,
                navEntry,
                null,
                listOf(ViewModelStoreOwner::class),
                true,
            )
        )

        KoinPlatformTools.synchronized(
            screenScope,
            RegisterLifecycleScopeAction(
                screenScope,
                navEntry.lifecycleScope,
                null,
                listOf(CoroutineScope::class),
                true,
            )
        )

        val ambientScope = scopeLocal.current
        // Acting only for a newly created scope keeps the lifecycle observer and the link to the
        // ambient scope from being added again on recomposition.
        if (existingScope == null) {
            navEntry.lifecycle.addObserver(ObserveLifecycleAction(screenScope, navEntry))

            screenScope.linkTo(ambientScope)
        }

        // Because the effect is keyed on the destination, bottom tab visibility is set once for
        // each destination rather than on every recomposition.
        LaunchedEffect(navEntry.destination) {
            bottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
        }

        ParchViewContainer(
            screenScope,
            screenScope.get<Orchestrator>(Orchestrator::class, null, null),
        ) {
            PelsaVoView(composable, screenScope)
        }
    }
}
