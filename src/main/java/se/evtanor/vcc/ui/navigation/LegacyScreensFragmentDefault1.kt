package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

// Default, empty builder block.
val LegacyScreensFragmentDefault1: NavGraphBuilder.() -> Unit = {}
