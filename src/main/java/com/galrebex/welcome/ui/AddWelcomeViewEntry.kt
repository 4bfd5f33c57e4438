/*
 * Registers WelcomeView as the composable screen shown for the welcome route.
 */
package com.galrebex.welcome.ui

import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.navigation.destinations.landing.WelcomeDestination as WelcomeRoute

fun NavGraphBuilder.addWelcomeViewEntry() {
    composable(WelcomeRoute::class) { WelcomeView() }
}
