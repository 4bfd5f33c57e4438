package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

// Default configuration block that leaves the builder untouched.
private object EmptyNavGraphBuilder2 : (n_2) -> Unit {
    /**
     * Leaves the builder as it was, for callers that need some configuration block.
     */
    override fun invoke(builder: n_2) {
    }
}
