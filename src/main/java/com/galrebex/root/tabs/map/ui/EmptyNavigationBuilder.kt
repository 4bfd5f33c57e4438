package com.galrebex.root.tabs.map.ui

import androidx.navigation.NavGraphBuilder

// Default builder that configures nothing
object EmptyNavigationBuilder : (NavGraphBuilder) -> Unit {
    /**
     * Does nothing, so passing this leaves the builder unchanged.
     */
    override fun invoke(builder: NavGraphBuilder) {}
}
