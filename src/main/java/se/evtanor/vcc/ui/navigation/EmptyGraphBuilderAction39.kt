package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

// Default no-op builder block for a screen destination
object EmptyGraphBuilderAction39 : (n_2) -> Unit {
    /**
     * Stateless singleton, so one shared instance serves every use.
     */
    override fun invoke(p1: n_2) = Unit
}
