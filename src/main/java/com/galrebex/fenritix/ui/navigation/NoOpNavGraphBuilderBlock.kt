package com.galrebex.fenritix.ui.navigation

import androidx.navigation.n_2

/**
 * No-op builder block used as a default.
 */
object NoOpNavGraphBuilderBlock : n_2.() -> Unit {
    /**
     * Returns Unit without touching the receiver, so applying it changes nothing.
     */
    override fun invoke(p1: n_2) = Unit
}
