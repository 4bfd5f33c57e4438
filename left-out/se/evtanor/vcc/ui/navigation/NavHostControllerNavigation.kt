/*
 * Implements the app's navigation interface on top of a NavHostController. Destinations are
 * dispatched by type: a back destination, a clear-task jump with activity flags, or a route that
 * is either pushed or entered as a tab. Tab switches record the last destination seen inside the
 * home tab. Returning home pops back to that destination, and leaving home pops up to it. Both
 * lateinit fields must be set before any navigation call that reads them.
 */
package se.evtanor.vcc.ui.navigation

import android.content.Intent
import androidx.navigation.ActivityNavigatorExtras
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import com.galrebex.navigation.Destination
import com.galrebex.navigation.Navigation
import com.galrebex.navigation.NavigationOptions
import com.galrebex.navigation.RouteDestination
import com.galrebex.navigation.toRoute
import destinations.BackDestination
import destinations.ClearTaskDestination

class NavHostControllerNavigation : Navigation {

    lateinit var navHostController: NavHostController
    lateinit var homeTabDestination: RouteDestination

    var lastHomeTabDestination: NavDestination? = null
        private set

    /**
     * The getter builds a new Lazy on each access, so every read of value queries the controller's
     * current entry again instead of reusing an earlier result.
     */
    private val currentDestination: Lazy<NavDestination?>
        get() {
            return lazy {
                navBackStackEntry.value?.destination
            }
        }

    private val navBackStackEntry: Lazy<NavBackStackEntry?>
        get() {
            return lazy {
                navHostController.currentBackStackEntry
            }
        }

    override fun <T : Destination> navigateTo(
        destination: T,
        options: NavigationOptions.() -> Unit
    ) {
        val navigationOptions = NavigationOptions().also(options)
        // A destination that matches none of the branches is ignored, and one that matches several
        // takes the first matching branch.
        when (destination) {

            is BackDestination -> {
                navHostController.W()
            }
            is ClearTaskDestination -> {
                navHostController.navigate(
                    destination.toRoute(),
                    navigatorExtras = ActivityNavigatorExtras(
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
                )
            }
            is RouteDestination -> {
                if (navigationOptions.isTabNavigation) {
                    navigateToTab(destination)
                } else {
                    navHostController.navigate(destination.toRoute())
                }
            }
        }
    }

    override fun navigateToRoute(route: String, inclusive: Boolean) {
        TODO("Not yet implemented")
    }

    private fun navigateToTab(destination: RouteDestination) {
        // Remember the current destination while it lies inside the home tab, so the home tab can return to it.
        val isCurrentHome = currentDestination.value
            ?.hierarchy
            ?.any { it.route == homeTabDestination.toRoute() } == true

        if (isCurrentHome) {
            lastHomeTabDestination = currentDestination.value
        }

        // For example, going from home/details to tab B records details above. Choosing home later
        // pops back to details, keeping details itself and saving the state of what was popped.
        if (destination == homeTabDestination) {
            navHostController.popBackStack(
                route = resolveHomeTabRoute(lastHomeTabDestination, navHostController),
                inclusive = false,
                saveState = true
            )
        } else {
            // launchSingleTop avoids stacking a second copy of a tab already on top, and
            // restoreState brings back state saved when that tab was last popped.
            navHostController.navigate(destination.toRoute()) {
                launchSingleTop = true
                restoreState = true
                popUpTo(resolveHomeTabRoute(lastHomeTabDestination, navHostController)) {
                    c(true)
                }
            }
        }
    }

    private fun resolveHomeTabRoute(
        homeTabLastDestination: NavDestination?,
        navController: NavHostController
    ): String = homeTabLastDestination?.route
        ?: navController.graph.findStartDestination().route
        ?: throw IllegalStateException("No home tab last destination nor graph start destination")
}
