package se.evtanor.vcc.ui.navigation

import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.b0_2
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import androidx.navigation.toRoute
import navigation.argtypes.NavArgTypes
import com.galrebex.koin.scopeLocal
import com.galrebex.navigation.destinations.tabs.HomeRootDestination
import com.galrebex.navigation.graph.NavBackStackScope
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.ParchViewContainer
import com.galrebex.presentation.BottomTabsDecoratorLocal
import Uo.NavigationDestination
import kotlin.reflect.KType
import kotlinx.coroutines.CoroutineScope
import qualifier.DestinationQualifier

// Registers the home tab root screen in the navigation graph:
// builds its deep links and its composable destination.
public fun NavGraphBuilder.tabRootScreen() {
  // Empty, so only NavArgTypes.navTypes decode the route's arguments.
  val typeMap = emptyMap<KType, NavType<*>>()
  // Maps an empty list, so this destination registers no deep links. Each added path would give
  // one link sharing the composable's type map.
  val deepLinks =
    emptyList<String>().map { path ->
      navDeepLink<HomeRootDestination>(
        basePath = path,
        typeMap = NavArgTypes.navTypes + typeMap,
      )
    }

  // Null transitions fall back to the enclosing NavHost's animations.
  composable<HomeRootDestination>(
    typeMap = NavArgTypes.navTypes + typeMap,
    deepLinks = deepLinks,
    content = { entry ->
      val innerTabsScreenDecorator =
        BottomTabsDecoratorLocal.current
      val parentRegistry = NavBackStackScope.getKoin()
      val scopeId = NavBackStackScope.scopeIdOf(entry)
      val koinScope =
        parentRegistry.getScopeOrNull(scopeId)
          ?: parentRegistry.createScope(scopeId, DestinationQualifier(HomeRootDestination::class))

      koinScope.declare(
        instance = entry.toRoute<HomeRootDestination>(),
        secondaryTypes = listOf(NavigationDestination::class),
      )
      koinScope.declare(
        instance = entry,
        secondaryTypes = listOf(b0_2::class),
      )
      val lifecycleScope = entry.lifecycleScope
      koinScope.declare(
        instance = lifecycleScope,
        secondaryTypes = listOf(CoroutineScope::class),
      )

      // disposes scope when associated BackStackEntry is destroyed
      entry.lifecycle.addObserver(
        object : LifecycleEventObserver {
          override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            // The scope closes only here, so it survives recompositions and lives as long as the
            // back stack entry.
            if (event == Lifecycle.Event.ON_DESTROY) {
              // Removes itself before closing, so the entry's lifecycle stops holding the closed
              // scope. ON_DESTROY is the last event an entry sends.
              entry.lifecycle.removeObserver(this)
              koinScope.close()
            }
          }
        }
      )

      val asRetainedScope = true
      if (asRetainedScope) koinScope.linkTo(scopeLocal.current)
      LaunchedEffect(key1 = entry.destination) {
        // Keyed on the destination, so this runs once for the entry rather than on every
        // recomposition.
        innerTabsScreenDecorator.onScreenEntered(entry, koinScope, asRetainedScope)
      }

      ParchViewContainer(
        koinScope,
        parchScreen = koinScope.get<Orchestrator>(),
        content = { HomeRootContent(koinScope, this@composable) },
      )
    },
    enterTransition = null,
    exitTransition = null,
    popEnterTransition = null,
    popExitTransition = null,
    sizeTransform = null,
  )
}
