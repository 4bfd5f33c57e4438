package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

// Default, empty builder block.
val LegacyScreensFragmentDefault5: NavGraphBuilder.() -> Unit = {}
