/*
 * Composable destination for car details that ties a Koin scope to one back stack entry. It reuses
 * or creates the scope by the entry's id, declares the decoded route, the entry and its lifecycle
 * scope in it once per entry, and links it to the surrounding scope. It then attaches the
 * Orchestrator to the entry's lifecycle, sets bottom tab visibility, and renders the view inside a
 * container bound to that scope.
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
import com.galrebex.car.details.ui.CarDetailsView
import com.galrebex.koin.LocalScope as LocalKoinScope
import com.galrebex.navigation.destinations.car.details.CarDetailsViewDestination
import com.galrebex.navigation.graph.NavBackStackScope
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.ParchViewContainer
import com.galrebex.presentation.bottomTabsDecoratorLocal as BottomTabsDecoratorLocal
import kotlinx.coroutines.CoroutineScope
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

class CarDetailsScreen(private val showBottomTabs: Boolean) :
    @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(visibilityScope: AnimatedContentScope, navEntry: NavBackStackEntry) {
        val bottomTabsDecorator = BottomTabsDecoratorLocal.current
        val koin = NavBackStackScope.getKoin()
        // The same id is recomputed by ScopeDestroyObserver, so the scope created here is the one
        // deleted later.
        val scopeId = NavBackStackScope.scopeIdOf(navEntry)
        // Reuse the scope of this back stack entry, or create one qualified by the destination type
        val scope: Scope = koin.getScopeOrNull(scopeId)
            ?: koin.createScope(scopeId, TypeQualifier(CarDetailsViewDestination::class))
        // Decodes the entry's route arguments into the destination object before it is declared
        // below.
        val args: CarDetailsViewDestination = navEntry.toRoute<CarDetailsViewDestination>()

        // Keyed on navEntry, so the declarations and observer are added only once per entry, not
        // on every recomposition.
        remember(navEntry) {
            scope.declare(args, secondaryTypes = listOf(NavigationDestination::class))
            scope.declare(navEntry, secondaryTypes = listOf(ViewModelStoreOwner::class))
            scope.declare(navEntry.lifecycleScope, secondaryTypes = listOf(CoroutineScope::class))
            // Deletes the scope, and everything declared above, when this entry is destroyed.
            navEntry.lifecycle.addObserver(ScopeDestroyObserver(scope, navEntry))
        }
        val parentScope = LocalKoinScope.current
        // Lookups not satisfied by this scope fall through to the parent; relinked if the parent
        // scope changes.
        remember(navEntry, parentScope) { scope.linkTo(parentScope) }

        // Runs when first composed and again whenever the entry's destination changes.
        LaunchedEffect(navEntry.destination) {
            navEntry.lifecycle.addObserver(scope.get<Orchestrator>())
            bottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
        }

        ParchViewContainer(
            scope = scope,
            orchestrator = scope.get<Orchestrator>(),
        ) {
            // Rendered with the entry scope as receiver, so its lookups resolve from the
            // declarations above.
            scope.CarDetailsView()
        }
    }
}
