/*
 * A navigation graph builder action that adds no destinations.
 */
package com.galrebex.root.tabs.map.ui

import androidx.navigation.NavGraphBuilder

object EmptyNavGraphBuilderAction : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {}
}
