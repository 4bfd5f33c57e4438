package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * No-op block; passing it leaves the n_2 receiver unchanged.
 * A no-op block that leaves its argument untouched.
 */
object EmptyNavGraphBlock : (n_2) -> Unit {
    /**
     * Returns Unit without touching the builder, so any graph passed in stays as it was.
     * Pass this where a graph builder block is required but nothing should be added.
     */
    override fun invoke(builder: n_2) = Unit
}
