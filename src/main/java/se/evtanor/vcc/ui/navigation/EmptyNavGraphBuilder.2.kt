package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

// Default configuration block that leaves the builder untouched.
private object EmptyNavGraphBuilder : (n_2) -> Unit {
    /**
     * The body stays empty so the builder is handed back unchanged.
     */
    override fun invoke(builder: n_2) {
    }
}
