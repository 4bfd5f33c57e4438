package com.galrebex.navigation

import Uo.NavOptionsBuilder
import Uo.NavigationController
import Uo.NavigationDestination
import org.koin.core.scope.Scope

/**
 * The app's [NavigationController], resolved from this scope at the moment of the call.
 */
fun Scope.navigationController(): NavigationController = get()

/**
 * [Navigation] for the compose screens: each call goes to the [NavigationController] that the
 * scope resolves when the call is made.
 */
fun Scope.composeNavigation(): Navigation = ControllerNavigation(this)

@JvmName("composeNavigationOf")
fun composeNavigation(scope: Scope): Navigation = scope.composeNavigation()

private class ControllerNavigation(private val scope: Scope) : Navigation {

    override fun <T : NavigationDestination> navigateTo(
        destination: T,
        options: NavOptionsBuilder.() -> Unit,
    ) {
        scope.navigationController().navigateTo(destination, options)
    }

    // The compose graph has no fragment routes.
    override fun navigateToRoute(route: String, singleTop: Boolean) {
        TODO("Not yet implemented")
    }

    override fun popTo(destination: NavigationDestination) {
        scope.navigationController().popBackStackTo(destination)
    }
}
