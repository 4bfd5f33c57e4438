package com.galrebex.root.tabs.map.ui

import androidx.navigation.n_2

/**
 * Default block that configures nothing.
 */
object ScreenDefault1 : (n_2) -> Unit {
    /**
     * Leaves the builder unchanged, for callers that require a configuration block but need no
     * settings.
     */
    override fun invoke(builder: n_2) {
    }
}
