package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

object EmptyNavGraphBlock : (n_2) -> Unit {
    /**
     * Pass this where a graph builder block is required but nothing should be added.
     */
    override fun invoke(builder: n_2) {
        // Default block, configures nothing
    }
}
