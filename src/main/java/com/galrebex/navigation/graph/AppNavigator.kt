/*
 * Turns app-level navigation requests into calls on a NavHostController. navigateTo fills an
 * options builder, then either handles the Back, Quit and legacy-home destinations itself or
 * navigates with pop-up rules derived from those options. Back results travel through the current
 * entry's SavedStateHandle: navigateUp stores a Bundle there, and the Back branch reads it before
 * popping and passes it to the callback captured from an earlier navigation. Tab-style navigations
 * record the app mode each destination was opened under and clear that destination's saved stack
 * when the mode changes. navHostController and homeTabDestination must be assigned before
 * navigating.
 */
package com.galrebex.navigation.graph

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.ActivityNavigatorExtras
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions
import car.mode.CarMode
import car.mode.OrderMode
import com.galrebex.navigation.destinations.Back
import com.galrebex.navigation.destinations.LegacyBottomTabActivityHome
import com.galrebex.navigation.destinations.Quit
import Uo.NavigationController
import Uo.NavigationDestination
import Uo.NavOptionsBuilder as NavigationOptions
import app.session.AppModeFlowSupplier

class AppNavigator(
    private val getSelectedAppMode: AppModeFlowSupplier?,
) : NavigationController {

    /**
     * Every navigation call reads this, so reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navHostController: NavHostController

    // Each access builds a fresh lazy so the value reflects the current back stack.
    private val rootGraphDestinationLazy: Lazy<NavDestination?>
        get() = lazy { rootGraphDestination() }
    private val currentDestinationLazy: Lazy<NavDestination?>
        get() = lazy { currentBackStackDestination() }
    private val currentBackStackEntryLazy: Lazy<NavBackStackEntry?>
        get() = lazy { currentBackStackEntry() }

    /**
     * App-mode scope key of each destination when navigateAndTrackScope last opened it; compared
     * with the current key to detect saved stacks from another mode.
     */
    private val scopeByDestination = mutableMapOf<NavigationDestination, BackstackID>()
    /**
     * Searched by value in popBackStackToTag; a later navigation to the same destination with a
     * route replaces its tag.
     */
    private val tagByDestination = mutableMapOf<NavigationDestination, String>()
    lateinit var homeTabDestination: NavigationDestination

    override fun popBackStackTo(
        destination: NavigationDestination,
        inclusive: Boolean,
    ) {
        navHostController.popBackStack(
            route = destination,
            inclusive = inclusive,
            saveState = false,
        )
    }

    override fun <T : NavigationDestination> navigateTo(
        destination: T,
        options: (NavigationOptions) -> Unit,
    ) {
        val builder = NavigationOptions()
        // Filled before the branch, so every case and the tag step at the end see the caller's
        // options.
        options(builder)

        when (destination) {
            is Back -> {
                // Capture callback from *current* destination before we pop it off.
                val backResult = currentBackStackEntryLazy.value?.savedStateHandle
                navHostController.popBackStack()
                // Runs after the pop; if no result was stored, the callback stays pending for a
                // later Back.
                dispatchBackResult(backResult)
            }
            is Quit -> {
                finishActivity()
            }
            is LegacyBottomTabActivityHome -> {
                // Relaunch the legacy home activity in a fresh task
                navHostController.navigate(
                    route = destination,
                    navigatorExtras = ActivityNavigatorExtras(
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK,
                    ),
                )
            }
            else -> {
                // Replaces the stored callback only when the options carry one, otherwise the
                // earlier callback stays pending.
                captureBackResultCallback(builder)
                // popUpToSaveState selects tab-style navigation that keeps per-tab stacks;
                // otherwise the options are mapped onto a plain navigation.
                if (builder.popUpToSaveState) {
                    navigateIfNotCurrent(destination)
                } else {
                    navHostController.navigate(destination) {
                        applyNavigationOptions(
                            options = builder,
                            destination = destination,
                            target = this,
                        )
                    }
                }
            }
        }
        // Recorded for every branch, Back and Quit included, whenever the options name a route.
        builder.route?.let { route ->
            tagByDestination[destination] = route
        }
    }

    override fun navigateWithBuilder(
        destination: NavigationDestination,
        builder: (NavOptionsBuilder) -> Unit,
    ) {
        // Skips option mapping, callback capture, tagging and scope tracking; only the caller's
        // builder shapes this navigation.
        navHostController.navigate(destination) {
            builder(this)
        }
    }

    override fun navigateUp(result: Bundle?) {
        // Stored on the entry being left, which the Back branch reads before popping; a null
        // result stores nothing.
        saveBackResult(result)
        navigateTo(Back)
    }

    override fun navigateToUri(uri: Uri) {
        // A URI the graph has no deep link for is ignored without error.
        if (navHostController.graph.hasDeepLink(uri)) {
            val request = NavDeepLinkRequest.Builder
                .fromUri(uri)
                .build()
            navHostController.navigate(request, buildDeepLinkRequest(uri))
        }
    }

    override fun popBackStackToTag(
        destinationTag: String?,
        isInclusive: Boolean,
    ) {
        destinationTag?.let { tag ->
            val destination = tagByDestination.entries.firstOrNull { entry ->
                entry.value == tag
            }?.key
            if (destination != null) {
                navHostController.popBackStack(
                    route = destination,
                    inclusive = isInclusive,
                    saveState = false,
                )
                // Only the matched destination's tag is dropped; tags of other destinations popped
                // along with it remain.
                tagByDestination.remove(destination)
            }
        }
    }

    private fun clearStaleDestination(destination: NavigationDestination) {
        val existingScopeId = scopeByDestination[destination] ?: return
        // Example: a destination recorded under a car mode with vin A and type T holds key A-T;
        // after switching to an order mode with id 7 the key is 7-order, so its saved stack is
        // cleared and its record dropped.
        if (existingScopeId != currentAppModeScopeId) {
            navHostController.clearBackStack(destination)
            scopeByDestination.remove(destination)
        }
    }

    private fun NavigationDestination.findStartRoute(): String {
        val destination = navHostController.graph.findNode(this)
        // For a nested graph this resolves the leaf start destination inside it, so comparisons
        // and pop-up targets use a concrete screen route.
        return destination?.let { node ->
            if (node is NavGraph) node.findStartDestination().route else node.route
        } ?: error("Start destination not found")
    }

    // Scope key of the selected app mode; destinations opened under another mode are cleared.
    private val currentAppModeScopeId: BackstackID
        get() {
            // A null supplier, or a mode that is neither car nor order, falls to the else key, so
            // all such destinations share one scope.
            val appMode = getSelectedAppMode?.invoke()?.value
            val scopeKey = when (appMode) {
                is CarMode -> "${appMode.vin}-${appMode.type.name}"
                is OrderMode -> "${appMode.id}-order"
                else -> ""
            }
            return BackstackID(scopeKey)
        }

    private fun currentBackStackDestination(): NavDestination? {
        return currentBackStackEntryLazy.value?.destination
    }

    private fun rootGraphDestination(): NavDestination? {
        val current = currentDestinationLazy.value ?: return null
        val root = current.parent
        // hierarchy runs from the parent outward, so its last element is the outermost graph; null
        // with an empty back stack or a parentless destination.
        return root?.hierarchy?.last()
    }

    private fun currentBackStackEntry() = navHostController.currentBackStackEntry

    private var backResultCallback: ((Bundle) -> Unit)? = null

    private fun captureBackResultCallback(navigationDsl: NavigationOptions) {
        navigationDsl.argsCallback?.let { backResultCallback = it }
    }

    private fun dispatchBackResult(backResult: SavedStateHandle?) {
        if (backResult?.contains("NAVIGATION_BACK_RESULT") == true) {
            val callback = backResultCallback
            // Cleared before the call, so a callback that itself navigates with a new callback
            // does not wipe that new one.
            backResultCallback = null
            callback?.invoke(backResult.get<Bundle>("NAVIGATION_BACK_RESULT") ?: Bundle())
        }
    }

    private fun saveBackResult(backResult: Bundle?) {
        backResult?.let {
            currentBackStackEntryLazy.value?.savedStateHandle?.set(
                "NAVIGATION_BACK_RESULT",
                it,
            )
        }
    }

    /**
     * Does nothing when the host's context is not an Activity.
     */
    private fun finishActivity() {
        (navHostController.context as? Activity)?.finish()
    }

    private fun navigateIfNotCurrent(destination: NavigationDestination) {
        // Skips navigation when the target's start route is the route of the current destination.
        if (destination.findStartRoute() == currentDestinationLazy.value?.route) return
        navHostController.navigate(destination) {
            navigateAndTrackScope(destination, this)
        }
    }

    private fun buildDeepLinkRequest(uri: Uri): NavOptions? {
        // Case-insensitive substring test on the path; URIs without tabs in the path navigate with
        // default options.
        val tabs = uri.path?.lowercase()?.contains("tabs")
        return when {
            tabs == true -> {
                navOptions {
                    launchSingleTop = true
                    popUpTo(homeTabDestination.findStartRoute()) { saveState = true }
                    restoreState = true
                }
            }
            else -> null
        }
    }

    private fun applyNavigationOptions(
        options: NavigationOptions,
        destination: NavigationDestination,
        target: NavOptionsBuilder,
    ) {
        // First matching case wins, so popUpToSet overrides the other two; when none match,
        // default options apply.
        when {
            options.popUpToSet -> target.popUpTo(rootGraphDestinationLazy.value?.id ?: navHostController.graph.id) {
                inclusive = options.popUpToInclusive
            }
            options.singleTopOverride == true -> target.popUpTo(destination) {
                inclusive = options.popUpToInclusive
            }
            // Keeps the current entry, pops what lies above it, and reuses the target if it is
            // already on top.
            !options.enabled -> {
                val targetId = navHostController.currentBackStackEntry?.destination?.id
                    ?: navHostController.graph.id
                target.popUpTo(targetId) { inclusive = false }
                target.launchSingleTop = true
            }
        }
    }

    private fun navigateAndTrackScope(
        destination: NavigationDestination,
        target: NavOptionsBuilder,
    ) {
        // Runs before restoreState takes effect, so a stack saved under another app mode is
        // discarded rather than restored.
        clearStaleDestination(destination)
        // The home tab's start stays on the stack, the tabs above it are saved, and restoreState
        // brings back the target's saved stack.
        target.popUpTo(homeTabDestination.findStartRoute()) {
            inclusive = false
            saveState = true
        }
        target.launchSingleTop = true
        target.restoreState = true
        // The builder runs inside navigate, so the key stored is the mode at navigation time.
        scopeByDestination[destination] = currentAppModeScopeId
    }
}
