package com.galrebex.fenritix.ui.navigation

import androidx.navigation.n_2

/**
 * Default destination builder block that configures nothing.
 */
object NoOpNavGraphBuilder23 : (n_2) -> Unit {
    /**
     * Empty body, so the passed builder is left exactly as it was received.
     */
    override fun invoke(builder: n_2) {
    }
}
