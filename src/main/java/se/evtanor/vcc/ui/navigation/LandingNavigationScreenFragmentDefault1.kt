package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

// Default, empty builder block.
val LandingNavigationScreenFragmentDefault1: NavGraphBuilder.() -> Unit = {}
