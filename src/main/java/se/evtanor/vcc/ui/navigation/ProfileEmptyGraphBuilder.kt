package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/** Builder block that adds nothing. */
internal object ProfileEmptyGraphBuilder : (n_2) -> Unit {
    /**
     * Leaves the builder unchanged, for places that need a builder block.
     */
    override fun invoke(builder: n_2) = Unit
}
