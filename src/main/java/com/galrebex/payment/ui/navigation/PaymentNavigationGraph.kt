/*
 * Registers the payment flow's destinations on a navigation graph: five full-screen composables
 * handled by ComposeNavigator and one bottom sheet handled by BottomSheetNavigatorPrime. Each
 * destination follows the same steps inside its own run block: build a deep-link list and a type
 * map, wrap a content lambda in a destination builder, clear the per-destination transitions and
 * add the result with destination(). When composed, the content lambda gets or creates a Koin
 * scope keyed by the back stack entry, declares the typed route, the entry and its lifecycleScope
 * in it, links it to the scope from LocalScope and closes it when the entry's lifecycle is
 * destroyed. The screen then renders inside ParchViewContainer with the Orchestrator resolved from
 * that scope. The composable screens also report onScreenShown with bottom tabs visible.
 */
package com.galrebex.payment.ui.navigation

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import androidx.navigation.navDeepLink
import androidx.navigation.toRoute
import com.galrebex.koin.LocalScope as scopeLocal
import com.galrebex.navigation.destinations.payment.CheckoutDestination
import com.galrebex.navigation.destinations.payment.ConfirmationDestination
import com.galrebex.navigation.destinations.payment.ConnectedServicesPurchaseDestination
import com.galrebex.navigation.destinations.payment.CaltaRenPurchaseDestination
import com.galrebex.navigation.destinations.payment.PaymentProfileDestination
import com.galrebex.navigation.destinations.payment.ServicePlanPurchaseDestination
import com.galrebex.navigation.graph.bottomsheet.BottomSheetDestinationBuilder
import com.galrebex.navigation.graph.bottomsheet.BottomSheetNavigatorPrime
import com.galrebex.navigation.graph.NavBackStackScope
import com.galrebex.payment.ui.connectedservices.ConnectedServicesPurchaseComposeView
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.ParchViewContainer
import com.galrebex.presentation.bottomTabsDecoratorLocal as BottomTabsDecoratorLocal
import com.galrebex.presentation.onScreenShown
import navigation.argtypes.navTypes
import Uo.NavigationDestination
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KType

/**
 * Because this is an extension on NavGraphBuilder, provider and destination() below are the
 * builder's own navigator provider and registration call. The graph's provider must hold both
 * navigator classes used here, since getNavigator throws for a navigator that was never added.
 */
public fun NavGraphBuilder.paymentNavigationGraph() {
  // Each run block keeps its locals private, so every destination can reuse the names deepLinks,
  // typeMap, navigator and composable without clashing.
  run {
    // Mapping an empty list always yields no deep links, so the forEach further down adds nothing.
    // To expose a deep link, put its URI pattern in this list; it is then built with the same type
    // map as the route.
    val deepLinks = emptyList<String>().map { routePath ->
      val typeMap = navTypes + emptyMap<KType, NavType<*>>()
      navDeepLink<PaymentProfileDestination>(
        routePath,
        typeMap
      )
    }

    // navTypes plus an empty map is just navTypes. The builder uses this map to turn custom-typed
    // route properties into arguments and back, so it needs a NavType for each such property of
    // the route class.
    val typeMap = navTypes + emptyMap<KType, NavType<*>>()

    // With ComposeNavigator, the destination is shown as a full-screen composable inside the
    // NavHost.
    val navigator = provider.getNavigator(ComposeNavigator::class.java)
    // The lambda is the destination's content. It runs in composition and runs again on every
    // recomposition, so each step inside must either tolerate repetition or be wrapped in remember
    // or an effect.
    val composable = ComposeNavigatorDestinationBuilder(
      navigator,
      PaymentProfileDestination::class,
      typeMap,
      { navBackStackEntry: NavBackStackEntry ->
        val events = BottomTabsDecoratorLocal.current

        val navBackStackScope = NavBackStackScope
        // getOrCreateScope returns the scope already registered under the same id, so
        // recompositions of this entry keep using one scope instead of creating new ones.
        val scope = navBackStackScope.getKoin()
          .getOrCreateScope<PaymentProfileDestination>(navBackStackScope.scopeId(navBackStackEntry))
        // toRoute decodes the entry's arguments back into a PaymentProfileDestination, using that
        // class's serializer and the type map above.
        val destination = navBackStackEntry.toRoute<PaymentProfileDestination>()
        // Make the route, the entry and its lifecycle scope resolvable from the destination's scope
        scope.declare(destination, secondaryTypes = listOf(NavigationDestination::class))
        // secondaryTypes also binds the entry as ViewModelStoreOwner, so code that asks this scope
        // for a ViewModelStoreOwner receives this back stack entry.
        scope.declare(navBackStackEntry, secondaryTypes = listOf(ViewModelStoreOwner::class))
        val lifeCycleCoroutineScope = navBackStackEntry.lifecycleScope
        // lifecycleScope is tied to the entry's lifecycle, so coroutines started from the
        // CoroutineScope resolved here are cancelled when that lifecycle is destroyed.
        scope.declare(lifeCycleCoroutineScope, secondaryTypes = listOf(CoroutineScope::class))
        // Keying remember on the entry adds the observer only once per entry. Without it, each
        // recomposition would register a fresh anonymous observer, and each of those would call
        // close() on destroy.
        remember(navBackStackEntry) { navBackStackEntry.lifecycle.addObserver(object : LifecycleEventObserver {
          override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
              // The observer unregisters itself before closing, so the lifecycle stops holding a
              // reference to it. close() then releases the instances held by this scope.
              navBackStackEntry.lifecycle.removeObserver(this)
              scope.close()
            }
          }
        }) }
        // This value is always true, so each of the five composable screens asks for the bottom
        // tabs to be shown.
        val showBottomTabs = true
        val parentScope = scopeLocal.current
        // linkTo lets get() on this scope fall back to the parent scope for definitions it does
        // not hold itself. Keying remember on parentScope repeats the link if LocalScope provides
        // a different parent.
        remember(navBackStackEntry, parentScope) { scope.linkTo(parentScope) }

        // Keying the effect on the entry's destination runs onScreenShown once, when the screen
        // enters composition. It runs again only if that key changes, not on every recomposition.
        LaunchedEffect(navBackStackEntry.destination) {
          events.onScreenShown(navBackStackEntry, scope, showBottomTabs)
        }

        // scope.get throws if no Orchestrator can be resolved from this scope or its linked
        // parent, so every destination scope here needs one available.
        ParchViewContainer(scope, scope.get<Orchestrator>()) {
          // The screen content is built from both the scope and the container lambda's receiver.
          PaymentProfileScreenContent(scope, this).renderPaymentProfile()
        }
      }
    )

    // Each built deep link is attached to the destination; with the empty list above, nothing is
    // attached.
    deepLinks.forEach(composable::deepLink)

    // Setting every transition and sizeTransform to null means the destination sets none of its
    // own, so the NavHost-level enter, exit, pop and size transitions apply.
    composable.enterTransition = null
    composable.exitTransition = null
    composable.popEnterTransition = null
    composable.popExitTransition = null
    composable.sizeTransform = null
    // destination() builds the destination and adds it to the graph. It has to come after the deep
    // links and transition settings, or they would not be part of the built destination.
    destination(composable)
  }

  // This block repeats the steps above for ConnectedServicesPurchaseDestination; only the route
  // type and the rendered content differ.
  run {
    val deepLinks = emptyList<String>().map { routePath ->
      val typeMap = navTypes + emptyMap<KType, NavType<*>>()
      navDeepLink<ConnectedServicesPurchaseDestination>(
        routePath,
        typeMap
      )
    }

    val typeMap = navTypes + emptyMap<KType, NavType<*>>()

    val navigator = provider.getNavigator(ComposeNavigator::class.java)
    val composable = ComposeNavigatorDestinationBuilder(
      navigator,
      ConnectedServicesPurchaseDestination::class,
      typeMap,
      { navBackStackEntry: NavBackStackEntry ->
        val events = BottomTabsDecoratorLocal.current

        val navBackStackScope = NavBackStackScope
        val scope = navBackStackScope.getKoin()
          .getOrCreateScope<ConnectedServicesPurchaseDestination>(navBackStackScope.scopeId(navBackStackEntry))
        val destination = navBackStackEntry.toRoute<ConnectedServicesPurchaseDestination>()
        // Make the route, the entry and its lifecycle scope resolvable from the destination's scope
        scope.declare(destination, secondaryTypes = listOf(NavigationDestination::class))
        scope.declare(navBackStackEntry, secondaryTypes = listOf(ViewModelStoreOwner::class))
        val lifeCycleCoroutineScope = navBackStackEntry.lifecycleScope
        scope.declare(lifeCycleCoroutineScope, secondaryTypes = listOf(CoroutineScope::class))
        remember(navBackStackEntry) { navBackStackEntry.lifecycle.addObserver(object : LifecycleEventObserver {
          override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
              navBackStackEntry.lifecycle.removeObserver(this)
              scope.close()
            }
          }
        }) }
        val showBottomTabs = true
        val parentScope = scopeLocal.current
        remember(navBackStackEntry, parentScope) { scope.linkTo(parentScope) }

        LaunchedEffect(navBackStackEntry.destination) {
          events.onScreenShown(navBackStackEntry, scope, showBottomTabs)
        }

        ParchViewContainer(scope, scope.get<Orchestrator>()) {
          // The content here renders through an extension on the scope, and the container's
          // receiver is not passed.
          scope.ConnectedServicesPurchaseComposeView()
        }
      }
    )

    deepLinks.forEach(composable::deepLink)

    composable.enterTransition = null
    composable.exitTransition = null
    composable.popEnterTransition = null
    composable.popExitTransition = null
    composable.sizeTransform = null
    destination(composable)
  }

  // Same steps again, for ServicePlanPurchaseDestination.
  run {
    val deepLinks = emptyList<String>().map { routePath ->
      val typeMap = navTypes + emptyMap<KType, NavType<*>>()
      navDeepLink<ServicePlanPurchaseDestination>(
        routePath,
        typeMap
      )
    }

    val typeMap = navTypes + emptyMap<KType, NavType<*>>()

    val navigator = provider.getNavigator(ComposeNavigator::class.java)
    val composable = ComposeNavigatorDestinationBuilder(
      navigator,
      ServicePlanPurchaseDestination::class,
      typeMap,
      { navBackStackEntry: NavBackStackEntry ->
        val events = BottomTabsDecoratorLocal.current

        val navBackStackScope = NavBackStackScope
        val scope = navBackStackScope.getKoin()
          .getOrCreateScope<ServicePlanPurchaseDestination>(navBackStackScope.scopeId(navBackStackEntry))
        val destination = navBackStackEntry.toRoute<ServicePlanPurchaseDestination>()
        // Make the route, the entry and its lifecycle scope resolvable from the destination's scope
        scope.declare(destination, secondaryTypes = listOf(NavigationDestination::class))
        scope.declare(navBackStackEntry, secondaryTypes = listOf(ViewModelStoreOwner::class))
        val lifeCycleCoroutineScope = navBackStackEntry.lifecycleScope
        scope.declare(lifeCycleCoroutineScope, secondaryTypes = listOf(CoroutineScope::class))
        remember(navBackStackEntry) { navBackStackEntry.lifecycle.addObserver(object : LifecycleEventObserver {
          override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
              navBackStackEntry.lifecycle.removeObserver(this)
              scope.close()
            }
          }
        }) }
        val showBottomTabs = true
        val parentScope = scopeLocal.current
        remember(navBackStackEntry, parentScope) { scope.linkTo(parentScope) }

        LaunchedEffect(navBackStackEntry.destination) {
          events.onScreenShown(navBackStackEntry, scope, showBottomTabs)
        }

        ParchViewContainer(scope, scope.get<Orchestrator>()) {
          // As with the profile screen, this content receives both the scope and the container's
          // receiver.
          ServicePlanContent(scope, this).renderContent()
        }
      }
    )

    deepLinks.forEach(composable::deepLink)

    composable.enterTransition = null
    composable.exitTransition = null
    composable.popEnterTransition = null
    composable.popExitTransition = null
    composable.sizeTransform = null
    destination(composable)
  }

  // Same wiring as above, for CaltaRenPurchaseDestination.
  run {
    val deepLinks = emptyList<String>().map { routePath ->
      val typeMap = navTypes + emptyMap<KType, NavType<*>>()
      navDeepLink<CaltaRenPurchaseDestination>(
        routePath,
        typeMap
      )
    }

    val typeMap = navTypes + emptyMap<KType, NavType<*>>()

    val navigator = provider.getNavigator(ComposeNavigator::class.java)
    val composable = ComposeNavigatorDestinationBuilder(
      navigator,
      CaltaRenPurchaseDestination::class,
      typeMap,
      { navBackStackEntry: NavBackStackEntry ->
        val events = BottomTabsDecoratorLocal.current

        val navBackStackScope = NavBackStackScope
        val scope = navBackStackScope.getKoin()
          .getOrCreateScope<CaltaRenPurchaseDestination>(navBackStackScope.scopeId(navBackStackEntry))
        val destination = navBackStackEntry.toRoute<CaltaRenPurchaseDestination>()
        // Make the route, the entry and its lifecycle scope resolvable from the destination's scope
        scope.declare(destination, secondaryTypes = listOf(NavigationDestination::class))
        scope.declare(navBackStackEntry, secondaryTypes = listOf(ViewModelStoreOwner::class))
        val lifeCycleCoroutineScope = navBackStackEntry.lifecycleScope
        scope.declare(lifeCycleCoroutineScope, secondaryTypes = listOf(CoroutineScope::class))
        remember(navBackStackEntry) { navBackStackEntry.lifecycle.addObserver(object : LifecycleEventObserver {
          override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
              navBackStackEntry.lifecycle.removeObserver(this)
              scope.close()
            }
          }
        }) }
        val showBottomTabs = true
        val parentScope = scopeLocal.current
        remember(navBackStackEntry, parentScope) { scope.linkTo(parentScope) }

        LaunchedEffect(navBackStackEntry.destination) {
          events.onScreenShown(navBackStackEntry, scope, showBottomTabs)
        }

        ParchViewContainer(scope, scope.get<Orchestrator>()) {
          // CaltaRenContent takes the same arguments as the service plan content and renders
          // through renderContent.
          CaltaRenContent(scope, this).renderContent()
        }
      }
    )

    deepLinks.forEach(composable::deepLink)

    composable.enterTransition = null
    composable.exitTransition = null
    composable.popEnterTransition = null
    composable.popExitTransition = null
    composable.sizeTransform = null
    destination(composable)
  }

  // Same steps again, for CheckoutDestination, which is the last of the full-screen composable
  // destinations.
  run {
    val deepLinks = emptyList<String>().map { routePath ->
      val typeMap = navTypes + emptyMap<KType, NavType<*>>()
      navDeepLink<CheckoutDestination>(
        routePath,
        typeMap
      )
    }

    val typeMap = navTypes + emptyMap<KType, NavType<*>>()

    val navigator = provider.getNavigator(ComposeNavigator::class.java)
    val composable = ComposeNavigatorDestinationBuilder(
      navigator,
      CheckoutDestination::class,
      typeMap,
      { navBackStackEntry: NavBackStackEntry ->
        val events = BottomTabsDecoratorLocal.current

        val navBackStackScope = NavBackStackScope
        val scope = navBackStackScope.getKoin()
          .getOrCreateScope<CheckoutDestination>(navBackStackScope.scopeId(navBackStackEntry))
        val destination = navBackStackEntry.toRoute<CheckoutDestination>()
        // Make the route, the entry and its lifecycle scope resolvable from the destination's scope
        scope.declare(destination, secondaryTypes = listOf(NavigationDestination::class))
        scope.declare(navBackStackEntry, secondaryTypes = listOf(ViewModelStoreOwner::class))
        val lifeCycleCoroutineScope = navBackStackEntry.lifecycleScope
        scope.declare(lifeCycleCoroutineScope, secondaryTypes = listOf(CoroutineScope::class))
        remember(navBackStackEntry) { navBackStackEntry.lifecycle.addObserver(object : LifecycleEventObserver {
          override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
              navBackStackEntry.lifecycle.removeObserver(this)
              scope.close()
            }
          }
        }) }
        val showBottomTabs = true
        val parentScope = scopeLocal.current
        remember(navBackStackEntry, parentScope) { scope.linkTo(parentScope) }

        LaunchedEffect(navBackStackEntry.destination) {
          events.onScreenShown(navBackStackEntry, scope, showBottomTabs)
        }

        ParchViewContainer(scope, scope.get<Orchestrator>()) {
          // The checkout content receives the scope and the container's receiver, then renders
          // through renderCheckout.
          CheckoutScreenContent(scope, this).renderCheckout()
        }
      }
    )

    deepLinks.forEach(composable::deepLink)

    composable.enterTransition = null
    composable.exitTransition = null
    composable.popEnterTransition = null
    composable.popExitTransition = null
    composable.sizeTransform = null
    destination(composable)
  }

  // Bottom sheet navigation Graph
  run {
    val deepLinks = emptyList<String>().map { routePath ->
      val typeMap = navTypes + emptyMap<KType, NavType<*>>()
      navDeepLink<ConfirmationDestination>(
        routePath,
        typeMap
      )
    }

    val typeMap = navTypes + emptyMap<KType, NavType<*>>()

    // This navigator presents ConfirmationDestination as a bottom sheet instead of a full-screen
    // composable, so it must be registered with the graph's provider just like ComposeNavigator.
    val navigator = provider.getNavigator(BottomSheetNavigatorPrime::class.java)
    // BottomSheetDestinationBuilder receives the same navigator, route class, type map and
    // content-lambda arguments as the composable builders above.
    val bottomSheet = BottomSheetDestinationBuilder(
      navigator,
      ConfirmationDestination::class,
      typeMap,
      { navBackStackEntry: NavBackStackEntry ->
        val navBackStackScope = NavBackStackScope
        // Unlike the full-screen destinations, this content does not read the bottom-tab decorator
        // or call onScreenShown; the scope setup that follows is otherwise the same.
        val scope = navBackStackScope.getKoin()
          .getOrCreateScope<ConfirmationDestination>(navBackStackScope.scopeId(navBackStackEntry))
        val destination = navBackStackEntry.toRoute<ConfirmationDestination>()
        // Make the route, the entry and its lifecycle scope resolvable from the destination's scope
        scope.declare(destination, secondaryTypes = listOf(NavigationDestination::class))
        scope.declare(navBackStackEntry, secondaryTypes = listOf(ViewModelStoreOwner::class))
        val lifeCycleCoroutineScope = navBackStackEntry.lifecycleScope
        scope.declare(lifeCycleCoroutineScope, secondaryTypes = listOf(CoroutineScope::class))
        remember(navBackStackEntry) { navBackStackEntry.lifecycle.addObserver(object : LifecycleEventObserver {
          override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
              navBackStackEntry.lifecycle.removeObserver(this)
              scope.close()
            }
          }
        }) }
        val parentScope = scopeLocal.current
        remember(navBackStackEntry, parentScope) { scope.linkTo(parentScope) }
        // Here the scoped Orchestrator is also registered as an observer of the entry's lifecycle.
        // The cast throws ClassCastException unless that Orchestrator implements
        // LifecycleObserver. The call is not wrapped in remember, so it runs on each composition
        // of the sheet content.
        navBackStackEntry.lifecycle.addObserver(scope.get<Orchestrator>() as LifecycleObserver)

        ParchViewContainer(scope, scope.get<Orchestrator>()) {
          // Only the scope is passed to the sheet content; the container's receiver is not.
          BottomSheetContent(scope).renderContent()
        }
      }
    )

    deepLinks.forEach(bottomSheet::deepLink)

    bottomSheet.enterTransition = null
    bottomSheet.exitTransition = null
    bottomSheet.popEnterTransition = null
    bottomSheet.popExitTransition = null
    bottomSheet.sizeTransform = null
    // Adds the bottom sheet destination to the same graph as the five composable screens, after
    // its deep links and transitions have been set.
    destination(bottomSheet)
  }
}
