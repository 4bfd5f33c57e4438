package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

// Default, empty builder block.
val LandingNavigationScreenDefault9: NavGraphBuilder.() -> Unit = {}
