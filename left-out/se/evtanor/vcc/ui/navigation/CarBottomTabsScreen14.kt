/*
 * Builds the composable content for the car software details destination on each back stack entry.
 * It gets or creates a Koin scope keyed by that entry, decodes the destination arguments from the
 * entry's bundle, and declares the arguments, the entry and its lifecycleScope in that scope. When
 * the scope is new, it also adds an observer that deletes the scope once the entry is destroyed.
 * It then links the scope to the composition-local scope, applies the bottom tabs effect once per
 * destination, and renders the details view from the same scope.
 */
package se.evtanor.vcc.ui.navigation

import android.os.Bundle
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.serialization.decodeArguments
import com.galrebex.carsoftware.ui.details.CarSoftwareDetailsView
import com.galrebex.koin.scopeLocal
import com.galrebex.navigation.destinations.car.software.CarSoftwareDetailsDestination
import com.galrebex.navigation.graph.NavBackStackScope
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.ParchViewContainer
import com.galrebex.presentation.LocalBottomTabsDecorator
import Uo.NavigationDestination
import kotlinx.coroutines.CoroutineScope
import org.koin.core.qualifier.TypeQualifier

/**
 * Returns a lambda rather than drawing content directly, so the caller fixes showBottomTabs once
 * and the navigation host calls the lambda with each NavBackStackEntry.
 */
public fun CarBottomTabsScreen(
    showBottomTabs: Boolean,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { navEntry ->
  val localBottomTabsDecorator = LocalBottomTabsDecorator.current
  val koin = NavBackStackScope.getKoin()
  val scopeId = NavBackStackScope.scopeIdOf(navEntry)
  val qualifier = TypeQualifier(CarSoftwareDetailsDestination::class)
  // Reuse the scope of this back stack entry if it is still alive, else create it.
  val existingScope = koin.getScopeOrNull(scopeId)
  val scope = existingScope ?: koin.createScope(scopeId, qualifier)
  val bundle = navEntry.arguments ?: Bundle()
  val typeMap = navEntry.destination.arguments.mapValues { it.value.type }
  val args = CarSoftwareDetailsDestination.serializer().decodeArguments(bundle, typeMap)
  scope.declare(args, secondaryTypes = listOf(NavigationDestination::class), allowOverride = true)
  scope.declare(navEntry, secondaryTypes = listOf(ViewModelStoreOwner::class), allowOverride = true)
  scope.declare(
      navEntry.lifecycleScope,
      secondaryTypes = listOf(CoroutineScope::class),
      allowOverride = true,
  )
  if (existingScope == null) navEntry.lifecycle.addObserver(
      object : DefaultLifecycleObserver {
        // Only registered when this composition created the scope, so recompositions that reuse
        // the scope add no further observers; after deletion, getScopeOrNull returns null and a
        // later entry with this id gets a fresh scope.
        override fun onDestroy(owner: LifecycleOwner) {
          scope.getKoin().deleteScope(NavBackStackScope.scopeIdOf(navEntry))
        }
      },
  )
  scope.linkTo(scopeLocal.current)
  LaunchedEffect(navEntry.destination) {
    // Keyed on the destination, so the orchestrator observer and tab visibility are applied once
    // per destination rather than on every recomposition.
    navEntry.applyBottomTabsEffect(
        scope = scope,
        localBottomTabsDecorator = localBottomTabsDecorator,
        showBottomTabs = showBottomTabs,
    )
  }
  ParchViewContainer(scope, scope.get<Orchestrator>()) {
    // The view resolves its dependencies from this scope, which is where the decoded args and the
    // entry were just declared.
    CarSoftwareDetailsView(scope)
  }
}
