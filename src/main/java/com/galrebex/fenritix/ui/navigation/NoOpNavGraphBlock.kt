package com.galrebex.fenritix.ui.navigation

import androidx.navigation.n_2

object NoOpNavGraphBlock : n_2.() -> Unit {
    /**
     * Leaves the receiver exactly as it was; nothing is added.
     */
    override fun invoke(p1: n_2) {
        // Intentionally empty.
    }
}
