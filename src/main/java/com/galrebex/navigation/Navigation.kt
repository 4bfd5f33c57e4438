package com.galrebex.navigation

import Uo.NavOptionsBuilder
import Uo.NavigationDestination

interface Navigation {

    fun <T : NavigationDestination> navigateTo(
        destination: T,
        options: NavOptionsBuilder.() -> Unit,
    )

    /**
     * Overload that navigates with no extra options.
     */
    fun navigateTo(destination: NavigationDestination) {
        navigateTo(destination) {}
    }

    /**
     * Navigates to fragment with specific route.
     * @param route - route to navigate to
     * @param singleTop - set to true if you want to launch single instance of target place.
     * */
    fun navigateToRoute(
        route: String,
        singleTop: Boolean,
    )

    /**
     * This empty companion lets other code declare extensions on Navigation.Companion.
     */
    companion object

    /**
     * Pops until the given destination immediately above it
     */
    fun popTo(destination: NavigationDestination)
}
