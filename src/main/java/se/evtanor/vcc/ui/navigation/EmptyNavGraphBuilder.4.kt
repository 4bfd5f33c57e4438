package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

// No-op configuration block
object EmptyNavGraphBuilder : (n_2) -> Unit {
    /**
     * Leaves the receiver untouched and fits wherever a builder block is required.
     */
    override fun invoke(receiver: n_2) {
    }
}
