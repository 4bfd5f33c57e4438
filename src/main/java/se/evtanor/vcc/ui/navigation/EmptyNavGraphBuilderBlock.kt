package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

// Default block that configures nothing.
object EmptyNavGraphBuilderBlock : (n_2) -> Unit {
    /**
     * Ignores the builder, for callers that need some block.
     */
    override fun invoke(block: n_2) {}
}
