package com.galrebex.root.tabs.map.ui

import androidx.navigation.NavGraphBuilder

/**
 * Default block that configures nothing.
 */
object ScreenDefault1 : (NavGraphBuilder) -> Unit {
    /**
     * Leaves the builder unchanged, for callers that require a configuration block but need no
     * settings.
     */
    override fun invoke(builder: NavGraphBuilder) {
    }
}
