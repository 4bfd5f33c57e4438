/*
 * Builds the home tab's nested navigation graph. homeBottomTabsNavigation nests the per-feature
 * builder extensions under HomeRootDestination. Each builder registers destinations as composable
 * screens, fragment screens or bottom sheets, passing the back stack entry to a view or fragment
 * factory. Order tracking routes carry OrderId through a custom NavType that stores it as URL-safe
 * Base64 JSON. tabRootScreen gives each root back stack entry a Koin scope: the scope holds the
 * route, the entry and its lifecycle scope, is linked to the surrounding scope and is closed when
 * the entry is destroyed.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder
import com.galrebex.navigation.destinations.car.dalralix.DalraLixAboutViewDestination
import com.galrebex.navigation.destinations.car.dalralix.DalraLixViewDestination
import com.galrebex.navigation.destinations.car.dalralix.AirQualityViewDestination
import com.galrebex.navigation.destinations.car.dalralix.PollenViewDestination
import com.galrebex.navigation.destinations.car.garage.CarSwitchBottomSheetDestination
import com.galrebex.navigation.graph.bottomSheet
import com.galrebex.navigation.graph.bottomSheetFragment
import com.galrebex.navigation.graph.screen
import com.galrebex.navigation.graph.screenFragment
import com.galrebex.navigation.destinations.car.appcommunication.InAppMessageDestination
import com.galrebex.navigation.destinations.car.appcommunication.templates.HtmlContentMessageTemplateDestination
import com.galrebex.navigation.destinations.car.appcommunication.templates.HtmlUrlMessageTemplateDestination
import com.galrebex.navigation.destinations.car.appcommunication.templates.ImageWithTextMessageTemplateDestination
import com.galrebex.navigation.destinations.car.appcommunication.templates.VideoWithTextMessageTemplateDestination
import com.galrebex.navigation.destinations.inbox.InboxViewDestination
import com.galrebex.navigation.destinations.tabs.HomeRootDestination
import com.galrebex.navigation.destinations.tabs.HomeTabDestination
import com.galrebex.navigation.graph.nestedNavigation
import android.os.Bundle
import androidx.navigation.NavType
import com.galrebex.navigation.destinations.ordertracking.OrderCarDetailsDestination
import com.galrebex.navigation.destinations.ordertracking.OrderDetailDestination
import com.galrebex.navigation.destinations.ordertracking.OrderHistoryDestination
import com.galrebex.navigation.destinations.ordertracking.OrderStatusDestination
import com.galrebex.navigation.destinations.ordertracking.OrderTrackingBannerGroupDestination
import com.galrebex.navigation.destinations.ordertracking.OrderTrackingDetailsDestination
import com.galrebex.navigation.destinations.ordertracking.OrderTrackingTimelineDestination
import com.galrebex.navigation.destinations.lantetra.AccountLinkingFirstTimeGuideDestination
import com.galrebex.navigation.destinations.ordertracking.OrderTrackingWelcomeDestination
import com.galrebex.ordertracking.ordertrackingv2.model.OrderId
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import java.util.Base64
import kotlin.reflect.typeOf
import com.galrebex.navigation.destinations.car.software.OtaUpdateCompletedDestination
import com.galrebex.navigation.destinations.permissions.PermissionsDestination
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import androidx.navigation.toRoute
import navigation.argtypes.navTypes
import com.galrebex.koin.LocalScope as scopeLocal
import com.galrebex.navigation.graph.NavBackStackScope
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.ParchViewContainer
import com.galrebex.presentation.bottomTabsDecoratorLocal as BottomTabsDecoratorLocal
import Uo.NavigationDestination
import kotlin.reflect.KType
import kotlinx.coroutines.CoroutineScope
import org.koin.core.qualifier.TypeQualifier
import com.galrebex.car.home.ui.root.HomeTabRootScreen
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.car.dalralix.ui.main.DalraLixComposeView
import com.galrebex.car.dalralix.ui.airquality.AirQualityView
import com.galrebex.car.garage.ui.carswitch.CarSwitchComposeView

// region air-purification

internal fun NavGraphBuilder.dalraLixScreens() {
    // Route arguments are decoded with the shared navTypes map, and the whole back stack entry is
    // handed to the composable view.
    screen<DalraLixViewDestination>(typeMap = navTypes) { DalraLixComposeView(it) }
    // The provider is built from the builder scope and the back stack entry, then invoked to
    // produce the sheet's fragment.
    bottomSheetFragment<DalraLixAboutViewDestination> { DalraLixAboutFragmentProvider(this, it)() }
    // Pollen shows the fragment registered for its destination; the about sheet and air quality
    // build theirs from the route.
    screenFragment<PollenViewDestination>(typeMap = navTypes)
    // Decodes the typed route from the entry and passes only its vin and airQuality fields to the
    // fragment factory.
    screenFragment<AirQualityViewDestination>(typeMap = navTypes) {
        it.toRoute<AirQualityViewDestination>().let { route -> AirQualityView.createFor(route.vin, route.airQuality) }
    }
}

// endregion air-purification

// region car-switch

internal fun NavGraphBuilder.carSwitchScreen() {
    bottomSheet<CarSwitchBottomSheetDestination> { CarSwitchComposeView() }
}

// endregion car-switch

// Nested graph of the home tab, routed as HomeRootDestination and starting at HomeTabDestination.
fun NavGraphBuilder.homeBottomTabsNavigation() {
    nestedNavigation<HomeTabDestination>(HomeRootDestination) {
        // Registers HomeRootDestination inside this graph, so the graph's own route and the root
        // screen share one destination type.
        tabRootScreen()
        inboxScreens()
        carSwitchScreen()
        doorsScreens()
        climateScreens()
        soldeRoScreens()
        dalraLixScreens()
        chargeScreens()
        otaScreens()
        permissionsScreens()
        orderTrackingScreens()
        coDevScreen()
    }
}

// Inbox and in-app message screens, each hosted as a fragment screen.
fun NavGraphBuilder.inboxScreens() {
    // Same pattern for every inbox entry: a factory is created with the builder scope and the
    // entry, and its invocation returns the fragment.
    screenFragment<InboxViewDestination> { InboxViewFragmentFactory(this, it)() }
    screenFragment<InAppMessageDestination> { InAppMessageFragmentFactory(this, it)() }

    screenFragment<HtmlContentMessageTemplateDestination> { HtmlContentMessageFragmentFactory(this, it)() }
    screenFragment<HtmlUrlMessageTemplateDestination> { HtmlUrlMessageFragmentFactory(this, it)() }
    screenFragment<ImageWithTextMessageTemplateDestination> { ImageWithTextFragmentFactory(this, it)() }
    screenFragment<VideoWithTextMessageTemplateDestination> { VideoWithTextFragmentFactory(this, it)() }
}

/**
 * Unlike the other builders, the three Compose order screens use a local type map holding only the
 * OrderId NavType, not navTypes.
 */
fun NavGraphBuilder.orderTrackingScreens() {
    // The map is keyed by this exact KType, so only route properties typed as non-null OrderId use
    // the custom NavType; an OrderId? property has a different KType and would not match.
    val orderIdType =
        typeOf<OrderId>()
    val json = Json.Default
    // OrderId travels through navigation arguments as URL-safe Base64 encoded JSON
    val orderIdNavType = object : NavType<OrderId>(isNullableAllowed = false) {
        // Uses the nullable serializer, so a stored JSON null decodes to null rather than
        // throwing.
        override fun get(bundle: Bundle, key: String): OrderId? =
            bundle.getString(key)?.let { json.decodeFromString(OrderId.serializer().nullable, decodeUrl(it)) }

        // Expects exactly the Base64 text produced by serializeAsValue; malformed Base64 makes the
        // decoder throw IllegalArgumentException, and JSON that doesn't fit OrderId makes the
        // serializer throw.
        override fun parseValue(value: String): OrderId =
            json.decodeFromString(OrderId.serializer(), decodeUrl(value))

        // The bundle holds the same encoded string that goes into the route, so get and parseValue
        // share one decoding path.
        override fun put(bundle: Bundle, key: String, value: OrderId) {
            bundle.putString(key, encodeUrl(json.encodeToString(OrderId.serializer(), value)))
        }

        // Base64 keeps JSON characters such as braces and quotes out of the route string. For
        // example, the JSON {} becomes e30=.
        override fun serializeAsValue(value: OrderId): String =
            encodeUrl(json.encodeToString(OrderId.serializer(), value))

        // The URL encoder uses - and _ in place of + and /, but still appends = padding.
        // toByteArray uses UTF-8.
        private fun encodeUrl(input: String): String =
            Base64.getUrlEncoder().encodeToString(input.toByteArray())

        // Decodes the Base64 bytes as UTF-8, the reverse of encodeUrl.
        private fun decodeUrl(input: String): String =
            String(Base64.getUrlDecoder().decode(input))
    }
    // One entry only, so other custom types in these routes get no NavType from this map.
    val orderIdTypeMap = mapOf(orderIdType to orderIdNavType)

    // These destinations are decoded with the OrderId map alone.
    screen<OrderDetailDestination>(typeMap = orderIdTypeMap)
    screen<OrderHistoryDestination>(typeMap = orderIdTypeMap)
    screen<OrderStatusDestination>(typeMap = orderIdTypeMap)

    // The fragment screens take no type map and get their fragments from providers built with the
    // scope and entry.
    screenFragment<OrderTrackingDetailsDestination> { OrderTrackingDetailsFragmentProvider(this, it)() }
    screenFragment<OrderTrackingBannerGroupDestination> { OrderTrackingBannerGroupFragmentProvider(this, it)() }
    screenFragment<OrderTrackingTimelineDestination> { OrderTrackingTimelineFragmentProvider(this, it)() }
    screenFragment<OrderCarDetailsDestination> { OrderCarDetailsFragmentProvider(this, it)() }
    // The account-linking guide that the order timeline and landing open (openAccountLinkingGuide).
    screenFragment<AccountLinkingFirstTimeGuideDestination> { FirstTimeFragmentProvider(this, it)() }

    // The welcome destination is shown as a bottom sheet hosting a fragment, not as a full screen.
    bottomSheetFragment<OrderTrackingWelcomeDestination> { OrderTrackingWelcomeFragmentFactory(this, it)() }
}

fun NavGraphBuilder.otaScreens() {
    // A single fragment screen whose factory gets the builder scope and the entry.
    screenFragment<OtaUpdateCompletedDestination> { OtaUpdateCompletedFragmentFactory(this, it)() }
}

fun NavGraphBuilder.permissionsScreens() {
    // Same factory pattern as the other fragment screens.
    screenFragment<PermissionsDestination> { PermissionsFragmentFactory(this, it)() }
}

// Registers the home tab root screen in the navigation graph:
// builds its deep links and its composable destination.
public fun NavGraphBuilder.tabRootScreen() {
  // Empty, so only navTypes decode the route's arguments.
  val typeMap = emptyMap<KType, NavType<*>>()
  // Mapping an empty path list gives an empty list, so this destination registers no deep links.
  val deepLinks =
    emptyList<String>().map { path ->
      navDeepLink<HomeRootDestination>(
        basePath = path,
        typeMap = navTypes + typeMap,
      )
    }

  // All five transitions are null, so none is specified for this destination. The content lambda
  // runs on every recomposition: getScopeOrNull returns the existing scope for this entry's id,
  // and createScope runs only the first time.
  composable<HomeRootDestination>(
    typeMap = navTypes + typeMap,
    deepLinks = deepLinks,
    content = { entry ->
      val innerTabsScreenDecorator =
        BottomTabsDecoratorLocal.current
      val parentRegistry = NavBackStackScope.getKoin()
      val scopeId = NavBackStackScope.scopeIdOf(entry)
      val koinScope =
        parentRegistry.getScopeOrNull(scopeId)
          ?: parentRegistry.createScope(scopeId, TypeQualifier(HomeRootDestination::class))

      koinScope.declare(
        instance = entry.toRoute<HomeRootDestination>(),
        secondaryTypes = listOf(NavigationDestination::class),
      )
      koinScope.declare(
        instance = entry,
        secondaryTypes = listOf(ViewModelStoreOwner::class),
      )
      val lifecycleScope = entry.lifecycleScope
      koinScope.declare(
        instance = lifecycleScope,
        secondaryTypes = listOf(CoroutineScope::class),
      )

      // disposes scope when associated BackStackEntry is destroyed
      remember(entry) { entry.lifecycle.addObserver(
        object : LifecycleEventObserver {
          // Added inside remember(entry), so each back stack entry gets one observer however often
          // the content recomposes.
          override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            // Only ON_DESTROY acts. Earlier lifecycle events leave the scope open.
            if (event == Lifecycle.Event.ON_DESTROY) {
              // Removing the observer first makes this cleanup run once for the entry.
              entry.lifecycle.removeObserver(this)
              // Closing drops the route, entry and lifecycle scope declared above together with
              // the scope. A later lookup by this scope id would create a new scope.
              koinScope.close()
            }
          }
        }
      ) }

      val asRetainedScope = true
      val parentScope = scopeLocal.current
      if (asRetainedScope) remember(entry, parentScope) { koinScope.linkTo(parentScope) }
      LaunchedEffect(key1 = entry.destination) {
        // Keyed on entry.destination, so this runs once per destination rather than per
        // recomposition. The Orchestrator from the scope then receives the entry's lifecycle
        // events.
        entry.lifecycle.addObserver(koinScope.get<Orchestrator>())
        // Bottom tabs are shown when this root screen's effect runs, through the decorator read
        // from the composition.
        setBottomTabsVisible(innerTabsScreenDecorator, true)
      }

      koinScope.ParchViewContainer(
        koinScope.get<Orchestrator>(),
        content = { koinScope.HomeTabRootScreen(this@composable) },
      )
    },
    enterTransition = null,
    exitTransition = null,
    popEnterTransition = null,
    popExitTransition = null,
    sizeTransform = null,
  )
}
