package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * Shared lambda that leaves the receiver untouched, for callers needing no configuration.
 */
object EmptyBuilderBlock : (n_2) -> Unit {
    override fun invoke(receiver: n_2) = Unit
}
