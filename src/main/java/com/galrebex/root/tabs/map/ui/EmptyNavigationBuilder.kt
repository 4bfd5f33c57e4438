package com.galrebex.root.tabs.map.ui

import androidx.navigation.n_2

// Default builder that configures nothing
object EmptyNavigationBuilder : (n_2) -> Unit {
    /**
     * Does nothing, so passing this leaves the builder unchanged.
     */
    override fun invoke(builder: n_2) {}
}
