package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.navigation.Navigation
import Uo.NavOptionsBuilder
import Uo.NavigationController
import Uo.NavigationDestination
import org.koin.android.scope.AndroidScopeComponent

/**
 * [Navigation] over the fragment [graph]: calls go to a [LegacyNavigator] that shows the fragments
 * registered in [graph]. Its other three arguments are resolved from [host]'s scope (the fragment or
 * activity that owns the Koin scope) at the first navigation.
 */
fun Navigation.Companion.graphNavigation(
    graph: NavGraphBuilder,
    host: AndroidScopeComponent,
): Navigation = GraphNavigation(graph, host)

private class GraphNavigation(graph: NavGraphBuilder, host: AndroidScopeComponent) : Navigation {

    private val navigator: NavigationController by lazy {
        LegacyNavigator(graph, host.scope.get(), host.scope.get(), host.scope.get())
    }

    override fun <T : NavigationDestination> navigateTo(
        destination: T,
        options: NavOptionsBuilder.() -> Unit,
    ) {
        navigator.navigateTo(destination, options)
    }

    // The graph is keyed by destination class; it has no string routes.
    override fun navigateToRoute(route: String, singleTop: Boolean) {
        throw UnsupportedOperationException("No fragment route $route")
    }

    // LegacyNavigator tags a fragment shown without a route with its destination's class name.
    override fun popTo(destination: NavigationDestination) {
        navigator.popBackStackToTag(destination::class.simpleName)
    }
}
