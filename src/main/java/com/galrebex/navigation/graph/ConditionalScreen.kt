package com.galrebex.navigation.graph

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import se.evtanor.vcc.ui.navigation.MapConditionalScreen
import Uo.NavigationDestination

/**
 * Registers the destination [T] drawn by [MapConditionalScreen], which picks the map tab that the
 * car supports. [hideTopBar] is handed to its screen events when the destination is shown.
 */
inline fun <reified T : NavigationDestination> NavGraphBuilder.conditionalScreen(hideTopBar: Boolean = false) {
    composable<T> { navEntry ->
        MapConditionalScreen(allowOverride = hideTopBar).Content(this, navEntry)
    }
}
