package com.galrebex.welcome.ui

import com.galrebex.navigation.NavGraphBuilder
import routes.WelcomeRoute

fun NavGraphBuilder.addWelcomeViewEntry() {
    // The destination is keyed by the WelcomeRoute class, not a route instance.
    composable(WelcomeRoute::class) { WelcomeView() }
}
