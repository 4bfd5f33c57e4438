package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

// Default builder block that configures nothing.
object EmptyNavGraphBuilderBlock : (n_2) -> Unit {
    /**
     * Empty on purpose; invoking it leaves the builder unchanged.
     */
    override fun invoke(p1: n_2) {}
}
