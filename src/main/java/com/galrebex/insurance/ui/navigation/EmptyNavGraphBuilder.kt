package com.galrebex.insurance.ui.navigation

import androidx.navigation.n_2

/**
 * A no-op builder for callers that need a graph-building callback but add no destinations.
 */
internal object EmptyNavGraphBuilder : (n_2) -> Unit {
    override fun invoke(builder: n_2) {
        // Nothing to do here
    }
}
