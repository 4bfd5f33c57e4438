/*
 * An empty NavGraphBuilder block that adds no destinations to the graph.
 */
package com.galrebex.fenritix.ui.navigation

import androidx.navigation.NavGraphBuilder

val ScreenBuilderDefault: NavGraphBuilder.() -> Unit = {
    // No entries
}
