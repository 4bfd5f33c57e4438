/*
 * Shows the car software details view for a statistics destination inside a Koin scope tied to one
 * back-stack entry. On each composition it finds or creates the scope keyed by the entry and binds
 * three things into it with override allowed: the decoded route, the entry itself and the entry's
 * lifecycle coroutine scope. It then links that scope to the enclosing composition scope. A
 * lifecycle observer deletes the scope when the entry is destroyed. An effect attaches the
 * Orchestrator and sets bottom tab visibility, and ParchViewContainer renders the view.
 */
package se.evtanor.vcc.ui.navigation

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
import com.galrebex.car.software.ui.softwaredetails.CarSoftwareDetailsView
import com.galrebex.koin.LocalScope as LocalKoinScope
import com.galrebex.navigation.destinations.car.statistics.StatisticsViewDestination
import com.galrebex.navigation.graph.NavBackStackScope
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.ParchViewContainer
import com.galrebex.presentation.BottomTabsDecoratorLocal
import com.galrebex.presentation.bottomTabsDecoratorLocal as LocalBottomTabsDecorator
import Uo.NavigationDestination
import kotlinx.coroutines.CoroutineScope
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import platform.ScopeDefinitionRegistrar
import org.koin.core.qualifier.TypeQualifier

/**
 * showBottomTabs is the visibility handed to setBottomTabsVisible each time the destination effect
 * runs.
 */
class CarBottomTabsStatisticsScreen(
    private val showBottomTabs: Boolean,
) {

    @Composable
    fun AnimatedContentScope.showScreen(navEntry: NavBackStackEntry) {
        // Read here during composition, because the LaunchedEffect body below is not composable
        // and cannot read composition locals.
        val bottomTabsDecoratorLocal: BottomTabsDecoratorLocal = LocalBottomTabsDecorator.current
        val koin = NavBackStackScope.getKoin()
        val scopeId = NavBackStackScope.scopeIdOf(navEntry)
        val scopeQualifier = TypeQualifier(StatisticsViewDestination::class)
        // Later compositions for the same entry reuse the existing scope, so only the first one
        // creates it with the StatisticsViewDestination qualifier.
        val scope = koin.getScopeOrNull(scopeId)
            ?: koin.createScope(scopeId, scopeQualifier)
        val route: NavigationDestination = navEntry.toRoute<StatisticsViewDestination>()

        // Binds the decoded route into the screen scope, also as NavigationDestination.
        val routeSecondaryTypes = listOf(NavigationDestination::class)
        ScopeDefinitionRegistrar.runLocked(scope) {
            val instanceRegistry = scope.getKoin().instanceRegistry
            // Override is true because this block runs on every recomposition and would otherwise
            // meet the key saved by the earlier pass.
            val definition = BeanDefinition<Any>(
                scope.scopeQualifier,
                StatisticsViewDestination::class,
                null,
                { route },
                Kind.Scoped,
                routeSecondaryTypes,
            )
            val instanceFactory = ScopedInstanceFactory(definition)
            instanceRegistry.saveMapping(
                true,
                indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
                instanceFactory,
            )
            definition.secondaryTypes.forEach {
                instanceRegistry.saveMapping(
                    true,
                    indexKey(it, definition.qualifier, definition.scopeQualifier),
                    instanceFactory,
                )
            }
        }
        // Binds navEntry as NavBackStackEntry and as ViewModelStoreOwner, replacing any earlier mapping.
        ScopeDefinitionRegistrar.runLocked(
            scope,
            NavBackStackEntryDefinition(scope, navEntry, null, listOf(ViewModelStoreOwner::class), true),
        )
        ScopeDefinitionRegistrar.runLocked(
            scope,
            LifecycleCoroutineScopeDefinition(
                scope,
                navEntry.lifecycleScope,
                null,
                listOf(CoroutineScope::class),
                true,
            ),
        )
        // Keyed on navEntry, so the observer is added once per entry rather than on every
        // recomposition. Deleting the scope on destroy drops every binding made above.
        remember(navEntry) {
            navEntry.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    scope.getKoin().deleteScope(NavBackStackScope.scopeIdOf(navEntry))
                }
            })
        }
        scope.linkTo(LocalKoinScope.current)

        val destination = navEntry.destination
        // Runs again only when the entry's destination changes. The Orchestrator must be
        // resolvable from this scope or a linked one, and it becomes an observer of the entry's
        // lifecycle.
        LaunchedEffect(destination) {
            navEntry.lifecycle.addObserver(scope.get<Orchestrator>())
            setBottomTabsVisible(bottomTabsDecoratorLocal, showBottomTabs)
        }

        ParchViewContainer(
            scope,
            scope.get<Orchestrator>(),
        ) {
            scope.CarSoftwareDetailsView()
        }
    }
}
