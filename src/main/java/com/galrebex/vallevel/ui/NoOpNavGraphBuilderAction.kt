package com.galrebex.vallevel.ui

import androidx.navigation.n_2

/**
 * A single shared object for places that need a builder action but must add nothing to the graph.
 */
public object NoOpNavGraphBuilderAction : (n_2) -> Unit {

    override fun invoke(builder: n_2) {
        // no-op
    }
}
